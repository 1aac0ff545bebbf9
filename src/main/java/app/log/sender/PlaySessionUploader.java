/*
 * Moves stored launch records and their queued events into upload packs in the local SQLite
 * database, and first reports the live play session as a "play_session" event. The scheduler reads
 * the enabled flag, interval and next-run time, and flush does the work. flush runs only after the
 * header builder reports a non-zero status and returns a header. All pack inserts and the launch
 * delete share one transaction, so a failure anywhere rolls them back together and flush returns
 * false.
 */
package app.log.sender;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.embedapplog.AppLog;

import app.log.core.store.BaseEvent;
import app.log.core.store.BasicEvent;
import app.log.core.store.EventPack;
import app.log.core.store.EventRegistry;
import app.log.core.store.EventV3;
import app.log.core.store.LaunchEvent;
import app.log.core.store.MiscEvent;
import app.log.core.store.PageEvent;
import app.log.core.store.TerminateEvent;
import app.log.core.config.HeaderBuilder;
import app.log.util.DebugFlags;
import app.log.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlaySessionUploader extends BaseTask {

    /**
     * Single 60-second interval, matching the step used in getNextRunTime.
     */
    public static final long[] INTERVALS = {60 * 1000L};
    public final EventRegistry registry;
    public final HeaderBuilder header;
    public long lastRunTime;

    public PlaySessionUploader(Context context, HeaderBuilder header, EventRegistry registry) {
        super(context);
        this.registry = registry;
        this.header = header;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public long getNextRunTime() {
        // lastRunTime starts at 0, so the first value is 60000 ms after the epoch, which is
        // already in the past.
        return lastRunTime + 60 * 1000L;
    }

    @Override
    public long[] getIntervals() {
        return INTERVALS;
    }

    @Override
    public String getName() {
        return "p";
    }

    @Override
    public boolean flush() {
        long now = System.currentTimeMillis();
        final PlaySession session = SessionHolder.getCurrent();
        if (session != null) {
            Bundle bundle = session.buildBundle(now, 50000L);
            if (bundle != null) {
                AppLog.onEventV3("play_session", bundle);
                AppLog.flush();
            }
        }
        // Stays false unless the transaction below reaches setTransactionSuccessful.
        boolean res = false;
        int authStatus = header.getStatus();
        if (authStatus != 0) {
            JSONObject header = this.header.build();
            if (header == null) {
                // we did not get the header yet
                return res;
            }
            // These event objects come from a shared static map and are reused. Each load or fill
            // overwrites their state, so they must not be held across iterations.
            LaunchEvent launch = (LaunchEvent) EventRegistry.events.get("launch");
            TerminateEvent terminate = (TerminateEvent) EventRegistry.events.get("terminate");
            PageEvent page = (PageEvent) EventRegistry.events.get("page");
            EventV3 event = (EventV3) EventRegistry.events.get("eventv3");
            BasicEvent basicEvent = (BasicEvent) EventRegistry.events.get("event");
            MiscEvent miscEvent = (MiscEvent) EventRegistry.events.get("event_misc");
            EventPack pack = (EventPack) EventRegistry.events.get("pack");

            ContentValues cv = new ContentValues();
            Cursor cursor = null;
            SQLiteDatabase db = null;
            try {
                db = registry.dbHelper.getWritableDatabase();
            } catch (Exception e) {
                // db stays null, so the transaction below fails and only the cleanup runs
            }
            try {
                db.beginTransaction();

                // launch & terminate
                final long MAX_TIME = Long.MIN_VALUE, MIN_TIME = Long.MAX_VALUE;
                // Both bounds start at the opposite extreme, so any launch time replaces them. For
                // launches at 1000, 3000 and 2000 this gives minTime 1000 and maxTime 3000.
                long minTime = MIN_TIME, maxTime = MAX_TIME;
                // Only the five newest launches are handled per run, and older rows wait for later
                // runs.
                cursor = db.rawQuery("SELECT * FROM launch ORDER BY local_time_ms DESC LIMIT 5", null);
                while (cursor.moveToNext()) {
                    launch.load(cursor);
                    // The launch belonging to the session still in progress is left in the table
                    // and not packed.
                    if (session != null && TextUtils.equals(launch.sessionId, session.sessionId)) {
                        continue;
                    }
                    boolean appChanged = !TextUtils.equals(launch.appVersion, registry.appInfo.getAppVersion()) ||
                            (launch.versionCode != registry.appInfo.getVersionCode());
                    JSONObject launchHeader = header;
                    if (appChanged) {
                        JSONObject copy = new JSONObject();
                        JsonUtils.merge(copy, header);
                        copy.put("app_version", launch.appVersion);
                        copy.put("version_code", launch.versionCode);
                        // Only this launch's packs carry its version; the next launch starts from the built header.
                        launchHeader = copy;
                    }
                    if (launch.localTimeMs < minTime) {
                        minTime = launch.localTimeMs;
                    }
                    if (launch.localTimeMs > maxTime) {
                        maxTime = launch.localTimeMs;
                    }

                    // without terminates the launch itself is packed, otherwise the terminates are
                    JSONArray terminates = registry.collectLaunch(launch, terminate, page, db);
                    int eventCount = 0;
                    JSONArray[] eventArrays = new JSONArray[3];
                    BaseEvent[] events = new BaseEvent[]{basicEvent, event, miscEvent};
                    // The returned index says how far through the three event tables collection
                    // got. The loop below keeps filling packs until it reaches events.length.
                    eventCount = registry.collect(events, 0, db, launch.sessionId, eventArrays);
                    if (terminates.length() > 0) {
                        pack.fill(launch.localTimeMs, launchHeader, null, terminate, terminates, eventArrays[0], eventArrays[1], eventArrays[2]);
                    } else {
                        // The flag is set before fill, so the launch handed to the pack already
                        // carries it.
                        launch.sent = true;
                        pack.fill(launch.localTimeMs, launchHeader, launch, null, null, eventArrays[0], eventArrays[1], eventArrays[2]);
                    }
                    if (DebugFlags.enabled) {
                        terminates.length();
                    }
                    // The same ContentValues is refilled for every insert in this run.
                    cv = pack.toValues(cv);
                    db.insert("pack", null, cv);

                    while (eventCount < events.length) {
                        eventCount = registry.collect(events, eventCount, db, launch.sessionId, eventArrays);
                        // A pack is inserted only when at least one of the three arrays holds
                        // events.
                        if (eventArrays[0] != null || eventArrays[1] != null || eventArrays[2] != null) {
                            pack.fill(launch.localTimeMs, launchHeader, null, null, null, eventArrays[0], eventArrays[1], eventArrays[2]);
                            cv = pack.toValues(cv);
                            db.insert("pack", null, cv);
                        }
                    }
                }

                // The bounds stay at their start values when every launch read was skipped. In
                // that case nothing is deleted; otherwise every launch timed inside the inclusive
                // range is removed, for example 1000 to 3000.
                if (minTime != MIN_TIME && maxTime != MAX_TIME) {
                    db.execSQL("DELETE FROM launch WHERE local_time_ms>=? AND local_time_ms<=?",
                            new String[]{String.valueOf(minTime), String.valueOf(maxTime)});
                }
                // Marking success before endTransaction in the finally block commits the packs and
                // the delete together.
                db.setTransactionSuccessful();
                res = true;
            } catch (Exception e) {
                // failures leave res false; the cleanup below still runs
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    try {
                        // endTransaction rolls back when success was not marked, so inserted packs
                        // never remain without the matching launch delete.
                        db.endTransaction();
                    } catch (Exception e1) {
                        // ignored
                    }
                }
            }
            // Updated only on this path. A zero status or a missing header leaves lastRunTime
            // unchanged, so getNextRunTime keeps returning the same value.
            lastRunTime = System.currentTimeMillis();
        }
        return res;
    }
}
