/* Three values: an upload request (URL, BatchedLogRequest, api key), the image buffer (deque
 * newest first, lock, drop listener) or the upload scheduler (a Context). */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import java.util.ArrayDeque;
import java.util.Objects;

public final class MultiHolder {
  public final Object first, second, third;

  public MultiHolder(Object first, Object second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  Object removeOldest() {
    return ((ArrayDeque) first).removeLast();
  }

  // The upload job's service lies outside this code.
  void schedule(EventContext eventContext, int attempt, boolean force) {
    Context context = (Context) first;
    JobScheduler scheduler = context.getSystemService(JobScheduler.class);
    int id = Objects.hash(eventContext.backendName, eventContext.priority);
    if (!force && scheduler.getPendingJob(id) != null) {
      return;
    }
    PersistableBundle extras = new PersistableBundle();
    extras.putString("backendName", eventContext.backendName);
    extras.putInt("priority", eventContext.priority);
    extras.putInt("attemptNumber", attempt);
    scheduler.schedule(new JobInfo.Builder(id, new ComponentName(context, "unnamed.UploadJobService"))
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .setBackoffCriteria(30000L << attempt, JobInfo.BACKOFF_POLICY_LINEAR)
        .setExtras(extras)
        .build());
  }
}
