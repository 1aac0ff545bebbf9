/*
 * Stores and packs the logger's events. A static block registers one prototype per kind under its
 * table name, and the database helper creates a table for each registered kind when the file is
 * new. collect and collectLaunch move a session's rows out of their tables into JSON arrays,
 * deleting them as they go, for the caller to build an EventPack from. send posts a pack, classify
 * counts its items, and markResult records those counts as monitor rows. Methods that take a
 * database use the caller's one.
 */
package app.log.core.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bytedance.embedapplog.AppLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.log.core.config.HeaderBuilder;
import app.log.core.net.SendConfig;
import app.log.core.net.UrlBuilder;

/**
 * The events kept on the device: one SQLite table per kind (dbHelper), with a prototype of each
 * kind in events that rows are read into.
 */
public class EventRegistry {
    /** Items of one pack at most. */
    static final int PACK_SIZE = 200;
    /**
     * Shared by all instances, and load overwrites a prototype's fields with each row it reads.
     */
    public static final HashMap<String, BaseEvent> events = new HashMap<>();
    /** Monitor rows older than the given time (RetryCounter.currentTime()), at most the given count. */
    public static final String SQL_SELECT = "SELECT * FROM " + MonitorEvent.TAG + " WHERE local_time_ms<? ORDER BY local_time_ms LIMIT ?";
    /** Deletes the monitor rows up to the given time, once they are sent. */
    public static final String SQL_DELETE_MONITOR = "DELETE FROM " + MonitorEvent.TAG + " WHERE local_time_ms<=?";
    /** Events that could not be written to the database, not yet reported. */
    public static int failCount;
    public final SQLiteOpenHelper dbHelper;
    /**
     * Source of the header fields added to every upload URL in send.
     */
    public final HeaderBuilder appInfo;

    static {
        // A new kind needs an entry here, since onCreate only creates tables for kinds present in
        // this map.
        for (BaseEvent event : new BaseEvent[]{new EventV3(), new BasicEvent(), new MiscEvent(), new EventPack(),
                new LaunchEvent(), new TerminateEvent(), new PageEvent(), new MonitorEvent()}) {
            events.put(event.table(), event);
        }
    }

