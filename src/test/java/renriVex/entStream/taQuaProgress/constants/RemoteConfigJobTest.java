/*
 * Robolectric tests of RemoteConfig's lookup order. A value in the JSON given to
 * confIterative.setConfig wins over one stored through batOpePriority.putValue, which wins over
 * the built-in default, and a value that does not parse gives the default.
 */
package renriVex.entStream.taQuaProgress.constants;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renriVex.entStream.taQuaProgress.batOpePriority;
import renriVex.entStream.taQuaProgress.enGua.confIterative;

/** RemoteConfig reads the remote config JSON first, then the local config, then its default (keys are "" under the decoder stand-in). */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigJobTest {

    @After
    public void tearDown() {
        // Clears both sources so the next test starts from the defaults.
        confIterative.setConfig((JSONObject) null);
        batOpePriority.putValue("", "");
    }

    @Test
    public void remoteValueWinsOverLocalValueAndDefault() throws Exception {
        // Worked order: 10 with neither source set, then 7 once it is stored locally, then 25 once
        // the JSON holds it.
        assertEquals(10, RemoteConfig.getIntDefault10());
        batOpePriority.putValue("", "7");
        assertEquals(7, RemoteConfig.getIntDefault10());
        confIterative.setConfig(new JSONObject().put("", "25"));
        assertEquals(25, RemoteConfig.getIntDefault10());
    }

    @Test
    public void unreadableValueFallsBackToDefault() throws Exception {
        confIterative.setConfig(new JSONObject().put("", "not a number"));
        // "not a number" parses neither as int nor as float, so both getters return their
        // defaults, 10 and 2.0, although the JSON has the key.
        assertEquals(10, RemoteConfig.getIntDefault10());
        assertEquals(2.0f, RemoteConfig.getFloatDefault2_0(), 0f);
    }
}
