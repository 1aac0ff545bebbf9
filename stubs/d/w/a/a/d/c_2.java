// Stand-in for the okhttputils POST form builder (d.w.a.a.d.c_2, as the app names it).
package d.w.a.a.d;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;

public class c_2 extends OkHttpRequestBuilder {

    @Override
    public RequestCall a() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        Request.Builder request = new Request.Builder().url(a).post(form.build());
        if (b != null) {
            request.headers(Headers.of(b));
        }
        return new RequestCall(request.build());
    }
}
