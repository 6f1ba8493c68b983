/* The animation layer type. */
package unnamed;

public interface ViewLayers {
    int MODE = android.view.View.LAYER_TYPE_HARDWARE;
}
