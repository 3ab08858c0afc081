package renriVex.mouRobuEsc.taskOverridePre;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.ads.max.AdController;
import app.ads.max.AdStat;

/**
 * The engine gives the networks' priorities; the hub keeps them as its ranking, and the engine's next
 * ad request is served by walking that ranking (the served network's hit is counted).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkRankingJobTest {
    @Test
    public void engineRankingIsKeptAndWalked() {
        AdJobs.startSession();
        lifeInheritanceHeader.restrictionRecursiveFie();
        manipulatorEvFo.preprocessorCl(AdController.NAME, 2);
        manipulatorEvFo.manipulatorStaCo(true, 0);
        lifeInheritanceHeader.projFunctionSus(0, 0, true, 2, 1, 100, 50);
        AdJobs.idle(0);

        AdStat ranked = manipulatorEvFo.getPendingAds().get(0);
        assertEquals(AdController.NAME, ranked.getName());
        assertEquals(2, ranked.getCount());
        int hits = ranked.getHits();
        lifeInheritanceHeader.memberwiseDatagram(2, 1);
        assertEquals(hits + 1, ranked.getHits());
    }
}
