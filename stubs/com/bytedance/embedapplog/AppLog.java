// Stand-in for the analytics SDK's entry point (com.bytedance.embedapplog.AppLog), which can't be had
// here: it opens the session the app runs in, keeps the app's events in the device's event database
// (app.log.core.store) and runs the app's own senders (app.log.sender) on a worker thread as their
// getNextRunTime()/getIntervals() say; EventBatchSender posts the stored events to the log server.
package com.bytedance.embedapplog;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import app.log.core.config.AppConfig;
import app.log.core.config.HeaderBuilder;
import app.log.core.net.SendConfig;
import app.log.core.store.EventRegistry;
import app.log.core.store.EventV3;
import app.log.core.store.LaunchEvent;
import app.log.sender.BaseTask;
import app.log.sender.EventBatchSender;
import app.log.sender.PlaySession;
import app.log.sender.PlaySessionUploader;
import app.log.sender.SessionHolder;

public final class AppLog {
    /** Extra query parameters for the upload URL that an app may supply; this app supplies none. */
    public interface IAppParam {
    }

    private static EventRegistry registry;
    private static EventBatchSender batchSender;
    private static Handler worker;

    /** Starts the service as the app starts: opens the session with its launch event and starts the senders. */
    public static synchronized void init(Context context) {
        HeaderBuilder headers = new HeaderBuilder(context);
        AppConfig config = new AppConfig(context);
        SendConfig.appConfig = config;
        registry = new EventRegistry(context, headers);
        LaunchEvent launch = new LaunchEvent();
        launch.sessionId = UUID.randomUUID().toString();
        launch.localTimeMs = System.currentTimeMillis();
        launch.appVersion = headers.getAppVersion();
        launch.versionCode = headers.getVersionCode();
        SessionHolder.setCurrent(new PlaySession(launch));
        if (worker != null) {
            worker.getLooper().quit();
        }
        HandlerThread thread = new HandlerThread("app_log");
        thread.start();
        worker = new Handler(thread.getLooper());
        batchSender = new EventBatchSender(context, registry, config, headers);
        schedule(batchSender);
        schedule(new PlaySessionUploader(context, headers, registry));
    }

    /** Runs the task on the worker, first one interval after the start, then whenever it asks to be looked at again. */
    private static void schedule(final BaseTask task) {
        final Handler handler = worker;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, Math.max(0L, task.run() - System.currentTimeMillis()));
            }
        }, task.getIntervals()[0]);
    }

    /** Records a named event with its params in the current session. */
    public static void onEventV3(String event, Bundle params) {
        JSONObject data = new JSONObject();
        try {
            for (String key : params.keySet()) {
                data.put(key, JSONObject.wrap(params.get(key)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        EventV3 eventV3 = new EventV3(event, false, data.toString());
        SessionHolder.getCurrent().addEvent(eventV3);
        if (registry.dbHelper.getWritableDatabase().insert("eventv3", null, eventV3.toValues(new ContentValues())) == -1) {
            EventRegistry.failCount++;
        }
    }

    /** Packs and posts the recorded events now, on the worker. */
    public static void flush() {
        final EventBatchSender sender = batchSender;
        worker.post(new Runnable() {
            @Override
            public void run() {
                sender.flush();
            }
        });
    }

    /** Upload bodies go out as plain JSON. */
    public static boolean getEncryptAndCompress() {
        // Fixed at false with no setter in this stub, while the SDK lets setEncryptAndCompress
        // choose it.
        return false;
    }

    public static IAppParam getIAppParam() {
        return null;
    }
}
