/*
 * Turns device roll readings into landscape or reverse-landscape requests on the held activity.
 * Messages with what 888 carry roll in arg1 and pitch in arg2. A roll band must be reported again
 * more than 500 ms after it was first entered before any request is made. After that, every
 * further report in the same band repeats the request. Nothing at all is handled while
 * OrientationManager.orientationLocked is set.
 */
package renriVex.entStream.taQuaProgress.specializationPolyExp;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class OrientationHandler extends Handler
{
	private static final String TAG			= "";
	
	private static final int ORIENTATION_DELAY_MS		 = 500;
	private static final int STATE_NONE 				= -1;
	private static final int STATE_LANDSCAPE 			= 0;
	private static final int STATE_REVERSE_LANDSCAPE 	= 1;
	
	private int currentState = STATE_NONE;
	private long lastChangeTime = 0L;
	private Activity activity;
	
	public OrientationHandler(Activity activity)
	{
		super();
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{		
		if (OrientationManager.orientationLocked) {
			return;
		}
		
		// Other message codes skip the orientation logic and go straight to the base handler.
		if (msg.what == 888) {
			int roll = msg.arg1;
			int pitch = msg.arg2;
			long now = 0L;
			// Any nonzero pitch counts as no landscape band and resets the state.
			if (pitch == 0) {
				// Roll strictly between 45 and 135 is reverse landscape. For example, roll 90 at
				// t=0 only records the band, and roll 90 again at t=600 passes 600 > 500 and makes
				// the request.
				if ((roll > 45) && (roll < 135)) {
					if (currentState != STATE_REVERSE_LANDSCAPE) {
						currentState = STATE_REVERSE_LANDSCAPE;
						lastChangeTime = System.currentTimeMillis();
					} else {
						now = System.currentTimeMillis();
						if (now - lastChangeTime > ORIENTATION_DELAY_MS) {
							try {
								activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
							} catch (Exception e) {
								DebugLogger.debug(TAG, e.getMessage());
							}
						}
					}
				} else if ((roll > 225) && (roll < 315)) {
					if (currentState != STATE_LANDSCAPE) {
						currentState = STATE_LANDSCAPE;
						lastChangeTime = System.currentTimeMillis();
					} else {
						now = System.currentTimeMillis();
						// The same delay rule applies here: a second report in this band more than
						// 500 ms after entering it triggers the request.
						if (now - lastChangeTime > ORIENTATION_DELAY_MS) {
							try {
								activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
							} catch (Exception e) {
								DebugLogger.debug(TAG, e.getMessage());
							}
						}
					}					
				} else {
					// Rolls outside both bands, such as 0 or 180, clear the state, so re-entering
					// a band restarts the timer.
					if (currentState != STATE_NONE) {
						currentState = STATE_NONE;
						lastChangeTime = System.currentTimeMillis();							
					}
				}
			} else {
				if (currentState != STATE_NONE) {
					currentState = STATE_NONE;
					lastChangeTime = System.currentTimeMillis();							
				}				
			}
		}		
		super.handleMessage(msg);
	}		
}
