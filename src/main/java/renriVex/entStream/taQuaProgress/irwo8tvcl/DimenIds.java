/*
 * Holds a single mutable static int resource identifier for a dimension.
 */
package renriVex.entStream.taQuaProgress.irwo8tvcl;

public final class DimenIds {

    private DimenIds() {    }

    public static int defaultDimenId = 2131099887;
}
