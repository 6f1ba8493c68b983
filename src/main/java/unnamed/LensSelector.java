/*
 * Lists which lens kinds a device offers for one facing. Each camera's first focal length is
 * converted into a 35 mm equivalent and placed in a category. Cameras come from CameraManager, and
 * those missing facing, focal length or sensor size data are skipped. The LinkedHashSet keeps
 * categories in first-seen order without duplicates.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import android.util.SizeF;

import java.util.LinkedHashSet;

public abstract class LensSelector {
    /**
     * Diagonal of a 36 x 24 mm frame: the square root of 36² + 24² = 1872 is about 43.27.
     */
    private static final float BASELINE_36X24_DIAGONAL_MM = 43.27f;
    private static final int MIN_ULTRA_WIDE_EQUIV_MM = 20;
    private static final int MAX_PRIMARY_EQUIV_MM = 35;

    /**
     * Returns the lens categories found for the requested facing, judged by the 35 mm equivalent
     * focal length: 0 for primary, 1 for ultra-wide and 2 for telephoto.
     */
    public static LinkedHashSet<Integer> queryAvailableLensCategories(CameraManager cameraManager, Integer requestedLensFacing) {
        LinkedHashSet<Integer> available = new LinkedHashSet<Integer>();

        Integer desiredLensFacing;
        // Any facing other than front or back, including null, turns off the facing filter, so
        // every camera counts.
        if(requestedLensFacing != null && requestedLensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            desiredLensFacing = CameraCharacteristics.LENS_FACING_FRONT;
        } else if(requestedLensFacing != null && requestedLensFacing == CameraCharacteristics.LENS_FACING_BACK) {
            desiredLensFacing = CameraCharacteristics.LENS_FACING_BACK;
        } else {
            desiredLensFacing = null;
        }

        try {
            String[] cameraIds = cameraManager.getCameraIdList();

            for (String cameraId : cameraIds) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

                if (desiredLensFacing != null) {
                    Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    if(lensFacing == null || !lensFacing.equals(desiredLensFacing)) {
                        continue;
                    }
                }

                float[] focalLengthsMm = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                SizeF physicalSizeMm = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);

                Integer equivFocalMm;
                if (focalLengthsMm == null || focalLengthsMm.length == 0) {
                    equivFocalMm = null;
                } else if (physicalSizeMm == null) {
                    equivFocalMm = null;
                } else {
                    // Only the first listed focal length is used; any further focal lengths are
                    // ignored.
                    float focalLengthMm = focalLengthsMm[0];

                    float sensorWidthMm = physicalSizeMm.getWidth();
                    float sensorHeightMm = physicalSizeMm.getHeight();

                    float invalidEquiv = -1.0f;
                    float equivCalculated;
                    if (sensorWidthMm <= 0.0f || sensorHeightMm <= 0.0f || focalLengthMm < 0.0f) {
                        equivCalculated = invalidEquiv;
                    } else {
                        // The crop factor is the full-frame diagonal over the sensor diagonal.
                        // Example: a 6.17 x 4.55 mm sensor has a 7.67 mm diagonal and a crop
                        // factor of 5.64, so a 4.25 mm lens gives about 23.99.
                        float sensorDiagonalMm = (float) Math.sqrt(sensorWidthMm * sensorWidthMm + sensorHeightMm * sensorHeightMm);
                        float cropFactor = BASELINE_36X24_DIAGONAL_MM / sensorDiagonalMm;
                        equivCalculated = focalLengthMm * cropFactor;
                    }

                    // The cast truncates, so 23.99 becomes 23 and counts as primary; the -1 marker
                    // stays negative and drops the camera.
                    int equivRounded = (int) equivCalculated;
                    if (equivRounded < 0) {
                        equivFocalMm = null;
                    } else {
                        equivFocalMm = equivRounded;
                    }
                }

                Integer categoryOrdinal = null;
                // Below 20 is ultra-wide, 20 to 35 inclusive is primary, and above 35 is
                // telephoto; a 0 mm focal length gives 0 and so counts as ultra-wide.
                if (equivFocalMm != null) {
                    // 1 = ultra-wide, 0 = primary, 2 = telephoto
                    categoryOrdinal = equivFocalMm < MIN_ULTRA_WIDE_EQUIV_MM
                            ? 1
                            : equivFocalMm <= MAX_PRIMARY_EQUIV_MM
                            ? 0
                            : 2;
                }

                if (categoryOrdinal != null) {
                    available.add(categoryOrdinal);
                }
            }

            return available;
        } catch (Exception e) {
            // Any failure, such as a camera access error, returns the categories gathered so far
            // instead of throwing.
            Log.e("MobileScannerLensSelector", "Failed to enumerate cameras", e);
            return available;
        }
    }
}
