/*
 * A plain mutable record that names an ad unit, a label, and the width and height bounds.
 */
package app.ads.max;

public class AdSizeConfig {
    public String unitName;
    public String label;
    public int minWidth, maxWidth, minHeight, maxHeight;
}
