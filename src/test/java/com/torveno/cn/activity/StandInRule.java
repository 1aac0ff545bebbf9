/*
 * A JUnit rule that starts a StandInServer on the app's test database before each test and stops
 * it afterwards. While it runs, HostInterceptor.SERVER_PROPERTY holds the server's loopback
 * address. await lets tests wait for work done off the main thread by advancing Robolectric's main
 * looper. register posts the two requests that create an account, using the code the server
 * recorded.
 */
package com.torveno.cn.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.torveno.cn.sqlite_library.utils.DataBaseUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import app.network.HostInterceptor;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs the server stand-in on loopback for one test and points the app's hosts at it. */
public class StandInRule extends ExternalResource {
    /**
     * Public so tests can configure the server and read back what it received.
     */
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        // The server shares the database the app uses. Its port is read back with getPort rather
        // than fixed.
        server = new StandInServer(new DataBaseUtils(RuntimeEnvironment.getApplication()).database, 0);
        // Set before the test body builds any activity, so requests that go through
        // HostInterceptor reach this server.
        System.setProperty(HostInterceptor.SERVER_PROPERTY, "127.0.0.1:" + server.getPort());
    }

    @Override
    protected void after() {
        server.stop();
        // Cleared so that a later test without the rule does not aim at a stopped server.
        System.clearProperty(HostInterceptor.SERVER_PROPERTY);
    }

    /** Runs the main looper, 50 ms of clock at a time, until the supplier gives non-null. */
    public static <T> T await(Supplier<T> supplier) throws InterruptedException {
        // A limit of 10 seconds of wall time, separate from the looper clock advanced below.
        long end = System.currentTimeMillis() + 10000;
        T value = supplier.get();
        while (value == null && System.currentTimeMillis() < end) {
            // Moves the looper clock 50 ms forward so delayed main-thread messages come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives background threads, such as network calls, time to post their
            // results.
            Thread.sleep(5);
            value = supplier.get();
        }
        // On timeout the test fails here instead of getting null back.
        assertNotNull("timed out", value);
        return value;
    }

    public static void awaitTrue(Supplier<Boolean> condition) throws InterruptedException {
        // Turns false into null so await keeps waiting until the condition holds.
        await(() -> condition.get() ? Boolean.TRUE : null);
    }

    /** Registers an account on the stand-in as a phone would: the SMS code, then the account. */
    public void register(String phone, String password) throws Exception {
        // The SMS request must come first, because registration reads the code back from the
        // server with sentCode.
        post("/app/login/sendSms", new FormBody.Builder().add("loginName", phone).build());
        post("/app/user/register", new FormBody.Builder().add("userphone", phone).add("password", password)
                .add("smsCode", server.sentCode(phone)).add("type", "1").build());
    }

    private void post(String path, FormBody body) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + path).post(body).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // Fails unless the reply body contains status 200. The body is read once inside
            // try-with-resources so the response gets closed.
            assertTrue(response.body().string().contains("\"status\":200"));
        }
    }
}
