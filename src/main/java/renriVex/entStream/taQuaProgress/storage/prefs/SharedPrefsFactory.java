package renriVex.entStream.taQuaProgress.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * SharedPreferences factory.
 */
public class SharedPrefsFactory {
    /**
     * Opens a SharedPreferences file with private mode.
     * @param context context used to open the preferences
     * @param prefName preferences file name
     * @return opened SharedPreferences instance
     */
    public static SharedPreferences getPreferences(@NonNull Context context, String prefName) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }
}
