/*
 * Checks camera definitions: option keys are registered by id with their value classes,
 * RequestCloseEvent has value equality and a hash and string taken from its camera, and the
 * SurfaceSizeKind switch map numbers each kind by its ordinal plus one.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class CameraDefinitionsTest {
  @Test
  public void tagKeysRegistered() {
    assertSame(CameraTagBundle.class, CameraXTags.TAG_BUNDLE_KEY.valueClass);
    assertSame(CameraXTags.TAG_BUNDLE_KEY, OptionKey.REGISTRY.get("camerax.tag_bundle"));
    assertSame(Integer.class, ((OptionKey) OptionKey.REGISTRY.get("use_case_camera_state.tag")).valueClass);
  }

  @Test
  public void requestCloseEvent() {
    CameraItem camera = new CameraItem();
    RequestCloseEvent event = new RequestCloseEvent(camera);
    assertEquals(event, new RequestCloseEvent(camera));
    assertEquals(camera.hashCode(), event.hashCode());
    assertEquals("RequestClose(activeCamera=" + camera + ")", event.toString());
  }

  @Test
  public void switchMap() {
    for (SurfaceSizeKind kind : SurfaceSizeKind.values()) {
      assertEquals(kind.ordinal() + 1, SurfaceSizeKindSwitchMap.CASE_BY_ORDINAL[kind.ordinal()]);
    }
  }
}
