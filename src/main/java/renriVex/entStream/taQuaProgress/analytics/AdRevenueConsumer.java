/*
 * Forwards one ad-revenue report to the Tenjin SDK and, for AppLovin reports, also to Firebase
 * Analytics, keeping a running revenue total across calls. The platform string of the incoming
 * ReportData picks the branch, and a report matching neither compared string does nothing after
 * the first log line. The AppLovin branch sends the impression to Tenjin and logs a parameter
 * bundle to Firebase. It then adds the revenue to a float kept in private SharedPreferences, which
 * carries the total from one report to the next until it reaches the threshold.
 */
package renriVex.entStream.taQuaProgress.analytics;

import codec.StringDecoder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Consumidor que processa dados de receita de ads.
 * No primeiro ramo registra a impressao na Tenjin (AppLovin) e no Firebase,
 * acumula a receita em SharedPreferences e dispara um evento quando o total chega a 0.01.
 * No segundo ramo registra a impressao na Tenjin (TopOn).
 */
class AdRevenueConsumer implements Consumer<ReportData> {
        /**
         * Application given at construction, used both to open the SharedPreferences file and to
         * get the FirebaseAnalytics instance.
         */
        final Application application;

        AdRevenueConsumer(Application context) {
            application = context;
        }

        @Override
        public void accept(ReportData data) {
            DebugLogger.info(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) -115));
            TenjinSDK tenjin = TenjinTracker.getSdk();
            
            // equals is called on data.platform, so a report whose platform is null throws here
            // instead of reaching either branch.
            if (data.platform.equals(ReportData.PLATFORM_APPLOVIN)) {
                DebugLogger.info(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}) + data.revenue);
                tenjin.eventAdImpressionAppLovin(data.payload);
                SharedPreferences analyticsBox = application.getApplicationContext().getSharedPreferences(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = analyticsBox.edit();
                // Revenue stays a double for the Firebase bundle; only the stored running total is
                // narrowed to float.
                double adRevenue = data.revenue;
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);
                
                if (firebaseAnalytics == null) {
                    DebugLogger.debug(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), StringDecoder.decodeMiddleKey(new byte[] {}, (byte) -115, new byte[] {}));
                }
                Bundle adParams = new Bundle();
                adParams.putString(StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) -115), StringDecoder.decodeMiddleKey(new byte[] {}, (byte) -115, new byte[] {}));
                adParams.putString(StringDecoder.decodeMiddleKey(new byte[] {}, (byte) -115, new byte[] {}), data.unitId);
                adParams.putString(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), data.format);
                adParams.putString(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), data.country);
                adParams.putDouble(StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) -115), adRevenue);
                adParams.putString(StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) -115), StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) -115));
                firebaseAnalytics.logEvent(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), adParams);
                firebaseAnalytics.logEvent(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), adParams);

                // Acumula a receita; ao chegar a 0.01 envia o total e zera o acumulado
                float accumulated = (float) (analyticsBox.getFloat(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), 0) + adRevenue);
                // The stored total is read as a float, with 0 when absent, then widened. For
                // example, a stored 0.004 plus revenue 0.003 gives 0.007, which is below 0.01, so
                // 0.007 is written back; a later 0.005 makes 0.012, which is logged and the stored
                // total reset to 0.
                double meta = accumulated;

                // The comparison uses the float-rounded sum, so a total that rounds just under
                // 0.01 waits for the next report.
                if (meta >= 0.01) {
                    Bundle goldData = new Bundle();
                    goldData.putDouble(StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) -115), meta);
                    goldData.putString(StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) -115), StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) -115));
                    firebaseAnalytics.logEvent(StringDecoder.decodeMiddleKey(new byte[] {}, (byte) -115, new byte[] {}), goldData);
                    editor.putFloat(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), 0);
                } else {
                    editor.putFloat(StringDecoder.decodeWithKey((byte) -115, new byte[] {}, new byte[] {}), accumulated);
                }
                // commit writes synchronously after either branch's putFloat; without it the
                // updated or reset total would not be there on the next call.
                editor.commit();
            } else if (data.platform.equals(StringDecoder.decodeKeyFirst(new byte[] {}, new byte[] {}, (byte) -115))) {
                tenjin.eventAdImpressionTopOn(data.payload);
            }
        }
}
