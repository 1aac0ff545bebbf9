/*
 * A pack is built once by fill, then stored through toValues and read back with load. What is
 * posted is uploadParams, not the pack's own toJson. full and failCount are kept beside the body
 * in their own columns.
 */
package app.log.core.store;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One upload body waiting in table "pack": uploadParams is the JSON posted to the log server,
 * failCount (_fail) the failed posts so far, _full 1 when it carries the session's launch.
 * failCode is the HTTP code of the last post, kept in memory only.
 */
public class EventPack extends BaseEvent {
    public String uploadParams;
    public boolean full;
    public int failCount;
    public int failCode;

    @Override
    String table() {
        return "pack";
    }

    @Override
    String columns() {
        return super.columns() + ", _full INTEGER, _fail INTEGER, data TEXT";
    }

    /** Builds the body from the header and the collected items; null arrays are left out. */
    public void fill(long time, JSONObject header, LaunchEvent launch, TerminateEvent terminate,
                     JSONArray terminates, JSONArray event, JSONArray eventV3, JSONArray misc) {
        localTimeMs = time;
        // A pack counts as full exactly when a launch is given, and failCount restarts at 0 for
        // every new body.
        full = launch != null;
        failCount = 0;
        JSONObject params = new JSONObject();
        try {
            // org.json removes a key when put receives null, which is how absent arrays and a
            // missing launch are left out of the body.
            params.put("header", header);
            params.put("launch", launch == null ? null : new JSONArray().put(launch.toJson()));
            params.put("terminate", terminates);
            params.put("event", event);
            params.put("event_v3", eventV3);
            params.put("event_misc", misc);
            // local_time is in whole seconds: a time of 5000123 ms gives 5000.
            params.put("local_time", time / 1000);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        uploadParams = params.toString();
    }

    @Override
    public void load(Cursor cursor) {
        super.load(cursor);
        // _full reads back as true only for the value 1, matching the 1 or 0 written by toValues.
        full = cursor.getInt(cursor.getColumnIndexOrThrow("_full")) == 1;
        failCount = cursor.getInt(cursor.getColumnIndexOrThrow("_fail"));
        uploadParams = cursor.getString(cursor.getColumnIndexOrThrow("data"));
    }

    @Override
    public ContentValues toValues(ContentValues values) {
        super.toValues(values).put("_full", full ? 1 : 0);
        values.put("_fail", failCount);
        values.put("data", uploadParams);
        return values;
    }
}
