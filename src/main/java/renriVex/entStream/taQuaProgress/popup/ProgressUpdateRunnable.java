/*
 * Polls a progress value and animates the SplashView toward it, rescheduling itself while progress
 * is below 100. Each run reads a string through batOpePriority.paletteCoverFull and parses it as a
 * percentage. It saves the old progress in previousProgress and hands the new value to
 * updateProgress. All view changes are posted to the activity's UI thread through runOnUiThread.
 */
package renriVex.entStream.taQuaProgress.popup;

import codec.StringDecoder;

import android.os.Handler;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.mouRobuEsc.kliuvcx.logging.StringUtils;

class ProgressUpdateRunnable implements Runnable {
    final SplashView target;

    ProgressUpdateRunnable(SplashView splashView) {
        target = splashView;
    }

    @Override
    public void run() {
        String simpaCoverFull = batOpePriority.paletteCoverFull(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 83, new byte[]{}), target.activity);
        // A blank result falls back to a decoded default string.
        if (StringUtils.isBlank(simpaCoverFull)) {
            simpaCoverFull = StringDecoder.decodeKeyFirst((byte) 83, new byte[]{}, new byte[]{});
        }
        if (!StringUtils.isBlank(simpaCoverFull)) {
            // If parsing fails, i keeps the value 1 and the error is only logged.
            int i = 1;
            try {
                i = Integer.parseInt(simpaCoverFull);
            } catch (Exception e) {
                DebugLogger.debug(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 83, new byte[]{}), e.getMessage());
            }
            SplashView splashView = target;
            // previousProgress has to be captured before updateProgress changes progress, because
            // the animation below starts from that old value.
            splashView.previousProgress = splashView.progress;
            target.updateProgress(i);
            // UI work happens only when progress, after updateProgress, differs from the parsed
            // value i and both the progress image and slot 3 exist.
            if (i != target.progress && target.progressImage != null && target.slots[3] != null) {
                target.activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (target.percentText != null) {
                            target.percentText.setText(target.progress + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -85, new byte[]{}));
                        }
                        // If the earlier value had already reached 100, update listeners are
                        // removed and the view finishes instead of animating. When there is no
                        // animator, nothing is done.
                        if (target.previousProgress >= 100) {
                            if (target.progressAnimator == null) {
                                return;
                            }
                            target.progressAnimator.removeAllUpdateListeners();
                            target.finish();
                            return;
                        }
                        SplashView splashView = target;
                        // Both percentages are turned into pixel widths of slot 3; for example,
                        // with a width of 300, going from 20 to 50 animates from 60 px to 150 px.
                        splashView.animateProgress((int) (splashView.slots[3].width / 100.0 * target.previousProgress), (int) (target.slots[3].width / 100.0 * target.progress));
                    }
                });
            }
        }
        // Rescheduling stops once progress reaches 100, or when no handler is present.
        if (target.progress < 100) {
            Handler handler = target.handler;
            if (handler != null) {
                handler.postDelayed(target.progressTask, target.progressDuration);
            }
        }
    }
}
