// Stand-in for the on-device barcode library: zoom suggestions.
package com.google.mlkit.vision.barcode;

public final class ZoomSuggestionOptions {
    public interface ZoomCallback { boolean setZoom(float zoomRatio); }
}
