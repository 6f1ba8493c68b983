// Stand-in for the on-device barcode library: an image to scan, as the luminance zxing reads.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;
import com.google.zxing.*;

public final class InputImage {
    public final LuminanceSource luminance;

    InputImage(LuminanceSource luminance) { this.luminance = luminance; }

    /**
     * Rotation is ignored here, unlike ML Kit's InputImage, which applies it when detecting.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotation) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        return new InputImage(new RGBLuminanceSource(w, h, px));
    }

    public static InputImage fromMediaImage(Image image, int rotation) {
        Image.Plane y = image.getPlanes()[0];
        byte[] data = new byte[y.getBuffer().remaining()];
        y.getBuffer().duplicate().get(data);
        return new InputImage(new PlanarYUVLuminanceSource(data, y.getRowStride(), image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false));
    }
}
