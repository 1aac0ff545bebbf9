/*
 * Merges JSON objects by copying keys.
 */
package app.log.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JsonUtils {
    /** Copies every field of src into dst. */
    public static void merge(JSONObject dst, JSONObject src) throws JSONException {
        for (Iterator<String> keys = src.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Existing keys in dst are overwritten: dst {a:1} merged with {a:2,b:3} becomes
            // {a:2,b:3}, and src is left unchanged.
            dst.put(key, src.get(key));
        }
    }
}
