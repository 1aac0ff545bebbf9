/*
 * Keeps the logger's shared upload settings in static fields and posts upload bodies synchronously
 * over one lazily built OkHttp client. EventRegistry.send builds each URL with addParam and then
 * calls sendBatch, which blocks the calling thread, so it must not run on the main thread.
 */
package app.log.core.net;

import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.log.core.config.AppConfig;
import app.network.HostInterceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Posts upload bodies to the log server. */
public class SendConfig {
    /** Set when the logger starts. */
    public static AppConfig appConfig;
    /** Query parameters added to every upload URL. */
    public static final Map<String, String> params = new HashMap<>();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    /** Appends the parameters, encoded, to the URL's query. */
    public static String addParam(String url, Map<String, String> params) {
        // Each parameter is preceded by '&' unless the text so far ends in '?'. For example, "h/?"
        // with a=1 and b=2 gives "h/?a=1&b=2", in HashMap order. An empty map returns the URL
        // unchanged.
        StringBuilder builder = new StringBuilder(url);
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (builder.charAt(builder.length() - 1) != '?') {
                builder.append('&');
            }
            builder.append(Uri.encode(param.getKey())).append('=').append(Uri.encode(param.getValue()));
        }
        return builder.toString();
    }

    /** Posts the body to each URL in turn until one takes it; returns the last HTTP code (-1: no answer). */
    public static synchronized int sendBatch(String[] urls, String body, AppConfig config) {
        // The client is built on first use. synchronized keeps two threads from building two
        // clients, and it also lets only one batch post at a time.
        if (client == null) {
            client = HostInterceptor.clientBuilder().build();
        }
        int code = -1;
        for (String url : urls) {
            Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build();
            try (Response response = client.newCall(request).execute()) {
                code = response.code();
            } catch (IOException e) {
                // -1 stands for no HTTP answer, and the next URL is still tried.
                code = -1;
            }
            if (code == 200) {
                // The first 200 ends the loop. Otherwise the code from the last URL is returned: a
                // 500 followed by a network error gives -1.
                break;
            }
        }
        return code;
    }
}
