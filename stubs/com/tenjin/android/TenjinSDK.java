/*
 * Stand-in for the Tenjin attribution SDK (the real SDK is not served here and would contact
 * Tenjin's servers). Only the members the app calls. It sends nothing: every call is recorded in
 * memory (getRecorded) and in the log, so a caller can see what it was given. It knows no
 * attribution: getAttributionInfo answers with the (empty) data it holds.
 */
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class TenjinSDK {

    public enum AppStoreType { googleplay }

    private static final String TAG = "TenjinSDK";
    private static TenjinSDK instance;

    private final String apiKey;
    private final String installationId = UUID.randomUUID().toString();
    private final List<String> recorded = Collections.synchronizedList(new ArrayList<String>());
    private String customerUserId;

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK(apiKey);
        }
        instance.record("getInstance", apiKey);
        return instance;
    }

    /** What this stand-in was given, one line per call: method name, then the arguments. */
    public List<String> getRecorded() {
        return recorded;
    }

    private void record(String method, Object... args) {
        StringBuilder line = new StringBuilder(method);
        for (Object a : args) {
            line.append(' ').append(a);
        }
        recorded.add(line.toString());
        Log.i(TAG, line.toString());
    }

    public void setCacheEventSetting(boolean enabled) {
        record("setCacheEventSetting", enabled);
    }

    public void appendAppSubversion(int subversion) {
        record("appendAppSubversion", subversion);
    }

    public void setAppStore(AppStoreType store) {
        record("setAppStore", store);
    }

    public void setCustomerUserId(String userId) {
        customerUserId = userId;
        record("setCustomerUserId", userId);
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getAnalyticsInstallationId() {
        return installationId;
    }

    public void connect() {
        record("connect", apiKey);
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        record("getAttributionInfo");
        callback.onSuccess(new HashMap<String, String>());
    }

    public void eventWithName(String name) {
        record("eventWithName", name);
    }

    public void eventAdImpressionAppLovin(Object ad) {
        record("eventAdImpressionAppLovin", ad);
    }

    public void eventAdImpressionTopOn(Object ad) {
        record("eventAdImpressionTopOn", ad);
    }

    public void transaction(String productId, String currencyCode, int quantity, double unitPrice,
                            String purchaseData, String dataSignature) {
        record("transaction", productId, currencyCode, quantity, unitPrice, purchaseData, dataSignature);
    }
}
