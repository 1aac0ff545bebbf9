// Stand-in for the okhttputils RequestCall: runs the request on OkHttp and hands the result to the
// callback on the main thread. Every request goes through app.network.HostInterceptor.
package d.w.a.a.d;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.network.HostInterceptor;
import d.w.a.a.e.b_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    public static OkHttpClient client;

    public final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = HostInterceptor.clientBuilder().build();
        }
        return client;
    }

    /** execute */
    public void a(final b_2 callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // The id handed to the callback is always 0 here, while the library passes the id set on
        // the request builder.
        callback.a(request, 0);
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    callback.a(call, e, 0);
                    callback.a(0);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    String body = response.body().string();
                    mainHandler.post(() -> {
                        callback.a(body, 0);
                        callback.a(0);
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }
}
