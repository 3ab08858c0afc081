/*
 * Static helpers that forward a content description or tooltip text, which may be null, to a
 * SupportMenuItem. Each returns the MenuItem that the item's setter gives back, so calls can be
 * chained.
 */
package app.compat;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemCompat {

    @NonNull
    public static MenuItem applyContentDescription(
        final SupportMenuItem menuItem,
        @Nullable final CharSequence contentDescription) {
        return menuItem.setContentDescription(contentDescription);
    }

    @NonNull
    public static MenuItem applyTooltipText(
        final SupportMenuItem menuItem,
        @Nullable final CharSequence tooltipText) {
        return menuItem.setTooltipText(tooltipText);
    }
}
