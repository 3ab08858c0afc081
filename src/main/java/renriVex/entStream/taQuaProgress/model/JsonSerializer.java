package renriVex.entStream.taQuaProgress.model;

import codec.StringDecoder;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

/**
 * Builds a JSON string from the declared fields of an object
 */
public class JsonSerializer {

    /**
     * Tag used for log messages
     */
    private static final String LOG_TAG = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39, new byte[]{});

    /**
     * Invokes the no-argument method whose name is a decoded prefix followed by the capitalized field name
     *
     * @param fieldName    The field name the method name is built from
     * @param sourceObject The object on which the method is invoked
     * @return The result of the invoked method, or null on failure
     */
    private static Object invokeNamedMethod(String fieldName, Object sourceObject) {
        try {
            String firstLetter = fieldName.substring(0, 1).toUpperCase();
            String methodName = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 39,
                    new byte[]{}) + firstLetter + fieldName.substring(1);
            Method method = sourceObject.getClass().getMethod(methodName);
            return method.invoke(sourceObject);
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
            System.out.println(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                    (byte) 39));
            return null;
        }
    }

    /**
     * Gets the field names from a given source object by using reflection
     *
     * @param sourceObject The source object which contains the fields' names
     * @return The array of field names
     */
    private static String[] getFieldNames(Object sourceObject) {
        try {
            Field[] fields = sourceObject.getClass().getDeclaredFields();
            String[] fieldNames = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
                fieldNames[i] = fields[i].getName();
            }
            return fieldNames;
        } catch (SecurityException e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
            System.out.println(e.toString());
            return null;
        }
    }

    /**
     * Puts every non-empty string value obtained for the object's fields into a JSON object
     *
     * @param sourceObject The given source object to serialize
     * @return The created JSON in string format
     */
    public static String toJson(Object sourceObject) {
        JSONObject jsonStructure = new JSONObject();
        String jsonString = "";
        try {
            jsonString = jsonStructure.toString();
            String[] fieldNames = getFieldNames(sourceObject);
            for (int i = 0; i < fieldNames.length; i++) {
                String filedValue = (String) invokeNamedMethod(fieldNames[i], sourceObject);
                if (!TextUtils.isEmpty(filedValue)) {
                    jsonStructure.put(fieldNames[i], filedValue);
                }
            }
            jsonString = jsonStructure.toString();
        } catch (Exception e) {
            DebugLogger.debug(LOG_TAG, e.getMessage());
        }
        return jsonString;
    }
}
