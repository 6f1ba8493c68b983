/*
 * Stateless singleton that forwards seeking to a play time and reversing straight to the given
 * AnimatorSet.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetHelper {
    public static final AnimatorSetHelper INSTANCE = new AnimatorSetHelper();

    public final void setPlayTime(AnimatorSet animatorSet, long l) {
        animatorSet.setCurrentPlayTime(l);
    }

    public final void reverse(AnimatorSet animatorSet) {
        animatorSet.reverse();
    }
}
