/*
 * Holds one ad's details as public, mutable String fields plus one String array, with no
 * validation or parsing. Callers write and read the fields directly, and toString is the only
 * behaviour. toString builds one line that gives every field a label from a StringDecoder call
 * followed by the field's value. Any field may be null: string concatenation prints it as "null",
 * and Arrays.toString prints a null categories array as "null".
 */
package app.ads.max;

import codec.StringDecoder;

import java.util.Arrays;

/**
 * No constructor or initializer assigns a field, so a new instance holds null everywhere and its
 * toString shows "null" after each label.
 */
public class AdDetails {

    public String traceId;

    public String adType;

    public String appName;

    public String dspName;

    /**
     * Held as text like every field here; code that needs a number from it must parse it itself,
     * and nothing in this class checks the format.
     */
    public String revenueValue;

    public String timestamp;

    public String osVersion;

    public String packageName;

    public String appVersion;

    public String extras;

    public String rawPayload;

    public String sourceName;

    public String impressionUrl;

    public String osName;

    public String trackingUrl;

    public String platform;

    public String locale;

    public String deviceId;

    public String networkVersion;

    public String adSource;

    public String networkName;

    public String adFormat;

    public String currencyCode;

    public String bidFloor;

    public String requestId;

    public String bidId;

    public String dealId;

    public String campaignName;

    public String clickUrl;

    public String ttl;

    public String advertiserDomain;

    public String renderEngine;

    public String countryCode;

    public String mediationName;

    public String sessionToken;

    public String placementName;

    public String slotId;

    public String creativeType;

    public String viewabilityRate;

    public String sdkVersion;

    public String ipAddress;

    public String sessionId;

    /**
     * The only non-String field. toString renders it with Arrays.toString: an array {"a", "b"}
     * prints as "[a, b]" directly after its label. Unlike every other value, it is not followed by
     * a single quote.
     */
    public String[] categories;

    public String placementType;

    public String footerToken;

    public String userAgent;

    public String lineItemId;

    public String deviceModel;

    public String connectionType;

    public String bidFloorCurrency;

    @Override
    public String toString() {
        // All 50 fields appear once, but not in declaration order. deviceModel and connectionType
        // come first, and bidFloorCurrency follows categories instead of sitting beside bidFloor.
        // A new field is therefore absent from the output until it is added here by hand. Each
        // label comes only from the StringDecoder call before it. Each call passes two empty byte
        // arrays and the byte 20, with the argument order set by whether decodeFirst, decodeSecond
        // or decodeThird is used. After each value comes a single quote, and the whole string ends
        // with '}'. A null traceId, for example, yields its label, then "null", then a quote.
        // Values such as deviceId, ipAddress, userAgent and sessionToken are printed in full, so
        // any log that receives this string receives them too.
        return StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + deviceModel + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + connectionType + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + traceId + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + adType + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + appName + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + dspName + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + revenueValue + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + timestamp + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + osVersion + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + packageName + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + appVersion + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + extras + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + rawPayload + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + sourceName + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + impressionUrl + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + osName + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + trackingUrl + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + platform + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + locale + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + deviceId + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + networkVersion + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + adSource + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + networkName + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + adFormat + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + currencyCode + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + bidFloor + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + requestId + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + bidId + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + dealId + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + campaignName + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + clickUrl + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + ttl + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + advertiserDomain + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + renderEngine + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + countryCode + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + mediationName + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + sessionToken + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + placementName + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + slotId + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + creativeType + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + viewabilityRate + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + sdkVersion + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + ipAddress + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + sessionId + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + Arrays.toString(categories)
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + bidFloorCurrency + '\''
                + StringDecoder.decodeSecond((byte) 20, new byte[]{}, new byte[]{}) + placementType + '\''
                + StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 20) + userAgent + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + lineItemId + '\''
                + StringDecoder.decodeFirst(new byte[]{}, (byte) 20, new byte[]{}) + footerToken + '\'' +
                '}';
    }
}
