/*
 * Names its table only; all columns and their mapping are BaseEvent's.
 */
package app.log.core.store;

/** A page left at local_time_ms (table "page"); the last one ends a session that has no terminate. */
public class PageEvent extends BaseEvent {
    @Override
    String table() {
        return "page";
    }
}
