/*
 * Turns stored unsent events into "pack" rows in SQLite, uploads the newest packs and records what
 * happened to each. When the raw batch interval has passed since the last packing attempt, flush()
 * collects event, eventv3 and event_misc rows for the current session's launch in one transaction
 * and inserts them as packs. It then reads at most two packs, separately uploads stored monitor
 * events and the database failure counter, posts each pack to every configured host, and in a
 * second transaction deletes finished packs, bumps failure counts and stores result tallies
 * through markResult. lastSuccessTime moves only when every queried pack was deleted, and
 * getNextRunTime schedules from it.
 */
package app.log.sender;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.embedapplog.AppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.support.text.format.HttpClient;
import app.log.core.config.AppConfig;
import app.log.core.config.HeaderBuilder;
import app.log.core.net.SendConfig;
import app.log.core.net.UrlBuilder;
import app.log.core.store.BaseEvent;
import app.log.core.store.BasicEvent;
import app.log.core.store.EventPack;
import app.log.core.store.EventRegistry;
import app.log.core.store.EventV3;
import app.log.core.store.LaunchEvent;
import app.log.core.store.MiscEvent;
import app.log.core.store.MonitorEvent;
import app.log.core.util.RetryCounter;

public class EventBatchSender extends BaseTask {
    /**
     * Shared static holder that getNextRunTime overwrites with the clamped interval, so
     * getIntervals reports the latest value rather than a fixed 60000.
     */
    public static final long[] batchIntervals = new long[]{60000};
    public final EventRegistry store;
    public final AppConfig config;
    public final HeaderBuilder headers;
    /**
     * Set after each packing pass that found a launch event, whether or not that transaction
     * committed; it gates the next packing pass.
     */
    public long lastAttemptTime;
    /**
     * Advanced only by a flush where every queried pack was deleted; getNextRunTime counts from
     * it.
     */
    public long lastSuccessTime;

    public EventBatchSender(Context context, EventRegistry store, AppConfig config, HeaderBuilder headers) {
        super(context);
        this.store = store;
        this.config = config;
        this.headers = headers;
    }

    @Override
    public long getNextRunTime() {
        // Stored values outside (0, 60000] fall back to 60000: 90000 becomes 60000, 0 becomes
        // 60000, and the default 30000 is kept.
        long batchEventInterval = config.prefs.getLong("batch_event_interval", 30000L);
        if (batchEventInterval > 60000L || batchEventInterval <= 0) {
            batchEventInterval = 60000L;
        }
        batchIntervals[0] = batchEventInterval;
        // Because lastSuccessTime does not move on a failed flush, the returned time stays the
        // same after each failure.
        return lastSuccessTime + batchEventInterval;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }


    @Override
    public long[] getIntervals() {
        return batchIntervals;
    }

    @Override
    public String getName() {
        return "s";
    }

