/* The kinds of camera surface size. */
package unnamed;

public enum SurfaceSizeKind {
  PREVIEW, RECORD, MAXIMUM, MAXIMUM_4_3, MAXIMUM_16_9, ULTRA_MAXIMUM, NOT_SUPPORT
}
