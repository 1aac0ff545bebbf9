// Stand-in for the okhttputils GET builder (d.w.a.a.d.a_2, as the app names it): params go in the query.
package d.w.a.a.d;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class a_2 extends OkHttpRequestBuilder {

    @Override
    public RequestCall a() {
        HttpUrl.Builder url = HttpUrl.get(a).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        Request.Builder request = new Request.Builder().url(url.build()).get();
        if (b != null) {
            request.headers(Headers.of(b));
        }
        return new RequestCall(request.build());
    }
}
