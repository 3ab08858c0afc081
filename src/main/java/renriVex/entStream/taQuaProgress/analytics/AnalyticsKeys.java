/*
 * Holds six string constants, each built once by StringDecoder when the class is first loaded, all
 * with key 91 and one of three decoder argument orders.
 */
package renriVex.entStream.taQuaProgress.analytics;

import codec.StringDecoder;

/**
 * Constantes de texto decodificadas ao carregar a classe.
 */
public class AnalyticsKeys {

    /**
     * Computed by method calls, these are not compile-time constants, so callers read them at run
     * time.
     */
    public static final String KEY_1 = StringDecoder.decodeMiddleKey(new byte[] {}, (byte) 91, new byte[] {});
    public static final String KEY_2 = StringDecoder.decodeWithKey((byte) 91, new byte[] {}, new byte[] {});
    public static final String KEY_3 = StringDecoder.decodeWithKey((byte) 91, new byte[] {}, new byte[] {});
    public static final String KEY_4 = StringDecoder.decodeMiddleKey(new byte[] {}, (byte) 91, new byte[] {});
    public static final String KEY_5 = StringDecoder.decodeWithKey((byte) 91, new byte[] {}, new byte[] {});
    public static final String KEY_6 = StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) 91);

}
