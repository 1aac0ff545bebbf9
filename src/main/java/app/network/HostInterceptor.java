/*
 * Builds the app's HTTP stack: every OkHttp client from clientBuilder carries this interceptor,
 * which rereads the app.server property on each request and rewrites only scheme, host and port,
 * so a change applies from the next call.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * The one server setting: when the system property "app.server" (host:port, e.g. 127.0.0.1:8080)
 * is set, every request is sent to that server instead of the host the code names. Unset, requests
 * go where the code says.
 */
public final class HostInterceptor implements Interceptor {
    public static final String SERVER_PROPERTY = "app.server";

    public static OkHttpClient.Builder clientBuilder() {
        return new OkHttpClient.Builder().addInterceptor(new HostInterceptor());
    }

    public static ApiService createApiService() {
        // This interceptor is added before HeaderInterceptor, so the header step already sees the
        // rewritten URL; Retrofit callbacks are posted to the main thread.
        return new Retrofit.Builder()
                .baseUrl("http://server.example:80/")
                .client(clientBuilder().addInterceptor(new HeaderInterceptor()).build())
                .addConverterFactory(new JsonConverterFactory())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get("http://" + server + "/");
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
