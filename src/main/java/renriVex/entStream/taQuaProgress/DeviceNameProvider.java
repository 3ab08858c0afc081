package renriVex.entStream.taQuaProgress;

import codec.StringDecoder;

import android.content.Context;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * This class is used to get a device name identifier.
 */
public class DeviceNameProvider {

    private static final String tag = StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 88);

    /**
     * Gets the device name. Currently not populated.
     *
     * @param context Context to retrieve identifier from
     * @return Currently returns an empty string
     */
    public static String getDeviceName(Context context) {

        DebugLogger.info(tag, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 88, new byte[]{}));

        String name = "";

        return name;
    }
}
