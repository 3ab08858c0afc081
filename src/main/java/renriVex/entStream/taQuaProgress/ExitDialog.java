/*
 * Builds a confirm/cancel dialog on bestMeConstruct's current activity and shows it, using the
 * app's icon and label as icon and title. The message and button texts come from
 * batOpePriority.getValueWithFallback. The buttons pass this task to DismissClickListener and
 * ConfirmClickListener. After the dialog is shown, its width is scaled to the screen and the app
 * listener's brBitwiseProc is called. If the activity is finishing, nothing is shown and only a
 * warning is logged.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * 显示带确定/取消按钮的应用对话框
 */
class ExitDialog implements Runnable {
    @Override
    public void run() {
        Activity activity = bestMeConstruct.getActivity();
        PackageManager manager = activity.getPackageManager();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(manager.getApplicationIcon(activity.getApplicationInfo()));
        builder.setTitle(manager.getApplicationLabel(activity.getApplicationInfo()));
        builder.setMessage(batOpePriority.getValueWithFallback(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)75), activity));
        // With cancelable off, the back key and touches outside the dialog cannot close it, so the
        // user must pick one of the two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton(batOpePriority.getValueWithFallback(StringDecoder.unmask(new byte[]{}, (byte)75, new byte[]{}), activity), new DismissClickListener(this));
        builder.setPositiveButton(batOpePriority.getValueWithFallback(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)75), activity), new ConfirmClickListener(this));

        Dialog exitDialog = builder.create();

        // A dialog cannot be shown on an activity that is finishing, so that case only logs a
        // warning.
        if (!activity.isFinishing()) {
            DebugLogger.warn(StringDecoder.unmask(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.unmask(new byte[]{}, (byte)75, new byte[]{}) + activity.isFinishing());

            try {
                // The width is changed after show, and setAttributes below pushes the change to
                // the window that is now visible.
                exitDialog.show();

                //取得 Display 大小
                WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecoder.unscramble((byte)75, new byte[]{}, new byte[]{}));
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);

                //依比例 設定Display 寬
                WindowManager.LayoutParams localLayoutParams = exitDialog.getWindow().getAttributes();
                // A screen taller than it is wide gets 90% of its width, and any other screen,
                // square included, gets 50%. For example, 1080x1920 gives 972 px and 1920x1080
                // gives 960 px.
                if (metrics.heightPixels > metrics.widthPixels) {
                    localLayoutParams.width = (int) (((double) metrics.widthPixels) * 0.9D);
                } else {
                    localLayoutParams.width = (int) (metrics.widthPixels * 0.5D);
                }

                DebugLogger.warn(StringDecoder.unscramble((byte)75, new byte[]{}, new byte[]{}), StringDecoder.unscramble((byte)75, new byte[]{}, new byte[]{}) + metrics.widthPixels + StringDecoder.unmask(new byte[]{}, (byte)75, new byte[]{}) + localLayoutParams.width);
                exitDialog.getWindow().setAttributes(localLayoutParams);
            } catch (Exception e) {
                DebugLogger.warn(StringDecoder.unmask(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte)75) + e.toString());
                DebugLogger.debug(StringDecoder.unmask(new byte[]{}, (byte)75, new byte[]{}), e.getMessage());
            }
            // Runs whether or not the show or resize threw, as long as the activity was not
            // finishing.
            if (batOpePriority.appListener != null) {
                batOpePriority.appListener.brBitwiseProc();
            }
        } else {
            DebugLogger.warn(StringDecoder.unmask(new byte[]{}, (byte)75, new byte[]{}), StringDecoder.unmask(new byte[]{}, (byte)75, new byte[]{}) + activity.isFinishing());
        }
    }
}
