// A stand-in for an internal AppLovin class that carries the event store's clean-up step, used
// because the AppLovin SDK is not served here.
package com.applovin.impl;

import android.database.sqlite.SQLiteDatabase;

import store.EventStore;
import store.StoreFunction;

/**
 * Kind 2 deletes the events older than cutoffMillis and returns how many were deleted.
 */
public class fv implements StoreFunction {
    public final EventStore eventStore;
    public final long cutoffMillis;
    public final int kind;

    public fv(EventStore eventStore, long cutoffMillis, int kind) {
        this.eventStore = eventStore;
        this.cutoffMillis = cutoffMillis;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        return database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoffMillis)});
    }
}
