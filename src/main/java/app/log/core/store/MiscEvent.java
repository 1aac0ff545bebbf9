/*
 * Only names its table; every column and mapping comes from BaseEvent unchanged.
 */
package app.log.core.store;

/** A miscellaneous log row (table "event_misc"); the app records none itself. */
public class MiscEvent extends BaseEvent {
    @Override
    String table() {
        return "event_misc";
    }
}
