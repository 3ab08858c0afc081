/*
 * One Robolectric test of ConfigStore's encoded storage: values written through the store are
 * checked both through the store and in the raw SharedPreferences file of the same name. It
 * recomputes the encoded key with XorBase64Codec and the package name bytes, proving the plain key
 * is never stored, the value decodes back, and removal deletes the encoded entry. It also covers
 * defaults for a missing key and int reads of a stored float.
 */
package renriVex.sdk.common.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

@RunWith(RobolectricTestRunner.class)
public class PrefsEncodingJobTest {

    @Test
    public void storedValueIsReadBackUnderEncodedKey() {
        Context context = RuntimeEnvironment.getApplication();
        DebugLogger.appContext = context;
        // The UTF-8 package name is the key passed to XorBase64Codec both to encode the stored key
        // and to decode the stored value.
        byte[] pkg = context.getPackageName().getBytes(StandardCharsets.UTF_8);

        assertTrue(ConfigStore.getStore("job_prefs").putString("player", "Ann"));
        ConfigStore.putInt("level", 7);

        SharedPreferences raw = context.getSharedPreferences("job_prefs", Context.MODE_PRIVATE);
        // Encoding "player" the same way gives the name the entry is stored under, so the raw file
        // can be queried directly.
        String encodedKey = new String(XorBase64Codec.encodeBase64Xor("player", pkg), StandardCharsets.UTF_8);
        assertFalse(raw.contains("player"));
        assertEquals("Ann", new String(XorBase64Codec.decodeBase64Xor(
                raw.getString(encodedKey, "").getBytes(StandardCharsets.UTF_8), pkg), StandardCharsets.UTF_8));
        assertEquals("Ann", ConfigStore.getStore("job_prefs").getString("player", null));
        assertEquals(7, ConfigStore.getInt("level", 0));
        assertEquals("default", ConfigStore.getStore("job_prefs").getString("missing", "default"));
        // An int read of a value stored as another type recovers it, or gives the default.
        assertTrue(ConfigStore.getStore("job_prefs").putFloat("ratio", 2.5f));
        // With the extra true argument, the 2.5f stored under "ratio" comes back as the int 2, the
        // fraction dropped.
        assertEquals(2, ConfigStore.getStore("job_prefs").getInt("ratio", 0, true));
        // Without that argument the same float entry yields the default 3.
        assertEquals(3, ConfigStore.getStore("job_prefs").getInt("ratio", 3));

        assertTrue(ConfigStore.getStore("job_prefs").remove("player"));
        // Removing by the plain key deletes the encoded entry from the raw file.
        assertFalse(raw.contains(encodedKey));
    }
}
