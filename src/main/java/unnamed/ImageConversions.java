/* A frame's YUV_420_888 image (strides honoured) as an ARGB_8888 bitmap. */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

public final class ImageConversions {
    /**
     * Assumes 4:2:0 subsampling, in which each chroma sample covers a 2x2 block of luma pixels.
     */
    public static Bitmap toBitmap(ImageFrame frame) {
        Image image = frame.source.getImage();
        int w = image.getWidth(), h = image.getHeight();
        Image.Plane[] p = image.getPlanes();
        int[] argb = new int[w * h];
        for (int i = 0; i < w * h; i++) {
            // j is the chroma offset for the pixel's 2x2 block. For row 5, column 7, row stride
            // 320 and pixel stride 2: j = 2*320 + 3*2 = 646. Planes 1 and 2 are both read at j.
            int r = i / w, c = i % w, j = r / 2 * p[1].getRowStride() + c / 2 * p[1].getPixelStride();
            int l = p[0].getBuffer().get(r * p[0].getRowStride() + c * p[0].getPixelStride()) & 255;
            int cb = (p[1].getBuffer().get(j) & 255) - 128, cr = (p[2].getBuffer().get(j) & 255) - 128;
            // Fixed-point BT.601 YCbCr-to-RGB with coefficients scaled by 1024 (1436/1024 is about
            // 1.402); clamp keeps each channel within 0..255.
            argb[i] = 0xFF000000 | clamp(l + 1436 * cr / 1024) << 16 | clamp(l - (352 * cb + 731 * cr) / 1024) << 8 | clamp(l + 1815 * cb / 1024);
        }
        return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
    }

    static int clamp(int x) { return Math.max(0, Math.min(255, x)); }
}