    public EventRegistry(Context context, HeaderBuilder appInfo) {
        this.appInfo = appInfo;
        // Version 1 with an empty onUpgrade means the tables are created only once, when the
        // database file is first made.
        dbHelper = new SQLiteOpenHelper(context, "app_log.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (BaseEvent event : events.values()) {
                    db.execSQL("CREATE TABLE " + event.table() + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + event.columns() + ")");
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Moves the session's rows of events[start..] into out (out[i] for events[i], null when none),
     * deleting them, until a pack is full. Returns the index to go on from (events.length when all
     * kinds are done).
     */
    public int collect(BaseEvent[] events, int start, SQLiteDatabase db, String sessionId, JSONArray[] out) {
        // out is cleared first, so entries for kinds this call does not reach stay null.
        Arrays.fill(out, null);
        int room = PACK_SIZE;
        for (int i = start; i < events.length; i++) {
            BaseEvent event = events[i];
            JSONArray array = new JSONArray();
            long lastId = 0;
            // LIMIT room caps each query at the space left in the pack, and rows come in _id
            // order.
            Cursor cursor = db.rawQuery("SELECT * FROM " + event.table() + " WHERE session_id=? ORDER BY _id LIMIT ?",
                    new String[]{sessionId, String.valueOf(room)});
            try {
                while (cursor.moveToNext()) {
                    event.load(cursor);
                    array.put(event.toJson());
                    lastId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                }
            } finally {
                cursor.close();
            }
            if (array.length() > 0) {
                out[i] = array;
                // The rows were read in ascending _id, so deleting up to lastId removes exactly
                // the rows just packed and leaves later ones for the next call.
                db.delete(event.table(), "session_id=? AND _id<=?", new String[]{sessionId, String.valueOf(lastId)});
                // Example: kinds with 150 and 80 rows. The first gives 150 and room drops to 50;
                // the second gives 50 and room reaches 0. i=1 is returned, and the next call
                // starting there picks up the remaining 30.
                room -= array.length();
                if (room == 0) {
                    return i;
                }
            }
        }
        // events.length means every kind was drained before the pack filled.
        return events.length;
    }

    /**
     * Moves the terminates of the launch's session into a JSON array, deleting them and the
     * session's pages. A session without a terminate ends with its last page.
     */
    public JSONArray collectLaunch(LaunchEvent launch, TerminateEvent terminate, PageEvent page, SQLiteDatabase db) {
        JSONArray terminates = new JSONArray();
        String[] session = {launch.sessionId};
        Cursor cursor = db.rawQuery("SELECT * FROM terminate WHERE session_id=?", session);
        while (cursor.moveToNext()) {
            terminate.load(cursor);
            terminates.put(terminate.toJson());
        }
        cursor.close();
        // Example of the fallback: a launch at 1000 ms and a last page at 61000 ms give a
        // terminate at 61000 with duration 60000. With no page either, the array stays empty.
        if (terminates.length() == 0) {
            cursor = db.rawQuery("SELECT * FROM page WHERE session_id=? ORDER BY local_time_ms DESC LIMIT 1", session);
            if (cursor.moveToFirst()) {
                page.load(cursor);
                terminate.sessionId = launch.sessionId;
                terminate.localTimeMs = page.localTimeMs;
                terminate.duration = page.localTimeMs - launch.localTimeMs;
                terminates.put(terminate.toJson());
            }
            cursor.close();
        }
        // Both tables are cleared for the session whether or not a terminate was found.
        db.delete("terminate", "session_id=?", session);
        db.delete("page", "session_id=?", session);
        return terminates;
    }

    /** Posts one pack to the log server at once; true when it was taken (HTTP 200). */
    public boolean send(Context context, EventPack pack) {
        // SendConfig.appConfig must be set before this is called.
        String[] uris = SendConfig.appConfig.getSendHeadersUris();
        String[] urls = new String[uris.length];
        for (int i = 0; i < uris.length; i++) {
            // Each log server gets the path, then the header fields, then SendConfig.params, and
            // sendBatch tries the servers in turn.
            urls[i] = SendConfig.addParam(UrlBuilder.build(context, appInfo.buildCommon(), uris[i] + "/service/2/app_log/?", true,
                    AppLog.getIAppParam()), SendConfig.params);
        }
        // Blocks until a server answers or all fail; only HTTP 200 counts as taken.
        return SendConfig.sendBatch(urls, pack.uploadParams, SendConfig.appConfig) == 200;
    }

    /** Adds the number of items of each kind in the pack to counts; its launch only when withLaunch. */
    public void classify(EventPack pack, HashMap<String, Integer> counts, boolean withLaunch) {
        try {
            JSONObject params = new JSONObject(pack.uploadParams);
            // header and local_time are never counted, and absent kinds add nothing.
            for (String kind : new String[]{"launch", "terminate", "event", "event_v3", "event_misc"}) {
                JSONArray items = params.optJSONArray(kind);
                if (items != null && (withLaunch || !kind.equals("launch"))) {
                    Integer count = counts.get(kind);
                    // Example: counts {event=3} and a pack with two events and a launch, with
                    // withLaunch false. event becomes 5 and launch is not added.
                    counts.put(kind, (count == null ? 0 : count) + items.length());
                }
            }
        } catch (JSONException e) {
            // A stored body that is not valid JSON ends here as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /** Stores the counts as monitor rows with the given status, for a later upload. */
    public void markResult(HashMap<String, Integer> counts, SQLiteDatabase db, String label) {
        // One ContentValues serves every insert, since toValues clears it. One monitor row is
        // written per counted kind, with the given label.
        ContentValues values = new ContentValues();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            db.insert(MonitorEvent.TAG, null, new MonitorEvent(count.getKey(), label, count.getValue()).toValues(values));
        }
    }
}
