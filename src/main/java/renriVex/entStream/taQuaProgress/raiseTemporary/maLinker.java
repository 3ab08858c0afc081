package renriVex.entStream.taQuaProgress.raiseTemporary;

import codec.StringDecoder;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

import renriVex.entStream.taQuaProgress.AdIdHelper;
import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.RemoteConfigCache;
import renriVex.mouRobuEsc.kliuvcx.logging.CryptoUtils;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.sdk.common.prefs.ConfigStore;
import renriVex.sdk.common.prefs.SharedPrefsWrapper;

public class maLinker {
    private static final String logTag = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E);
    private static String cachedHierarchyId = null;
    private static String cachedPackageId = null;
    
    private static final String separator = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{});


    /**
     * Returns the provider ID supplied by {@link RemoteConfigCache}.
     *
     * @param context The application context.
     * @return The provider ID.
     */
    public static String readProviderId(Context context) {
        return RemoteConfigCache.fetchValue(context);
    }
    

    /**
     * Builds a file name from a prefix and the first 16 characters of the uppercase hash
     * of the application's package name. The result is cached after the first call.
     *
     * @param context The application context to get the package name.
     * @return The prefix followed by 16 uppercase hash characters.
     */
    private static String buildPackageId(Context context) {
        // Check if cached value is available
        if (cachedPackageId != null && !cachedPackageId.isEmpty()) {
            return cachedPackageId;
        }

        String packageName = context.getPackageName();

        // The package name is wrapped in fixed strings before hashing.
        String dataToHash = StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{}) + packageName + StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{});

        String fullHash = CryptoUtils.digestHex(dataToHash).toUpperCase();

        final String prefix = StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{});

        String packageId = prefix + fullHash.substring(0, 16);

        // Cache the generated ID for future use
        cachedPackageId = packageId;
        return packageId;
    }
        /**
         * Generates a random UUID. A debug message is logged if the context is null.
         *
         * @return A random UUID string.
         */
        public static String randomUuid(Context context) {
            String generatedUuid = UUID.randomUUID().toString();
            if (context == null) {
                DebugLogger.debug(logTag,
                        StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E)
                );
            }
            return generatedUuid;
        }


    /**
     * Writes the given ID followed by a separator and its hash to a file in external storage.
     * Nothing is written if external storage is unavailable or the permission is missing.
     * Errors are logged.
     *
     * @param id  The ID string to be stored.
     * @param context The application context, needed to check storage permission and get package name.
     */
    public static void writeIdToStorage(String id, Context context) {
        String hashedVal = batOpePriority.hashString(separator + id);
        String value = id
                + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{}) + hashedVal;
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{}))
                    && hasStoragePermission(context)) {
                File dir = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + bestMeConstruct.separatorPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(dir.getCanonicalPath() + buildPackageId(context));
                fos.write(value.getBytes());
                fos.close();
            }
        } catch (Exception e) {
            DebugLogger.debug(logTag, e.getMessage());
        }
    }

    /**
     * Reads an ID from a file in external storage and verifies the hash stored with it.
     * Returns an empty string if the file is missing, the format is wrong, the hash does not
     * match, or an error occurs.
     *
     * @param path    The relative path to the file from the external storage directory.
     * @param context The application context, needed to check storage permission.
     * @return The verified ID read from the file, or an empty string.
     */
    public static String readIdFromStorage(String path, Context context) {
        StringBuffer sb = new StringBuffer();
        String readId;
        try {
            DebugLogger.info(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{}));
            if (hasStoragePermission(context)) {
                DebugLogger.info(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{}));
            } else {
                DebugLogger.info(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{}));
            }
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{}))
                    && hasStoragePermission(context)) {
                File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + path);
                if (file.exists()) {

                    FileInputStream fis = new FileInputStream(file);
                    BufferedReader br = new BufferedReader(new InputStreamReader(fis));
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                    }
                    fis.close();
                } else {

                    DebugLogger.info(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{}));
                }
            }
        } catch (Exception e) {
            DebugLogger.debug(logTag, e.getMessage());
        }
        readId = sb.toString();
        if (!TextUtils.isEmpty(readId)) {
            readId = decodeVerifiedValue(readId);
        }
        DebugLogger.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E) + readId);
        return readId;
    }





    /**
     * Returns the fallback ID supplied by {@link AdIdHelper#logAdId(Context)}.
     *
     * @param context The application context.
     * @return The fallback ID.
     */
    public static String readFallbackId(Context context) {
        String fallbackId = AdIdHelper.logAdId(context);
        return fallbackId;
    }

    /**
     * Stores a key-value pair in the named preference store, if it is available.
     *
     * @param context The application context.
     * @param fname   The name of the preference store.
     * @param key     The key for the preference.
     * @param value   The string value to be stored.
     */
    private static void storeInRegistry(Context context, String fname, String key, String value) {
        SharedPrefsWrapper sharedPref = ConfigStore.getStore(fname);
        if (sharedPref == null) {
            return;
        }
        sharedPref.putString(key, value);
    }

    /**
     * Checks whether the storage permission has been granted.
     *
     * @param context The application context, used to check the permission status.
     * @return {@code true} if the permission is granted, {@code false} otherwise or if the context is null.
     */
    public static boolean hasStoragePermission(Context context) {
        if (context != null) {
            return ContextCompat.checkSelfPermission(context,
                    StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{})) == 0;
        }
        DebugLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Stores an ID in the application's preference store.
     *
     * @param context The application context.
     * @param uniqueID The unique string ID to be stored.
     */
    public static void storeId(Context context, String uniqueID) {

        String spFileName = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E);
        String spKey = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E);
        storeInRegistry(context, spFileName, spKey, uniqueID);
    }

    /**
     * Generates a new random UUID string and removes the matched characters from it.
     *
     * @param context The application context, passed on to {@link #randomUuid(Context)}.
     * @return The cleaned UUID string.
     */
    private static String generateCleanUuid(Context context) {
        String uuid = randomUuid(context);
        String cleanUuid = uuid.replaceAll(StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{}), "");
        return cleanUuid;
    }

    // Returns the cached identifier, computing it from the application context on first use.
    public static String hierarchyEnclIde() {
        // Check if cached value is available
        if (cachedHierarchyId != null && !cachedHierarchyId.isEmpty()) {
            return cachedHierarchyId;
        }
        Context context = batOpePriority.getAppContext();
        if (context == null) {
            DebugLogger.debug(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E));
            return "";
        }
        // Compute and cache the value
        String hierarchyId = hierarchyEnclIde(context);
        cachedHierarchyId = hierarchyId;
        return hierarchyId;
    }

    /**
     * Splits a stored value into an ID and its hash and checks the hash against
     * the hash of the ID.
     *
     * @param value The concatenated string containing the ID and its hash.
     * @return The ID if the hash is valid, or an empty string otherwise.
     */
    private static String decodeVerifiedValue(String value) {
        String decodedId = "";
        if (value.contains(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{}))) {
            String[] parts = value.split(StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{}));
            if (parts.length == 2) {
                String storedId = parts[0];

                String storedHash = parts[1];
                String recomputedHash = batOpePriority.hashString(separator + storedId);

                if (recomputedHash.equals(storedHash)) {

                    decodedId = storedId;
                }
            }
        }
        return decodedId;
    }

    /**
     * Retrieves a string value from the named preference store using the given key.
     *
     * @param context The application context.
     * @param fname   The name of the preference store.
     * @param key     The key of the preference to retrieve.
     * @return The stored value, or {@code null} if the store is not available.
     */
    private static String lookupInRegistry(Context context, String fname, String key) {
        SharedPrefsWrapper sharedPref = ConfigStore.getStore(fname);
        if (sharedPref == null) {
            return null;
        }
        String value = sharedPref.getString(key, null);
        
        return value;
    }

    /**
     * Builds a UUID from the hash of the MAC address (or of build properties if none is
     * available) and the hash of a {@link Build} field value or a fixed fallback string.
     *
     * @param context The application context, passed on to {@link #getMacId(Context)}.
     * @return A UUID string based on device properties.
     */
    public static String getDeviceUuid(Context context) {
        String macId = getMacId(context);

        if (TextUtils.isEmpty(macId)) {

            macId = Build.BOARD
                    + Build.BRAND
                    + Build.CPU_ABI
                    + Build.DEVICE
                    + Build.DISPLAY
                    + Build.HOST
                    + Build.ID
                    + Build.MANUFACTURER
                    + Build.MODEL
                    + Build.PRODUCT
                    + Build.TAGS
                    + Build.TYPE
                    + Build.USER;
        }

        try {
            String fieldName = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E);

            String subId = Build.class
                    .getField(fieldName)
                    .get(null).toString();



            UUID uuid = new UUID(macId.hashCode(), subId.hashCode());
            String generatedUuid = uuid.toString();

            return generatedUuid;
        } catch (Exception ex) {

            String fallbackValue = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E);

            UUID uuid = new UUID(macId.hashCode(), fallbackValue.hashCode());
            String generatedUuid = uuid.toString();

            return generatedUuid;
        }
    }

    /**
     * Returns the ID supplied by {@link AdIdHelper#getAdId(Context)}.
     *
     * @param context The application context.
     * @return The ID.
     */
    public static String readPackageId(Context context) {
        String adId = AdIdHelper.getAdId(context);
        return adId;
    }

    /**
     * Returns the stored value supplied by {@link RemoteConfigCache}.
     *
     * @param context The application context.
     * @return The stored value.
     */
    public static String readSharedId(Context context) {
        String sharedId = RemoteConfigCache.readStoredValue(context);
        return sharedId;
    }


    /**
     * Retrieves the ID kept in the application's preference store.
     *
     * @param context The application context.
     * @return The stored ID, or null if the store is not available.
     */
    public static String readRegistryId(Context context) {
        String spFileName = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E);
        String spKey = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E);

        String storedId = lookupInRegistry(context, spFileName, spKey);
        return storedId;
    }

    /**
     * Enumerates all network interfaces and returns the formatted hardware address
     * of the interface with the matching name.
     *
     * @return The formatted hardware address, or an empty string if no matching interface
     *         with a hardware address is found.
     * @throws SocketException If an I/O error occurs while trying to access network interface information.
     */
    public static String getWlanMacAddress() throws SocketException {
        // Get all available network interfaces
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        String macAddress = "";

        // Loop through each network interface
        while (networkInterfaces.hasMoreElements()) {
            NetworkInterface networkInterface = networkInterfaces.nextElement();
            
            // Get the hardware address (MAC) of the current interface
            byte[] hardwareAddress = networkInterface.getHardwareAddress();

            // Check if the hardware address is valid
            if (hardwareAddress == null || hardwareAddress.length == 0) {
                continue; // Skip if no hardware address
            }

            StringBuilder tempMacString = new StringBuilder();
            for (byte singleByte : hardwareAddress) {
                tempMacString.append(String.format(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{}), singleByte));
            }
            // Drop the last character appended by the format
            if (tempMacString.length() > 0) {
                tempMacString.deleteCharAt(tempMacString.length() - 1);
            }
            String currentMacString = tempMacString.toString();

            if (networkInterface.getName().equals(StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{}))) {

                macAddress = currentMacString;
            }
        }
        return macAddress;
    }

    /**
     * Retrieves the MAC address found by {@link #getWlanMacAddress()}.
     *
     * @param context The application context. Not used.
     * @return The MAC address, or an empty string if it is empty, equals a fixed placeholder
     * value, or cannot be obtained.
     */
    public static String getMacId(Context context) {
        String macAddress = "";

        try {
            macAddress = getWlanMacAddress();
            if (TextUtils.isEmpty(macAddress)) {
                return macAddress;
            }
            if (macAddress.equals(StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{}))) {
                return "";
            }

            return macAddress;
        } catch (Exception e) {
            DebugLogger.debug(logTag, e.getMessage());

            macAddress = "";
            return macAddress;
        }
    }

    /**
     * Retrieves the MAC address reported by the Wi-Fi connection info.
     * Any exception is logged and an empty string is returned.
     *
     * @param context The application context.
     * @return The MAC address, or an empty string if it cannot be obtained due to an error.
     */
    public static String getWifiMacAddress(Context context) {
        String actualMacAddress = "";

        try {
            WifiManager wm = (WifiManager) context.getSystemService(StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{}));

            WifiInfo wi = wm.getConnectionInfo();

            String macAddress = wi.getMacAddress();
            actualMacAddress = macAddress;

        } catch (Exception e) {
            DebugLogger.debug(logTag, e.getMessage());
            actualMacAddress = "";
        }

        return actualMacAddress;
    }

    /**
     * Retrieves a persistent ID for the device, checking in this order:
     * 1. The file in external storage.
     * 2. The application's preference store.
     * 3. An ID from {@link #readProviderId(Context)} or the hash of {@link #readFallbackId(Context)}.
     * 4. A new UUID-based ID as a last resort.
     * A found or generated ID is written back to the other locations.
     *
     * @param context The application context.
     * @return The ID string, or the value known at the time an error occurs.
     */
    public static String hierarchyEnclIde(Context context) {
        DebugLogger.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E));

        String identifier = "";
        String storedIdentifier;

        try {
           bestMeConstruct.separatorPath = File.separator + batOpePriority.breakpointBaseHyperlink();
            storedIdentifier = readIdFromStorage(bestMeConstruct.separatorPath + buildPackageId(context),
                    context);
        } catch (Exception e) {

            DebugLogger.debug(logTag, e.getMessage());

            return identifier;
        }

        try {
            DebugLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{}) + storedIdentifier);
            if (!TextUtils.isEmpty(storedIdentifier)) {

                storeId(context, storedIdentifier);
                return storedIdentifier;
            }


            storedIdentifier = readRegistryId(context);
            DebugLogger.info(logTag, StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{}) + storedIdentifier);
            if (!TextUtils.isEmpty(storedIdentifier)) {

                writeIdToStorage(storedIdentifier, context);
                return storedIdentifier;
            }

            String expected = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E);

            boolean usesFallbackId = !expected.equals(batOpePriority.paletteCoverFull(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{})));

            if (usesFallbackId) {

                String fallbackId = readFallbackId(context);




                if (!StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{}).equals(fallbackId)) {
                    identifier = batOpePriority.hashString(readFallbackId(context));

                }
            } else {

                String providerId = readProviderId(context);



                boolean condition2a = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 0x4E, new byte[]{}).equals(providerId);
                boolean condition2b = StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{}).equals(providerId);

                if (!condition2a && !condition2b) {
                    identifier = providerId.replace(StringDecoder.decodeKeyFirst((byte) 0x4E, new byte[]{}, new byte[]{}), "");

                }
            }
        } catch (Exception e) {

            DebugLogger.debug(logTag, e.getMessage());

            return storedIdentifier;
        }

        try {
            DebugLogger.info(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 0x4E) + identifier);

            if (!TextUtils.isEmpty(identifier)) {

                storeId(context, identifier);
                writeIdToStorage(identifier, context);
                return identifier;
            }


            identifier = generateCleanUuid(context);



            storeId(context, identifier);
            writeIdToStorage(identifier, context);
            return identifier;
        } catch (Exception e) {

            DebugLogger.debug(logTag, e.getMessage());

            return identifier;
        }
    }
}
