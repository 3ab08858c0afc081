package renriVex.entStream.taQuaProgress.resources;

import res.R;

/**
 * Resource ids of the splash screen.
 */
public class ResourceIds {
    /** Background colour behind the splash image and text. */
    public static int defaultDimenId = R.color.splash_background;
}
