/*
 * Stores one dropped-event row and runs UploadTask through CallbackAdapter with the store's clock
 * fixed at 1234. It checks that the dropped counts are cleared and that last_metrics_upload_ms is
 * stamped with that time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadTaskTest {
    @Test
    public void clearsDroppedCountsAndStampsUpload() {
        EventStore store = new EventStore(RuntimeEnvironment.getApplication());
        // A fixed clock makes the stored upload time known in advance.
        store.clock = () -> 1234L;
        SQLiteDatabase db = store.getDatabase();
        db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {"src", 1, 5});
        new CallbackAdapter(new UploadTask(store), 17).execute();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(1234, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));
        store.close();
    }
}
