/*
 * Deprecated interface that declares nothing beyond what it inherits from Store.
 */
package legacy;

import app.lib.internal.store.Store;

@Deprecated
public interface LegacyAnimatorApi extends Store {
}
