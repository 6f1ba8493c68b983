/*
 * Gives a view a hardware layer for the length of an animation when it has overlapping rendering
 * and no layer yet. At the end it removes that layer and resets the view's transition alpha to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HardwareLayerListener extends AnimatorListenerAdapter {

    /**
     * Set only when this listener added the layer, so a layer the view already had is left in
     * place.
     */
    public boolean layerChanged = false;
    public final View view;

    public HardwareLayerListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        View view = this.view;
        if(view.hasOverlappingRendering()) {
            if(view.getLayerType() == View.LAYER_TYPE_NONE) {
                this.layerChanged = true;
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
        return;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        TransitionViews.IMPL.setTransitionAlpha(this.view, 1f);
        if(this.layerChanged) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        return;
    }
}
