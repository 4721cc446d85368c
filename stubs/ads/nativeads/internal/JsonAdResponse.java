// Stand-in for the ad SDK's internals: a JSON ad response and its request extras.
package ads.nativeads.internal;

import android.util.JsonReader;

public class JsonAdResponse {
    public final JsonReader reader;
    public String extrasJson;

    public JsonAdResponse(JsonReader reader) {
        this.reader = reader;
    }
}
