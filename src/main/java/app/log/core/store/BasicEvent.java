/*
 * Adds no columns or JSON fields, so its rows carry only the shared time and session.
 */
package app.log.core.store;

/** An event of the older event API (table "event"); the app records none itself. */
public class BasicEvent extends BaseEvent {
    @Override
    String table() {
        return "event";
    }
}
