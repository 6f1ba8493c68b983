/* Kind 0: the transport contexts that have events, read from the event store's database.
 * Kind 1 (ImageCollector's drop listener) is never applied, so kind is not kept. */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

public final class KindFunction {
  public KindFunction(int kind) {
  }

  public Object apply(Object db) {
    ArrayList contexts = new ArrayList();
    try (Cursor c = ((SQLiteDatabase) db).rawQuery("SELECT DISTINCT t.backend_name, t.priority FROM transport_contexts t JOIN events e ON e.context_id = t._id", null)) {
      while (c.moveToNext()) {
        contexts.add(new EventContext(c.getString(0), c.getInt(1)));
      }
    }
    return contexts;
  }
}
