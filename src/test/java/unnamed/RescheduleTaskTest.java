/*
 * Fills EventStore with two transport contexts, of which only the first has events, runs
 * RescheduleTask on a MultiHolder scheduler, and then schedules that context once more. It checks
 * that JobScheduler ends with one job carrying the context's backend name, priority 2 and attempt
 * 1, with any network.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.database.sqlite.SQLiteDatabase;
import android.os.PersistableBundle;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RescheduleTaskTest {
    @Test
    public void schedulesEachContextWithEventsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        EventStore store = new EventStore(app);
        SQLiteDatabase db = store.getDatabase();
        // Each row gives three values; by the extras below, the first row's name is cct and its
        // priority is 2. The second context, idle, gets no events.
        db.execSQL("INSERT INTO transport_contexts VALUES (?, ?, ?), (?, ?, ?)", new Object[] {1, "cct", 2, 2, "idle", 0});
        // Both events belong to context 1, yet only one job appears for it.
        db.execSQL("INSERT INTO events (context_id) VALUES (?), (?)", new Object[] {1, 1});
        MultiHolder scheduler = new MultiHolder(app, null, null);
        new CallbackAdapter(new RescheduleTask(store, scheduler), 0).execute();
        // This direct call still leaves a single job whose attemptNumber stays 1, so an already
        // pending job for the context is not replaced.
        scheduler.schedule(new EventContext("cct", 2), 3, false);
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        PersistableBundle extras = jobs.get(0).getExtras();
        assertEquals("cct", extras.getString("backendName"));
        assertEquals(2, extras.getInt("priority"));
        assertEquals(1, extras.getInt("attemptNumber"));
        assertEquals(JobInfo.NETWORK_TYPE_ANY, jobs.get(0).getNetworkType());
        store.close();
    }
}
