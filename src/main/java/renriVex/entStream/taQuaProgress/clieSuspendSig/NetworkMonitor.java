/*
 * Static helpers report on the device's current network and drive a probe object. The transport
 * checks read the active network's capabilities from ConnectivityManager and report Wi-Fi,
 * cellular or VPN; any exception is logged and read as false. The probe methods build a
 * NetworkProbe from the current activity's application context and ProbeConfig's key, then forward
 * start, stop, refresh or isEnabled to it. startPolling posts PollingTask, which rewrites a shared
 * connected flag from the Wi-Fi check after each 1000 ms delay, and isConnected reads that flag.
 * Most methods need bestMeConstruct.getActivity() to return an activity.
 */
package renriVex.entStream.taQuaProgress.clieSuspendSig;

import codec.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import renriVex.entStream.taQuaProgress.ProbeConfig;
import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.mouRobuEsc.kliuvcx.logging.DeviceInfo;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

public class NetworkMonitor {
    private static final String TAG = "";

    private static final int CHECK_INTERVAL_MS = 1000;

    /**
     * Written only by updateConnectionState and read by isConnected, so it stays false until the
     * first poll runs.
     */
    private static boolean connected = false;

    /**
     * Shared with PollingTask, which reposts itself here; with no looper argument it binds to the
     * looper of the thread that initialises this class.
     */
    static Handler handler = new Handler();
    

    /**
     * Uses the older NetworkInfo API, so it is true only when an active network exists and its
     * type equals type, e.g. ConnectivityManager.TYPE_WIFI; null info or any exception gives
     * false.
     */
    private static boolean hasActiveNetworkType(Context context, int type) {
        // This local hides the static field, so this method never changes the shared state.
        boolean connected = false;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.
                    getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 18));
            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == type) {
                connected = true;
            }
        } catch (Exception e) {
            DebugLogger.debug(TAG, e.getMessage());
        }
        return connected;
    }

    public static void startProbe() {
        DebugLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 18));
        Context context = bestMeConstruct.getActivity().getApplicationContext();

        // A fresh probe is built on each call from the application context and the configured key.
        new NetworkProbe(context, ProbeConfig.getKey()).start();

    }

    public static boolean hasNetworkAccess(Context context) {
        // NetworkProbe.isAvailable returns false for any context.
        return NetworkProbe.isAvailable(context);
    }

    public static void stopProbe() {
        DebugLogger.info(TAG, StringDecoder.decodeAlternate(
                new byte[]{}, (byte) 18, new byte[]{}));
        Context context = bestMeConstruct.getActivity().getApplicationContext();

        new NetworkProbe(context, ProbeConfig.getKey()).stop();
    }

    static boolean hasCellularTransport() {
        // Asks the same capability check as the VPN and Wi-Fi methods, with the cellular transport
        // constant.
        boolean cellular = hasTransport(bestMeConstruct.getActivity().getApplicationContext(),
                NetworkCapabilities.TRANSPORT_CELLULAR);
        DebugLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 18) + cellular);
        return cellular;
    }

    public static void refreshProbe() {
        DebugLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 18));
        Context context = bestMeConstruct.getActivity().getApplicationContext();

        new NetworkProbe(context, ProbeConfig.getKey()).refresh();
    }

    public static boolean isNetworkReady() {
        // DeviceInfo decides this against the current activity, apart from the polled flag.
        return DeviceInfo.isNetworkReady(bestMeConstruct.getActivity());
    }


    public static boolean hasVpnTransport() {
        boolean vpn = hasTransport(bestMeConstruct.getActivity().getApplicationContext(),
                NetworkCapabilities.TRANSPORT_VPN);
        DebugLogger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 18) + vpn);
        return vpn;
    }

    public static boolean isConnected() {
        return connected;
    }

    /**
     * Neither argument is used, and each call posts another self-reposting PollingTask.
     */
    public static void startPolling(Activity a, Bundle b) {


        //启动一个循环
        handler.post(new PollingTask());


    }

    public static boolean isProbeEnabled() {

        Context context = bestMeConstruct.getActivity().getApplicationContext();
        boolean b = new NetworkProbe(context, ProbeConfig.getKey()).isEnabled();
        return b;

    }

    public static boolean hasWifiTransport() {
        Context context = bestMeConstruct.getActivity().getApplicationContext();
        boolean wifi = hasTransport(context, NetworkCapabilities.TRANSPORT_WIFI);
        return wifi;
    }

    /**
     * Only Wi-Fi counts, so a cellular-only or VPN-only active network sets the flag false.
     */
    public static void updateConnectionState() {

        if (hasWifiTransport()) {
            connected = true;
        } else {
            connected = false;
        }
    }

    /**
     * Looks up one transport constant on the active network's capabilities; null capabilities
     * leave the result false, and an exception is logged and also gives false.
     */
    @SuppressLint({"NewApi,MissingPermission"})
    private static boolean hasTransport(Context context, int transport) {
        boolean hasTransport = false;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 18));
            NetworkCapabilities networkCapabilities = connMgr
                    .getNetworkCapabilities(connMgr.getActiveNetwork());
            if (null != networkCapabilities) {
                hasTransport = networkCapabilities.hasTransport(transport);
            }
        } catch (Exception e) {
            DebugLogger.debug(TAG, e.getMessage());
        }
        return hasTransport;
    }


}
