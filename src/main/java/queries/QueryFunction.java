/*
 * Run against an open database, this joins transport contexts with events and turns each resulting
 * context row into a TransportContext.
 */
package queries;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

import store.EventStore;
import store.StoreFunction;

/**
 * Kind 24 lists the transport contexts that still have events waiting.
 */
public final class QueryFunction implements StoreFunction {
    public final int kind;

    public QueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        // DISTINCT keeps a context with many events to a single row, and the join leaves out any
        // context that has no events.
        Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        return EventStore.tryWithCursor(cursor, rows -> {
            List<TransportContext> contexts = new ArrayList<>();
            Cursor c = (Cursor) rows;
            while (c.moveToNext()) {
                // extras is stored as Base64 text and may be null; a null value stays null instead
                // of being decoded.
                String extras = c.getString(3);
                // Columns are read by their position in the SELECT: 1 is the backend name, 2 a
                // priority number mapped through PriorityMapping, 3 the extras. The id in column 0
                // is not read.
                contexts.add(TransportContext.builder()
                        .setBackendName(c.getString(1))
                        .setPriority(PriorityMapping.valueOf(c.getInt(2)))
                        .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                        .build());
            }
            // With no waiting events the query has no rows, so the list comes back empty.
            return contexts;
        });
    }
}
