package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;
import renriVex.sdk.common.prefs.ConfigStore;
import renriVex.sdk.common.prefs.SharedPrefsWrapper;

import app.ads.max.AdStat;

public class RankedItemStore {

    public static final String LOG_TAG = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -16);
    private final static String STORAGE_KEY = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -16, new byte[]{});
    private final static String CACHE_NAME = StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{});
    private int fixedWeight;
    private ArrayList<AdStat> recentItems = new ArrayList<AdStat>();
    private ArrayList<AdStat> favoriteItems = new ArrayList<AdStat>();
    private ArrayList<AdStat> historyItems = new ArrayList<AdStat>();
    private ArrayList<AdStat> topItems = new ArrayList<AdStat>();
    private ArrayList<AdStat> pendingItems = new ArrayList<AdStat>();
    private ArrayList<AdStat> remoteItems = new ArrayList<AdStat>();

    private ArrayList<AdStat> loadStoredItems() {

        ArrayList<AdStat> items = new ArrayList<AdStat>();

        try {

            SharedPrefsWrapper prefs = ConfigStore.getStore(CACHE_NAME);
            String itemsJson = null;
            if (prefs != null) {
                itemsJson = prefs.getString(STORAGE_KEY, null);
            }

            DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -16, new byte[]{}) + itemsJson);

            if (TextUtils.isEmpty(itemsJson)) {
                return items;
            }

            JSONObject itemsMap = new JSONObject(itemsJson);
            Iterator<String> keys = itemsMap.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                items.add(new AdStat(key, itemsMap.getInt(key)));
            }

        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + e.toString());
        }

        return items;

    }

    /**
     * Check item to see if it already has been added to the list.
     * If the item was already in the list then update its count rather than adding it.
     *
     * @return true if no item with this name is in the list yet
     */
    private boolean updateExistingItem(ArrayList<AdStat> items, String itemName, int itemCount) {

        for (AdStat item : items) {
            if (item.getName().equals(itemName)) {
                // We found a matching item, update its count
                item.setCount(itemCount);
                return false;
            }
        }

        // If we reached the end of the list without finding a matching item,
        // then its time to add this item to the list
        return true;
    }


    /**
     * Calculates ratio for each item for the ranking algorithm
     *
     * @return the items with a positive count, sorted
     */
    private ArrayList<AdStat> rankItems(ArrayList<AdStat> items) {
        ArrayList<AdStat> new_items = new ArrayList<AdStat>();

        DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + items);

        new_items.clear();

        /*
         * Remove items that have a count of 0 (zero)
         */
        for (int i = 0; i < items.size(); i++) {
            AdStat item = items.get(i);
            if (item.getCount() > 0) {
                DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + item.toString());
                new_items.add(item);
            }
        }

        double sum = 0;
        double sum_delta = 0;
        double item_count = 0;
        double item_delta = 0;

        /*
         * Calculate the total of all the items
         */
        for (int i = 0; i < new_items.size(); i++) {
            AdStat item = new_items.get(i);
            DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -16, new byte[]{}) + item.toString());

            // Use the fixed weight for enabled items, otherwise the item's own count
            item_count = item.isEnabled() ? fixedWeight : item.getCount();
            item_delta = item.getDelta();
            sum += item_count;
            sum_delta += item_delta;
        }

        /*
         * Set the ratio for each item
         */
        for (int i = 0; i < new_items.size(); i++) {
            AdStat item = new_items.get(i);
            DebugLogger.debug(LOG_TAG, StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + item.toString());
            item.updateRatio(sum);
            item.updateDelta(sum_delta);
        }

        // Sort the filtered items
        Collections.sort(new_items);

        DebugLogger.debug(RankedItemStore.LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -16, new byte[]{}) + items.toString());
        DebugLogger.debug(RankedItemStore.LOG_TAG, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -16) + new_items.toString());

        return new_items;
    }

    /**
     * Resets each item in the list
     */
    private void resetItems(ArrayList<AdStat> items) {
        for (int i = 0; i < items.size(); i++) {
            AdStat item = items.get(i);
            item.reset();
        }
    }

    /**
     * Save items to a persistent data store
     */
    private void saveItems(ArrayList<AdStat> items) {
        try {

            DebugLogger.debug(RankedItemStore.LOG_TAG, StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + items);

            JSONObject itemJson = new JSONObject();

            for (AdStat item : items) {

                DebugLogger.debug(RankedItemStore.LOG_TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -16, new byte[]{}) + item.getName() + StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + item.getCount());
                itemJson.put(item.getName(), item.getCount());
            }

            if (!items.isEmpty()) {
                DebugLogger.debug(RankedItemStore.LOG_TAG, StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + itemJson.toString());
                ConfigStore.getStore(CACHE_NAME).putString(STORAGE_KEY, itemJson.toString());
            }

        } catch (Exception e) {
            DebugLogger.debug(RankedItemStore.LOG_TAG, StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + e.toString());
        }
    }

    // Accessor functions below

    /**
     * Gets list of top items
     */
    public ArrayList<AdStat> getTopItems() {
        return rankItems(topItems);
    }

    /**
     * Gets list of pinned items
     */
    public ArrayList<AdStat> getPinnedItems() {
        return rankItems(favoriteItems);
    }

    public void setFixedWeight(int fixedWeight) {
        this.fixedWeight = fixedWeight;
    }

    /**
     * Gets list of history items
     */
    public ArrayList<AdStat> getHistoryItems() {
        return rankItems(historyItems);
    }

    /**
     * Gets list of recent items
     */
    public ArrayList<AdStat> getRecentItems() {
        return rankItems(recentItems);
    }

    /**
     * Gets list of remote items, loading the stored ones first if the list is empty
     */
    public ArrayList<AdStat> getRemoteItems() {

        if (remoteItems.isEmpty()) {
            remoteItems.addAll(loadStoredItems());
        }

        return rankItems(remoteItems);
    }

    /**
     * Reset list of items
     */
    public void resetAllLists() {

        resetItems(favoriteItems);
        resetItems(recentItems);
        resetItems(historyItems);
        resetItems(topItems);
        resetItems(pendingItems);
        resetItems(remoteItems);
    }

    /**
     * Records the item and count
     */
    public void recordItem(String itemName, int itemCount) {
        DebugLogger.info(RankedItemStore.LOG_TAG, StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + itemName + StringDecoder.decodeKeyFirst((byte) -16, new byte[]{}, new byte[]{}) + itemCount);

        // Save the item to history Items
        if (updateExistingItem(historyItems, itemName, itemCount)) {
            AdStat newItem = new AdStat(itemName, itemCount);
            historyItems.add(newItem);
        }

        // Save the item to pinned Items
        if (updateExistingItem(favoriteItems, itemName, itemCount)) {
            AdStat newItem = new AdStat(itemName, itemCount);
            favoriteItems.add(newItem);
        }

        // Save the item to recent Items
        if (updateExistingItem(recentItems, itemName, itemCount)) {
            AdStat newItem = new AdStat(itemName, itemCount);
            recentItems.add(newItem);
        }

        // Save the item to remote Items, after the stored ones so that the save keeps them
        if (remoteItems.isEmpty()) {
            remoteItems.addAll(loadStoredItems());
        }
        if (updateExistingItem(remoteItems, itemName, itemCount)) {
            AdStat newItem = new AdStat(itemName, itemCount);
            remoteItems.add(newItem);
        }

        // Save the item to top Items
        if (updateExistingItem(topItems, itemName, itemCount)) {
            AdStat newItem = new AdStat(itemName, itemCount);
            topItems.add(newItem);
        }

        // Save the item to pending Items
        if (updateExistingItem(pendingItems, itemName, itemCount)) {
            AdStat newItem = new AdStat(itemName, itemCount);
            pendingItems.add(newItem);
        }

        // Save the remote items to a persistent data store
        saveItems(remoteItems);

    }


}
