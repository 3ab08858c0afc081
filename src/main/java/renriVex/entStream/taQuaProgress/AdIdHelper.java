/*
 * Offers two static helpers that ignore the context and always return an empty string. logAdId
 * also writes one info log line under the class tag before it returns.
 */
package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.content.Context;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class AdIdHelper
{
    private static final String TAG = StringDecoder.unmask(new byte[]{}, (byte)-106, new byte[]{});

    /**
     * @return 空字符串
     */
    public static String getAdId(Context context) {
        return "";
    }

    /**
     * 输出日志
     *
     * @return 空字符串
     */
    public static String logAdId(Context context) {
        DebugLogger.info(TAG, StringDecoder.unmask(new byte[]{}, (byte)-106, new byte[]{}));
        return "";
    }
}
