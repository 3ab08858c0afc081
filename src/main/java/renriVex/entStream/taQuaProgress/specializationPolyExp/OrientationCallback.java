/*
 * Declares a callback interface with one no-argument method.
 */
package renriVex.entStream.taQuaProgress.specializationPolyExp;

public interface OrientationCallback {
    void onOrientationChange();
}
