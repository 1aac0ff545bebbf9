/*
 * Maps one terminate row, adding a long duration column to BaseEvent's columns in cursor loads,
 * ContentValues and upload JSON.
 */
package app.log.core.store;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/** The end of a session (table "terminate"): duration = ms since its launch. */
public class TerminateEvent extends BaseEvent {
    public long duration;

    @Override
    String table() {
        return "terminate";
    }

    @Override
    String columns() {
        return super.columns() + ", duration INTEGER";
    }

    @Override
    public void load(Cursor cursor) {
        super.load(cursor);
        // Read as a long so durations beyond int range, about 24.8 days in ms, are kept whole.
        duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
    }

    @Override
    public ContentValues toValues(ContentValues values) {
        // super fills the base columns in the same object before duration joins it.
        super.toValues(values).put("duration", duration);
        return values;
    }

    @Override
    void putJson(JSONObject json) throws JSONException {
        json.put("duration", duration);
    }
}
