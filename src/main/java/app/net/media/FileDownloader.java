/*
 * Downloads a URL into a local file on OkHttp's worker thread and reports the outcome on the main
 * thread through DownloadCallback. All calls share one OkHttpClient, built lazily from
 * HostInterceptor's builder. When overwrite is false and a callback is given, an existing file is
 * returned without any request. Otherwise the response must have status 200, must have a body and
 * must differ in length from the file on disk before its body is streamed into the file.
 */
package app.net.media;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.network.HostInterceptor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileDownloader {

    public static OkHttpClient client;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked locking builds the client on the first call; every later call returns that
     * same instance.
     */
    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (FileDownloader.class) {
                if (client == null) {
                    client = HostInterceptor.clientBuilder().build();
                }
            }
        }
        return client;
    }

    public static void download(String url, String target, boolean overwrite,
                                FileDownloader.DownloadCallback callback) {
        File targetFile = new File(target);
        // This shortcut needs a callback to report to; without one the request is still sent and
        // the file may be rewritten.
        if (targetFile.exists() && !overwrite && null != callback) {
            callback.onFile(targetFile);
            return;
        }
        Request request = new Request.Builder().url(url).get().build();
        Call call = getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A failed call first posts NoopRunnable, which shows a toast, and then the error
                // callback; the main looper runs them in that order.
                mainHandler.post(NoopRunnable.INSTANCE);
                if (null != callback) {
                    mainHandler.post(() -> callback.onError(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                int code = response.code();
                // Any status other than 200 counts as an error, other 2xx codes included, and the
                // response is closed before returning.
                if (response.code() != 200) {
                    response.close();
                    if (null != callback) {
                        mainHandler.post(
                                () -> callback.onError(code == 404 ? new Exception("") : new Exception("")));
                    }
                    return;
                }
                if (null == body) {
                    if (null != callback) {
                        mainHandler.post(() -> callback.onError(new Exception("")));
                    }
                    return;
                }

                // With overwrite false, a file whose length equals the reported Content-Length is
                // kept: 2048 bytes on disk and 2048 reported gives onFile without writing. A
                // missing file reads as length 0, so it matches only a body reported as empty, and
                // an unknown length of -1 never matches.
                long old = targetFile.length();
                long lengthRemote = body.contentLength();
                if (old == lengthRemote && !overwrite) {
                    response.close();
                    if (null != callback) {
                        mainHandler.post(() -> callback.onFile(targetFile));
                    }
                    return;
                }

                try {
                    InputStream is = body.byteStream();
                    // Opening the stream truncates any existing file. Bytes are copied in 1 KB
                    // chunks until read returns -1, and onFile is posted only after the last chunk
                    // has been written.
                    try (FileOutputStream fos = new FileOutputStream(targetFile)) {
                        byte[] buf = new byte[1024];
                        int index;
                        while ((index = is.read(buf)) != -1) {
                            fos.write(buf, 0, index);
                        }
                        if (null != callback) {
                            mainHandler.post(() -> callback.onFile(targetFile));
                        }
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                    }
                } catch (Exception e) {
                    // no partial file is left for a later call to take as complete
                    targetFile.delete();
                    if (null != callback) {
                        mainHandler.post(() -> callback.onError(new Exception("")));
                    }
                }
            }
        });
    }

    /**
     * Both methods are invoked through mainHandler, so implementations run on the main thread.
     */
    public interface DownloadCallback {
        void onFile(File file);

        void onError(Exception error);
    }
}
