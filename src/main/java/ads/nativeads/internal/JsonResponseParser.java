/*
 * Wraps the response stream in a JsonAdResponse and stores the request's Bundle on it as a JSON
 * string. It returns the response as an already completed future.
 */
package ads.nativeads.internal;

import ads.api.internal.AdServices;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzatq;

import concurrent.futures.FutureHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class JsonResponseParser implements AsyncTransform {
    public final zzatq request;

    public JsonResponseParser(zzatq request) {
        this.request = request;
    }

    @Override
    public final PendingFuture apply(Object stream) throws IOException {
        JsonAdResponse response = new JsonAdResponse(new JsonReader(new InputStreamReader((InputStream) stream)));
        Bundle extras = this.request.c;
        try {
            response.extrasJson = AdServices.instance.utils.bundleToJson(extras).toString();
        } catch (JSONException e) {
            // If conversion fails, extrasJson falls back to an empty JSON object, so it still
            // holds JSON text.
            response.extrasJson = "{}";
        }
        return FutureHelpers.immediate(response);
    }
}
