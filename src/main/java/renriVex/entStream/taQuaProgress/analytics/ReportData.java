package renriVex.entStream.taQuaProgress.analytics;

import codec.StringDecoder;

/**
 * Dados de receita de publicidade para tracking.
 * Contem informacoes de plataforma e payload de ad.
 */
public class ReportData {
        /** The platform name of AppLovin revenue: set by the ad module, tested by AdRevenueConsumer. */
        public static final String PLATFORM_APPLOVIN = StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) -115);

        public String platform;
        public double revenue;
        public Object payload;
        public String unitId;
        public String format;
        public String country;
}
