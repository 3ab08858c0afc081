package renriVex.mouRobuEsc.taskOverridePre;

import cydaRio.suOperatorAppl.dataIterativePrecedence.performanceModem;
import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;

/**
 * Stores the performanceModem instance obtained from progDele in sofDrivOn.
 */
class PerformanceModemLoader implements Runnable {

    @Override
    public void run() {
        sofDrivOn.currentActivity = (performanceModem) progDele.getCurrentActivity();
    }
}
