/*
 * Base of every stored event kind. Subclasses name their table and extend columns, load and
 * toValues, each calling the base first so the shared local_time_ms and session_id come first;
 * putJson adds their JSON fields after the shared ones. EventRegistry reuses one prototype per
 * kind row after row, and copy() gives a separate snapshot.
 */
package app.log.core.store;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One kind of event kept in the device's event database (EventRegistry.dbHelper): the table its
 * rows are kept in, how a row is read and written, and its JSON form in an upload.
 */
public abstract class BaseEvent implements Cloneable {
    public long localTimeMs;
    public String sessionId;

    /** The table of this kind; also its key in EventRegistry.events. */
    abstract String table();

    /** The columns after _id, for CREATE TABLE. */
    String columns() {
        return "local_time_ms INTEGER, session_id TEXT";
    }

    public void load(Cursor cursor) {
        // getColumnIndexOrThrow throws when the cursor lacks the column, so the cursor must come
        // from this kind's table.
        localTimeMs = cursor.getLong(cursor.getColumnIndexOrThrow("local_time_ms"));
        sessionId = cursor.getString(cursor.getColumnIndexOrThrow("session_id"));
    }

    public ContentValues toValues(ContentValues values) {
        // Clearing first lets one ContentValues be reused across rows without keys from an earlier
        // row leaking in.
        values.clear();
        values.put("local_time_ms", localTimeMs);
        values.put("session_id", sessionId);
        return values;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("local_time_ms", localTimeMs);
            json.put("session_id", sessionId);
            putJson(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /** Adds the fields of this kind to its JSON form. */
    void putJson(JSONObject json) throws JSONException {
    }

    public BaseEvent copy() {
        try {
            // This cannot fail, since the class implements Cloneable. The copy is shallow, and the
            // fields shown are primitives and strings.
            return (BaseEvent) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