    @Override
    public boolean flush() {
        JSONArray data;
        //pack unsent events
        if ((System.currentTimeMillis() > lastAttemptTime + config.prefs.getLong("batch_event_interval", 30000L))) {
            // The gate above reads the stored interval directly, not the value clamped in
            // getNextRunTime. Packing also needs both a current session and a non-null header,
            // otherwise it goes straight to sending.
            JSONObject commonParams = headers.build();//header, used to fill 'pack'
            final PlaySession current = SessionHolder.getCurrent();
            if (current != null && commonParams != null) {
                LaunchEvent launch = current.getLaunchEvent();
                if (launch != null) {
                    //save events
                    boolean foreground = current.foreground;
                    // Registry prototypes are looked up by table name and cast, so these keys must
                    // map to these event types.
                    EventV3 eventV3 = (EventV3) EventRegistry.events.get("eventv3");
                    BasicEvent event = (BasicEvent) EventRegistry.events.get("event");
                    MiscEvent eventMisc = (MiscEvent) EventRegistry.events.get("event_misc");
                    EventPack pack = (EventPack) EventRegistry.events.get("pack");
                    ContentValues cv = new ContentValues();
                    SQLiteDatabase db = null;
                    try {
                        db = store.dbHelper.getWritableDatabase();
                        db.beginTransaction();
                        // collect receives this order and a three-slot array; its return value is
                        // used as the next type index, and the while loop below treats 3 as every
                        // type collected.
                        BaseEvent[] orderedEvent = new BaseEvent[]{event, eventV3, eventMisc};
                        JSONArray[] array = new JSONArray[3];
                        int eventNum = store.collect(orderedEvent, 0, db, launch.sessionId, array);
                        //have event, first 'pack' has launch
                        if (array[0] != null && array[0].length() > 0 || (array[1] != null && array[1].length() > 0) || (array[2] != null && array[2].length() > 0) || (!launch.sent && foreground)) {
                            // A pack is written when any slot has events, or when the launch is
                            // unsent and the session is in the foreground, so a foreground
                            // session's first pack carries its launch even with no events.
                            long time = System.currentTimeMillis();
                            pack.fill(time, commonParams, !launch.sent && foreground ? launch : null, null,null, array[0], array[1], array[2]);
                            cv = pack.toValues(cv);
                            db.insert("pack", null, cv);
                            // Marks the launch so later packs and flushes do not attach it again.
                            launch.sent = true;
                        }
                        // Later batches are packed with a null launch, so only the first pack can
                        // carry it.
                        while (eventNum < 3) {
                            eventNum = store.collect(orderedEvent, eventNum, db, launch.sessionId, array);
                            if ((array[0] != null && array[0].length() > 0) || (array[1] != null && array[1].length() > 0)) {
                                pack.fill(System.currentTimeMillis(), commonParams, null, null,null, array[0], array[1], array[2]);
                                cv = pack.toValues(cv);
                                db.insert("pack", null, cv);
                            }
                        }
                        // Any exception skips this, and endTransaction then rolls back, leaving
                        // the events unpacked; the exception is swallowed.
                        db.setTransactionSuccessful();
                    } catch (Exception e) {
                    } finally {
                        if (db != null) {
                            try {
                                db.endTransaction();
                            } catch (Exception e) {
                            }
                        }
                    }
                    lastAttemptTime = System.currentTimeMillis();
                }
            }
        }
        //send data
        ArrayList<EventPack> packList = new ArrayList<>();
        EventPack pack = (EventPack) EventRegistry.events.get("pack");
        Cursor cursor = null;
        try {
            SQLiteDatabase database = store.dbHelper.getWritableDatabase();
            // Only the two newest packs are sent per flush, with ties broken by _full descending;
            // older packs wait for later runs.
            cursor = database.rawQuery("SELECT * FROM pack ORDER BY local_time_ms DESC,_full DESC LIMIT 2", null);
            while (cursor.moveToNext()) {
                // Each row is loaded into a fresh copy so list entries are distinct objects, not
                // the shared registry prototype.
                pack = (EventPack) pack.copy();
                pack.load(cursor);
                packList.add(pack);
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        HttpClient.log("queryPack, ").append(packList.size()).append(", ").append(packList).toString();
        ArrayList<EventPack> ok = new ArrayList<EventPack>(packList.size());
        ArrayList<EventPack> error = new ArrayList<EventPack>(packList.size());//non-200 response
        JSONObject commonHeader = headers.buildCommon();
        //upload stored monitor events while retries remain
        if (RetryCounter.failureRetryCount < 3L && RetryCounter.currentTime() != RetryCounter.lastFailureRetryTime && RetryCounter.enabled) {
            // The monitor upload runs only while failureRetryCount is below 3, retries are
            // enabled, and the RetryCounter time differs from the last recorded retry time.
            EventPack eventPack = (EventPack) EventRegistry.events.get("pack");
            MonitorEvent event = (MonitorEvent) EventRegistry.events.get(MonitorEvent.TAG);
            data = new JSONArray();
            EventV3 eventV3 = new EventV3("bav2b_monitor", true, null);
            SQLiteDatabase db = null;
            long currentTime = 0;
            try {
                db = store.dbHelper.getWritableDatabase();
                db.beginTransaction();
                long time = RetryCounter.currentTime();
                // The current RetryCounter time and 200 are the bound arguments of SQL_SELECT.
                cursor = db.rawQuery(EventRegistry.SQL_SELECT, new String[]{String.valueOf(time), String.valueOf(200)});
                currentTime = 0;
                while (cursor.moveToNext()) {
                    event.load(cursor);
                    JSONObject json = event.toJson();
                    eventV3.data = json.toString();
                    if (SessionHolder.getCurrent() != null) {
                        SessionHolder.getCurrent().addEvent(eventV3);
                    }
                    // Tracks the newest localTimeMs read, which becomes the cutoff passed to
                    // SQL_DELETE_MONITOR after a successful send.
                    if (event.localTimeMs > currentTime) {
                        currentTime = event.localTimeMs;
                    }
                    data.put(eventV3.toJson());
                }
                cursor.close();
                eventPack.fill(System.currentTimeMillis(), commonHeader, null, null,null, null, data, null);
                db.setTransactionSuccessful();
            } catch (Exception e) {
            } finally {
                if (db != null)
                    try {
                        db.endTransaction();
                    } catch (Exception e) {
                    }
            }
            // currentTime stays 0 when no rows were read; the retry time is then recorded so this
            // block waits for the RetryCounter time to change. A failed send adds one to
            // failureRetryCount, and after three failures the block stops running.
            if (currentTime > 0L) {
                if (store.send(context, eventPack)) {
                    if (currentTime > 0L)
                        store.dbHelper.getWritableDatabase().execSQL(EventRegistry.SQL_DELETE_MONITOR, new String[]{String.valueOf(currentTime)});
                } else {
                    RetryCounter.failureRetryCount += 1L;
                }
            } else {
                RetryCounter.lastFailureRetryTime = RetryCounter.currentTime();
            }
        }
        // Reports pending database failures as a monitor event; the snapshot count is subtracted
        // rather than the counter being reset, so failures added during the send remain.
        if (EventRegistry.failCount > 0) {
            EventPack eventPack = new EventPack();
            int count = EventRegistry.failCount;
            MonitorEvent event = new MonitorEvent("db_monitor", "db_fail", count);
            EventV3 eventV3 = new EventV3("bav2b_monitor", true, event.toJson().toString());
            if (SessionHolder.getCurrent() != null) {
                SessionHolder.getCurrent().addEvent(eventV3);
            }
            JSONArray data2 = new JSONArray();
            data2.put(eventV3.toJson());
            eventPack.fill(System.currentTimeMillis(), store.appInfo.build(), null, null,null, null, data2, null);
            if (store.send(context, eventPack)) {
                EventRegistry.failCount -= count;
            }
        }
        JSONObject commonInfo = headers.buildCommon();

        //build upload urls
        String[] sendHeadersUrls = new String[SendConfig.appConfig.getSendHeadersUris().length];
        boolean encryptAndCompress = AppLog.getEncryptAndCompress();
        // The path carries tt_data=a when encryption and compression are on.
        String eventSendUrl = !encryptAndCompress ? "/service/2/app_log/?" : "/service/2/app_log/?tt_data=a";
        for (int i = 0; i < SendConfig.appConfig.getSendHeadersUris().length; i++) {
            // One URL is built per configured host from the common info and extra params;
            // sendBatch receives the whole array for each pack.
            sendHeadersUrls[i] = UrlBuilder.build(context,commonInfo, HttpClient.join(new StringBuilder(), SendConfig.appConfig.getSendHeadersUris()[i], eventSendUrl), true, AppLog.getIAppParam());
            sendHeadersUrls[i] = SendConfig.addParam(sendHeadersUrls[i], SendConfig.params);
        }

        for (EventPack p : packList) {
            int retCode = SendConfig.sendBatch(sendHeadersUrls, p.uploadParams, this.config);
            // Only 200 counts as success; any other code is kept in failCode for the tallies and
            // the pack stays queued.
            if (retCode == 200) {
                ok.add(p);
            } else {
                p.failCode = retCode;
                error.add(p);
            }
        }
        if (ok.size() > 0 || error.size() > 0) {//have send request
            HashMap<String, Integer> firstTrySuccess = new HashMap<>();//first-try success
            HashMap<Integer, HashMap<String, Integer>> errorMap = new HashMap<>();//first failure, by response code
            HashMap<String, Integer> failByError = new HashMap<>();//exceeded max retry
            HashMap<String, Integer> failBySuccess = new HashMap<>();//retry success
            HashMap<String, Integer> retryFail = new HashMap<>();//retry failed again

            // Successful packs are tallied as first-try success when failCount is 0, otherwise as
            // retry success.
            if (ok.size() > 0) {
                for (int i = 0; i < ok.size(); i++) {
                    if (ok.get(i).failCount == 0) {
                        store.classify(ok.get(i), firstTrySuccess, true);
                    } else {
                        store.classify(ok.get(i), failBySuccess, false);
                    }
                }
            }
            Iterator<EventPack> iterator = error.iterator();
            while (iterator.hasNext()) {
                EventPack failed = iterator.next();
                int failCount = failed.failCount;
                // A pack's first failure is grouped by response code and never dropped here.
                if (failCount == 0) {//first failure, grouped by response code
                    HashMap<String, Integer> codeCounts = errorMap.get(failed.failCode);
                    if (codeCounts == null) {
                        codeCounts = new HashMap<>();
                        errorMap.put(failed.failCode, codeCounts);
                    }
                    store.classify(failed, codeCounts, false);
                    continue;
                }
                // The local increment decides expiry: a stored failCount of 5 becomes 6, so the
                // pack moves to ok, is deleted and is tallied under "13"; a stored 3 becomes 4, so
                // it stays in error and is tallied under "22".
                failCount++;
                if (failCount > 5L) {//Exceed the error retry time
                    store.classify(failed, failByError, false);
                    ok.add(failed);//delete the Exceed pack
                    iterator.remove();
                    continue;
                }
                store.classify(failed, retryFail, false);//http error, retry later
            }

            SQLiteDatabase database = null;
            try {
                database = store.dbHelper.getWritableDatabase();
                database.beginTransaction();
                // Deletion matches on local_time_ms, so any pack sharing that timestamp is removed
                // as well.
                for (EventPack p : ok) {
                    database.execSQL("DELETE FROM pack WHERE local_time_ms=?",new String[]{String.valueOf(p.localTimeMs)});
                }
                for (EventPack p : error) {
                    // The pre-increment updates the object and stores the old value plus one in
                    // _fail.
                    database.execSQL("UPDATE pack SET _fail=" + (++p.failCount) + " WHERE local_time_ms=" + p.localTimeMs);
                }

                for (Integer code : errorMap.keySet()) {
                    store.markResult(errorMap.get(code), database, String.valueOf(code));
                }
                store.markResult(firstTrySuccess, database, "success");
                store.markResult(failBySuccess, database, "retry_success");
                store.markResult(failByError, database, "13");
                store.markResult(retryFail, database, "22");
                // Deletes, fail-count updates and all tallies commit together or not at all.
                database.setTransactionSuccessful();
            } catch (Throwable e) {
            } finally {
                if (database != null)
                    try {
                        database.endTransaction();
                    } catch (Exception e) {
                    }
            }
        }
        // True only when every queried pack was deleted, whether by success or by expiry; with no
        // packs queried 0 equals 0, so lastSuccessTime still advances.
        if (ok.size() == packList.size()) {
            lastSuccessTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
