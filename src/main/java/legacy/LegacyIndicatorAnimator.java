/*
 * Deprecated class adding no members or overrides to what StoreImpl provides.
 */
package legacy;

import app.lib.internal.store.StoreImpl;

@Deprecated
public class LegacyIndicatorAnimator extends StoreImpl {
}
