/* Cameras by id, those releasing, and the shutdown's release future. */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class CameraRepository {
  public final Object lock = new Object();
  public final LinkedHashMap cameras = new LinkedHashMap();
  public final HashSet releasingCameras = new HashSet();
  public ListenableResult deinitFuture;
  public Completer deinitCompleter;
}
