// Stand-in for DivKit's page-indicator animator (not served on Maven Central): only the type is used,
// as a parameter of indicator.animation.IndicatorAnimatorUtils; no member is called.
package com.yandex.div.internal.widget.indicator.animations;

public interface IndicatorAnimator {
}
