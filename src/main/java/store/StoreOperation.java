/*
 * Expects the SQLiteDatabase that EventStore.inTransaction passes to a StoreFunction; run there,
 * the delete and the update commit or roll back together.
 */
package store;

import android.database.sqlite.SQLiteDatabase;

/**
 * Kind 0 starts a new metrics window: the dropped-event counts are cleared and the time of the
 * reset is recorded.
 */
public final class StoreOperation implements StoreFunction {
    public final EventStore eventStore;
    public final int kind;

    public StoreOperation(EventStore eventStore, int kind) {
        this.eventStore = eventStore;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        // With a null where clause and null arguments, every row is removed.
        database.delete("log_event_dropped", null, null);
        // With no WHERE clause, every row of the state table gets the current clock time.
        database.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = ?",
                new Object[]{eventStore.clock.getTime()});
        return null;
    }
}
