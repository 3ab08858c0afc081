/*
 * Casts any object to an AutofillCallback; a null value passes through, and other types throw
 * ClassCastException.
 */
package app.compat;

import android.view.autofill.AutofillManager;

public final class AutofillCallbackCompat {

    public static AutofillManager.AutofillCallback toAutofillCallback(final Object value) {
        return (AutofillManager.AutofillCallback) value;
    }
}
