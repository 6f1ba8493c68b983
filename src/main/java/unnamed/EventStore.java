/* The transport's SQLite store: contexts, events, dropped-event counts, last metrics upload. */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventStore extends SQLiteOpenHelper {
  /**
   * Replaceable time source; this class itself never reads it.
   */
  public Clock clock = System::currentTimeMillis;

  public EventStore(Context context) {
    // Version 1 with an empty onUpgrade: opening with a higher version number would leave these
    // tables unchanged.
    super(context, "transport.db", null, 1);
  }

  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
    db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
    db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
    db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
    // Inserts the single state row, so later updates of last_metrics_upload_ms have a row to
    // change; its value starts as NULL.
    db.execSQL("INSERT INTO global_log_event_state DEFAULT VALUES");
  }

  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  /**
   * getWritableDatabase creates the file and calls onCreate on first use, so callers never meet
   * missing tables.
   */
  SQLiteDatabase getDatabase() {
    return getWritableDatabase();
  }

  Object query(KindFunction function) {
    // Runs on the calling thread. With KindFunction kind 0 it returns the list of EventContext
    // that have at least one event.
    return function.apply(getDatabase());
  }
}
