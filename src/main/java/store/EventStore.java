/*
 * Owns the writable SQLite database of queued events, together with the clock and clean-up age
 * that its operations read. It gives StoreFunction steps two ways to run: inside a transaction, or
 * over a cursor. Both helpers return whatever the step returns.
 */
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import time.TimeSource;

/**
 * The database of events waiting to be sent.
 */
public final class EventStore {
    public final SQLiteOpenHelper openHelper;
    public final TimeSource clock;
    public final Config config;

    public EventStore(SQLiteOpenHelper openHelper, TimeSource clock, Config config) {
        this.openHelper = openHelper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    public Object inTransaction(StoreFunction function) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            // Success is marked only after the step returns, so an exception leaves it unmarked
            // and the endTransaction in finally rolls everything back.
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The cursor is closed in finally, even when the step throws, and the caller must not use it
     * afterwards.
     */
    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final class Config {
        /** How old, in milliseconds, an event may get before clean-up drops it. */
        public final long eventCleanUpAge;

        public Config(long eventCleanUpAge) {
            this.eventCleanUpAge = eventCleanUpAge;
        }
    }
}
