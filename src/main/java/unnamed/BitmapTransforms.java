/* A new bitmap with inverted colours, so light-on-dark codes read. */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTransforms {
    public static Bitmap transform(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) px[i] ^= 0xFFFFFF;
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }
}
