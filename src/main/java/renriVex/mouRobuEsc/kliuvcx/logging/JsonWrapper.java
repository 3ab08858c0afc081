/*
 * Wrapper over an org.json JSONObject whose backing object is never null. Each constructor and
 * setJsonObject replace a null or unparsable input with a new empty object. Reads use the opt*
 * methods, so a missing or mistyped key yields a default instead of throwing: false, 0, NaN, an
 * empty string or null. The fallback overloads let the caller choose that default. Each put
 * returns this for chaining and drops any JSONException, so a rejected write leaves the object as
 * it was.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonWrapper {
   private JSONObject data;

   public Iterator<String> keys() {
      return this.data.keys();
   }

   public boolean getBoolean(String key) {
      return this.data.optBoolean(key);
   }

   /**
    * This never returns null. For a missing or non-object value the result wraps a new empty
    * object that is not attached here, so puts on it do not show up in this wrapper. An existing
    * child object is shared, so edits to it do.
    */
   public JsonWrapper getChild(String key) {
      return new JsonWrapper(this.data.optJSONObject(key));
   }

   public Object get(String key) {
      return this.data.opt(key);
   }

   public boolean isEmpty() {
      return this.data.length() == 0;
   }

   public String getString(String key) {
      return this.data.optString(key);
   }

   public JSONArray getJsonArray(String key) {
      return this.data.optJSONArray(key);
   }

   public double getDouble(String key) {
      return this.data.optDouble(key);
   }

   public boolean has(String key) {
      return this.data.has(key);
   }

   public long getLong(String key) {
      return this.data.optLong(key);
   }

   /**
    * The backing object itself is returned, so changes made through it are seen by this wrapper.
    */
   public JSONObject getJsonObject() {
      return this.data;
   }

   public void setJsonObject(JSONObject object) {
      if (object != null) {
         this.data = object;
      } else {
         this.data = new JSONObject();
      }

   }

   public int size() {
      return this.data.length();
   }

   /**
    * Returns the value that was removed, or null when the key was absent.
    */
   public Object remove(String key) {
      return this.data.remove(key);
   }

   @Override
   public String toString() {
      return this.data.toString();
   }

   public JsonWrapper put(String key, boolean value) {
      try {
         this.data.put(key, value);
      } catch (JSONException e) {
      }

      return this;
   }

   public int getInt(String key) {
      return this.data.optInt(key);
   }

   public boolean getBoolean(String key, boolean fallback) {
      return this.data.optBoolean(key, fallback);
   }

   public String getString(String key, String fallback) {
      return this.data.optString(key, fallback);
   }

   public double getDouble(String key, double fallback) {
      return this.data.optDouble(key, fallback);
   }

   /**
    * The fallback is an int widened to long, so a default outside the int range cannot be passed
    * here.
    */
   public long getLong(String key, int fallback) {
      return this.data.optLong(key, (long)fallback);
   }

   public JSONObject getJsonObject(String key) {
      return this.data.optJSONObject(key);
   }

   /**
    * JSONObject rejects NaN and infinite doubles by throwing. That exception is dropped here, so
    * the key keeps its previous value.
    */
   public JsonWrapper put(String key, double value) {
      try {
         this.data.put(key, value);
      } catch (JSONException e) {
      }

      return this;
   }

   public int getInt(String key, int fallback) {
      return this.data.optInt(key, fallback);
   }

   /**
    * Text that does not parse as a JSON object, for example "[1]", quietly yields an empty object.
    */
   public JsonWrapper(String json) {
      try {
         this.data = new JSONObject(json);
      } catch (JSONException e) {
         this.data = new JSONObject();
      }

   }

   public JsonWrapper put(String key, int value) {
      try {
         this.data.put(key, value);
      } catch (JSONException e) {
      }

      return this;
   }

   public JsonWrapper put(String key, long value) {
      try {
         this.data.put(key, value);
      } catch (JSONException e) {
      }

      return this;
   }

   /**
    * putOpt does nothing when the key or the value is null, so a null value never adds or clears
    * an entry.
    */
   public JsonWrapper putOpt(String key, Object value) {
      try {
         this.data.putOpt(key, value);
      } catch (JSONException e) {
      }

      return this;
   }

   public JsonWrapper(JSONObject object) {
      if (object != null) {
         this.data = object;
      } else {
         this.data = new JSONObject();
      }

   }

   public JsonWrapper() {
      this.data = new JSONObject();
   }
}
