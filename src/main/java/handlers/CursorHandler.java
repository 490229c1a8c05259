/*
 * Acts as a StoreFunction that is handed a Cursor and returns the builder's metrics. The counters
 * map belongs to the caller and is filled in place, so after apply the caller holds the same
 * numbers that went to the builder.
 */
package handlers;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import builders.MetricsBuilder;
import store.EventStore;
import store.StoreFunction;

/**
 * Reads rows of (log source, reason, dropped count): each is kept in counters, by source, and all
 * of them go into the metrics that are returned.
 */
public final class CursorHandler implements StoreFunction {
    public final EventStore eventStore;
    public final HashMap counters;
    public final MetricsBuilder builder;
    public final int kind;

    public CursorHandler(EventStore eventStore, HashMap counters, MetricsBuilder builder, int kind) {
        this.eventStore = eventStore;
        this.counters = counters;
        this.builder = builder;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            // The cast is unchecked. A source seen for the first time gets a new inner map, stored
            // before use, so later rows for that source join it.
            Map<Integer, Long> byReason = (Map<Integer, Long>) counters.get(logSource);
            if (byReason == null) {
                byReason = new HashMap<>();
                counters.put(logSource, byReason);
            }
            // A repeated reason for one source overwrites the earlier count in counters, while the
            // builder is still told about every row.
            byReason.put(cursor.getInt(1), cursor.getLong(2));
            builder.addDropped(logSource, cursor.getInt(1), cursor.getLong(2));
        }
        // The cursor is read to its end but not closed here. With no rows, counters is unchanged
        // and the builder builds with nothing added.
        return builder.build();
    }
}
