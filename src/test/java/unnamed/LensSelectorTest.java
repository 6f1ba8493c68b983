/*
 * Registers fake cameras on Robolectric's CameraManager shadow and checks the lens categories that
 * LensSelector reports for one facing. Each camera gets a facing, a focal-length value and the
 * same sensor size.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.SizeF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class LensSelectorTest {
  CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);

  int ids;

  /**
   * ids gives each camera the next string id ("0", "1", ...). focalLengths is an Object so that a
   * malformed value can be stored.
   */
  void add(int facing, Object focalLengths) {
    CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facing);
    // The raw Key cast lets a value that is not a float array, such as "broken", be set.
    shadowOf(camera).set((CameraCharacteristics.Key) CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, focalLengths);
    shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, new SizeF(6.17f, 4.55f));
    shadowOf(manager).addCamera("" + ids++, camera);
  }

  @Test
  public void categoriesOfAFacing() {
    add(1, new float[] {10});
    add(0, new float[] {2});
    add(1, new float[0]);
    add(1, new float[] {4.25f});
    add(1, new float[] {2});
    add(0, "broken");
    add(0, new float[] {4.25f});
    // The four facing-1 cameras (10, no lengths, 4.25, 2) give three categories in the order 2, 0,
    // 1. Facing 0 gives only 1, though one of its three cameras is broken.
    assertEquals("[2, 0, 1]", LensSelector.queryAvailableLensCategories(manager, 1).toString());
    assertEquals("[1]", LensSelector.queryAvailableLensCategories(manager, 0).toString());
  }
}
