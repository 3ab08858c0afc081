/*
 * Tries once per run to queue the startup event, which needs the identity returned by
 * StatsReporter.getUserIdentity. When the identity is present, it fills StatsReporter's shared
 * lastSequence and lastReportTime if they are still zero, then queues the event. Otherwise it
 * counts a miss on the uploader and posts an InitTask built from this thread to the main looper
 * after 200 ms.
 */
package renriVex.entStream.taQuaProgress.signRan;

import codec.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

// Queues the startup report event once the user identity is available, retrying a few times otherwise.
class StartupRetryThread extends Thread {

    final StatsReporter uploader;
    final Context context;

    StartupRetryThread(StatsReporter uploader, Context context) {
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public void run() {

        String oaid = uploader.getUserIdentity(context);
        if (oaid != null) {
            String action = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -69);

            // Zero means the value is not set yet, so the first successful run fixes these values
            // and later runs reuse them.
            if (StatsReporter.lastSequence == 0) StatsReporter.lastSequence = System.currentTimeMillis();
            if (StatsReporter.lastReportTime == 0) StatsReporter.lastReportTime = uploader.getElapsedTime();

            uploader.queueEventWithTimes(context, action, oaid, true, uploader.sendRetries, 0, "" + StatsReporter.lastSequence, "" + StatsReporter.lastReportTime, StatsReporter.sequence);
        } else {
            uploader.errorCount = uploader.errorCount + 1;
            DebugLogger.info(StringDecoder.decode((byte) -69, new byte[]{}, new byte[]{}), StringDecoder.decode((byte) -69, new byte[]{}, new byte[]{}) + uploader.errorCount);
            // errorCount lives on the uploader. Counting from zero, misses one to three post
            // another attempt, and the fourth miss stops without posting.
            if (uploader.errorCount > 3) {
                DebugLogger.debug(StringDecoder.decode((byte) -69, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -69, new byte[]{}) + uploader.errorCount);
                return;
            }

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new InitTask(this), 200);
        }

    }
}
