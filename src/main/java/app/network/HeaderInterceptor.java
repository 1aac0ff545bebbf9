/*
 * OkHttp interceptor that adds no-cache and connection-close headers to every outgoing request
 * before passing it down the chain.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        builder.addHeader("Connection", "close")
                .addHeader("Cache-Control", "no-cache");
        // Rebuilding with the original method and body leaves the request otherwise unchanged.
        return chain.proceed(builder.method(request.method(), request.body()).build());
    }
}
