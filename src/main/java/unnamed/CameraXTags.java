/*
 * Defines two option keys by name: one for a CameraTagBundle under camerax.tag_bundle, and one for
 * an Integer use-case camera state tag.
 */
package unnamed;

public abstract class CameraXTags {
    public static final OptionKey TAG_BUNDLE_KEY;
    public static final OptionKey USE_CASE_CAMERA_STATE_KEY;

    static {
        TAG_BUNDLE_KEY = OptionKeys.create("camerax.tag_bundle", ClassRefs.of(CameraTagBundle.class));
        USE_CASE_CAMERA_STATE_KEY = OptionKeys.create("use_case_camera_state.tag", ClassRefs.of(Integer.class));
    }
}
