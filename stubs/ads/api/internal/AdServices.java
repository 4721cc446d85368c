// Stand-in for the ad SDK's internals: shared services; utils turns a Bundle into JSON.
package ads.api.internal;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final Utils utils = new Utils();

    public static class Utils {
        public JSONObject bundleToJson(Bundle bundle) throws JSONException {
            JSONObject json = new JSONObject();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    json.put(key, JSONObject.wrap(bundle.get(key)));
                }
            }
            return json;
        }
    }
}
