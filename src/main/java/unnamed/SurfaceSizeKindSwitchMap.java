/*
 * Maps each SurfaceSizeKind ordinal to a fixed case number from 1 to 7, so switch statements keep
 * working even if the enum's order changes.
 */
package unnamed;

public abstract class SurfaceSizeKindSwitchMap {
    public static final int[] CASE_BY_ORDINAL;

    static {
        // Each lookup is wrapped so that a constant missing at run time throws NoSuchFieldError
        // harmlessly and leaves its slot at 0, which matches no case; for example, RECORD maps to
        // 2.
        int[] ordinals = new int[SurfaceSizeKind.values().length];
        try {
            ordinals[SurfaceSizeKind.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SurfaceSizeKind.RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SurfaceSizeKind.MAXIMUM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SurfaceSizeKind.MAXIMUM_4_3.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SurfaceSizeKind.MAXIMUM_16_9.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SurfaceSizeKind.ULTRA_MAXIMUM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SurfaceSizeKind.NOT_SUPPORT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        CASE_BY_ORDINAL = ordinals;
    }
}
