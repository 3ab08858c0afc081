/*
 * Static setters for selected and unselected scale on an IndicatorAnimator, overloaded for float
 * and int values.
 */
package indicator.animation;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

public final class IndicatorAnimatorUtils {
    /**
     * The body is empty, so the animator is left unchanged.
     */
    public static void setSelectedScale(IndicatorAnimator animator, float selectedScale) {
    }

    public static void setUnselectedScale(IndicatorAnimator animator, float unselectedScale) {
    }

    public static void setSelectedScale(IndicatorAnimator animator, int selectedScale) {
    }

    public static void setUnselectedScale(IndicatorAnimator animator, int unselectedScale) {
    }
}
