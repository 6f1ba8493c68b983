/*
 * Looks up one attribute in the Animation_Activity style and returns its resource id, or -1 when
 * the attribute is unset, recycling the TypedArray after the read.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class ThemeResolver {

    public static int resolveThemeResourceId(Context context, int attribute) {
        TypedArray ta = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                new int[] {attribute}
        );
        int themeResId = ta.getResourceId(0, -1);
        ta.recycle();
        return themeResId;
    }
}
