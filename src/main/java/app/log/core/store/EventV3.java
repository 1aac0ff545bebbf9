/*
 * Stores one named event per row with its params kept as raw JSON text. The text is turned back
 * into a nested JSON object only when the event is put into an upload.
 */
package app.log.core.store;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/** A named event with its params as JSON text (table "eventv3"); bav marks the SDK's own events. */
public class EventV3 extends BaseEvent {
    public String name;
    public boolean bav;
    public String data;

    /**
     * Used for the registry's prototype, which load then fills row by row.
     */
    public EventV3() {
    }

    public EventV3(String name, boolean bav, String data) {
        this.name = name;
        this.bav = bav;
        this.data = data;
    }

    @Override
    String table() {
        return "eventv3";
    }

    @Override
    String columns() {
        return super.columns() + ", event TEXT, params TEXT, is_bav INTEGER";
    }

    @Override
    public void load(Cursor cursor) {
        super.load(cursor);
        name = cursor.getString(cursor.getColumnIndexOrThrow("event"));
        data = cursor.getString(cursor.getColumnIndexOrThrow("params"));
        // is_bav reads as true only for 1, matching the 1 or 0 written by toValues.
        bav = cursor.getInt(cursor.getColumnIndexOrThrow("is_bav")) == 1;
    }

    @Override
    public ContentValues toValues(ContentValues values) {
        super.toValues(values).put("event", name);
        values.put("params", data);
        values.put("is_bav", bav ? 1 : 0);
        return values;
    }

    @Override
    void putJson(JSONObject json) throws JSONException {
        json.put("event", name);
        // params is parsed here, so text that is not a JSON object throws, and toJson turns that
        // into an IllegalStateException. Null data leaves the key out.
        json.put("params", data == null ? null : new JSONObject(data));
        json.put("is_bav", bav ? 1 : 0);
    }
}
