/* The value type of the tag bundle option. */
package unnamed;

public final class CameraTagBundle {
}
