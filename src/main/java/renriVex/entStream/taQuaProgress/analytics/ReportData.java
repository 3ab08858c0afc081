package renriVex.entStream.taQuaProgress.analytics;

/**
 * Dados de receita de publicidade para tracking.
 * Contem informacoes de plataforma e payload de ad.
 */
public class ReportData {
        public String platform;
        public double revenue;
        public Object payload;
        public String unitId;
        public String format;
        public String country;
}
