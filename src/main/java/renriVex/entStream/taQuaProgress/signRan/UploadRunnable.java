/*
 * Periodic job. When StatsReporter has logging enabled, is ready and has an open session, it bumps
 * the shared sequence and queues an event carrying the current page name. scheduleInit is then
 * called so the cycle goes on.
 */
package renriVex.entStream.taQuaProgress.signRan;

import codec.StringDecoder;

import android.content.Context;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

// Runnable to upload report event.
class UploadRunnable implements Runnable {

    final StatsReporter uploader;
    final Context context;

    UploadRunnable(StatsReporter uploader, Context context) {
        this.uploader = uploader;
        this.context = context;
    }

    /**
     * Queues the report event if enabled and the session is open, then schedules the next run.
     */
    @Override
    public void run() {

        try {
            if (uploader.logEnabled && uploader.ready) {
                if (!uploader.isSessionClosed()) {
                    DebugLogger.info(StringDecoder.decode((byte) -69, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -69, new byte[]{}, new byte[]{}));
                    String pageName = uploader.getPageName();
                    String action = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -69);
                    // The sequence is incremented before queuing, so the event carries the new
                    // value: 5 becomes 6.
                    StatsReporter.sequence++;

                    uploader.queueEvent(context, action, pageName, false, uploader.sendRetries, uploader.sendLevel, StatsReporter.sequence);
                } else {
                    DebugLogger.info(StringDecoder.decode((byte) -69, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -69, new byte[]{}));
                }
            }

        } catch (Exception e) {
            // Exceptions are only logged, so the scheduleInit call below still runs.
            DebugLogger.debug(StringDecoder.decode((byte) -69, new byte[]{}, new byte[]{}), e.getMessage() == null ? "" : e.getMessage());
        }

        // Reached on every path, so a disabled, unready or closed state only skips this event and
        // does not stop later runs.
        uploader.scheduleInit(context);
    }
}
