/*
 * Stores one counter row about the logger, mapping name, status and value to the monitor_name,
 * monitor_status and value columns in cursor loads, ContentValues and upload JSON, after the base
 * fields.
 */
package app.log.core.store;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A count the logger keeps about itself (table "monitor"): how many items of a kind ended with a
 * status (e.g. "event_v3", "success", 12), or "db_monitor", "db_fail" with the failed writes.
 */
public class MonitorEvent extends BaseEvent {
    /**
     * Doubles as the table name that table() returns.
     */
    public static final String TAG = "monitor";
    public String name;
    public String status;
    public int value;

    /**
     * Left empty for rows that load fills from a cursor later.
     */
    public MonitorEvent() {
    }

    public MonitorEvent(String name, String status, int value) {
        this.name = name;
        this.status = status;
        this.value = value;
        // Unlike the empty constructor, this one stamps the creation time.
        localTimeMs = System.currentTimeMillis();
    }

    @Override
    String table() {
        return TAG;
    }

    @Override
    String columns() {
        return super.columns() + ", monitor_name TEXT, monitor_status TEXT, value INTEGER";
    }

    @Override
    public void load(Cursor cursor) {
        super.load(cursor);
        name = cursor.getString(cursor.getColumnIndexOrThrow("monitor_name"));
        status = cursor.getString(cursor.getColumnIndexOrThrow("monitor_status"));
        value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
    }

    @Override
    public ContentValues toValues(ContentValues values) {
        // The JSON keys in putJson match these column names, so stored and uploaded rows read
        // alike.
        super.toValues(values).put("monitor_name", name);
        values.put("monitor_status", status);
        values.put("value", value);
        return values;
    }

    @Override
    void putJson(JSONObject json) throws JSONException {
        json.put("monitor_name", name);
        json.put("monitor_status", status);
        json.put("value", value);
    }
}
