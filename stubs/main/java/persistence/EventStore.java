// Stands in for a renamed Google datatransport SQLiteEventStore (not on Maven Central): called members only.
package persistence;

import android.database.sqlite.SQLiteDatabase;

import reasons.DropReason;

public class EventStore {
    public SQLiteDatabase database;

    public static String toIdList(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        for (Object event : events) {
            if (ids.length() > 1) {
                ids.append(',');
            }
            ids.append(event);
        }
        return ids.append(')').toString();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void recordDroppedEvents(int count, DropReason reason, String transportName) {
    }

    /**
     * Returns null and runs nothing, unlike datatransport's store, which runs the work in a
     * database transaction and returns its result.
     */
    public Object inTransaction(NextCallTimeUpdate update) {
        return null;
    }
}
