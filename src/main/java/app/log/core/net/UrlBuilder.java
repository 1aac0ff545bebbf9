/*
 * Copies every field of the header into a query map as text, so version_code 12 becomes "12", and
 * hands it to SendConfig.addParam. The URL is expected to end in '?', as in EventRegistry.send.
 * With withHeader false or a null header, the URL comes back unchanged.
 */
package app.log.core.net;

import android.content.Context;

import com.bytedance.embedapplog.AppLog;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/** Builds an upload URL: the header's fields as its query. */
public class UrlBuilder {
    public static String build(Context context, JSONObject header, String url, boolean withHeader, AppLog.IAppParam appParam) {
        HashMap<String, String> query = new HashMap<>();
        if (withHeader && header != null) {
            for (Iterator<String> keys = header.keys(); keys.hasNext(); ) {
                String key = keys.next();
                query.put(key, header.optString(key));
            }
        }
        return SendConfig.addParam(url, query);
    }
}
