/*
 * Single-method contract that receives the shown activity; evSoftware declares it and PopupHelper
 * implements it.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import android.app.Activity;

public interface ActivityHook {
	
	void onActivityShown(Activity activity);
}
