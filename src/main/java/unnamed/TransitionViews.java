/* Sets a view's transition alpha. */
package unnamed;

public enum TransitionViews {
    IMPL;

    public void setTransitionAlpha(android.view.View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
