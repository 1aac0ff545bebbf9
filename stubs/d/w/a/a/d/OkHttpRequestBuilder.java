// Stand-in for the okhttputils request builder base (package d.w.a.a.d): url, headers, params.
package d.w.a.a.d;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder {
    /** url */
    public String a;
    /** headers */
    public Map<String, String> b;
    public final Map<String, String> params = new LinkedHashMap<>();

    /** addParams */
    public OkHttpRequestBuilder a(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** build */
    public abstract RequestCall a();
}
