/*
 * Holds two mutable static int resource identifiers, a default string and an error string.
 */
package renriVex.entStream.taQuaProgress.irwo8tvcl;

public final class StringIds
{
    private StringIds(){    }
    public static int defaultStringId = 2131886243;
    public static int errorStringId = 2131886586;
}
