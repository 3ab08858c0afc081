/*
 * Runnable that marks bestMeConstruct disabled and reads the second entry of
 * ProcessInfo.getSystemMemory for the stored activity inside a try block that only logs failures.
 * It then refreshes sofDrivOn.currentActivity from progDele and hands that activity to each
 * AdController in sofDrivOn.adModules.
 */
package renriVex.mouRobuEsc.taskOverridePre;

import codec.StringDecoder;

import cydaRio.suOperatorAppl.dataIterativePrecedence.performanceModem;
import cydaRio.suOperatorAppl.dataIterativePrecedence.progDele;

import renriVex.entStream.taQuaProgress.bestMeConstruct;
import renriVex.entStream.taQuaProgress.memory.ProcessInfo;
import renriVex.mouRobuEsc.kliuvcx.logging.DebugLogger;

import app.ads.max.AdController;

class SessionInitTask implements Runnable {
    @Override
    public void run() {
        bestMeConstruct.setDisabled(true);
        try {
            // This reads the activity stored before the refresh below; a null or too-short array
            // throws here and only reaches the catch log.
            String s = ProcessInfo.getSystemMemory(sofDrivOn.currentActivity)[1];
            if (s.indexOf(StringDecoder.decodeMid(new byte[]{}, (byte) -64, new byte[]{})) != -1) {
                Float.valueOf(s.replace(StringDecoder.decodeMid(new byte[]{}, (byte) -64, new byte[]{}), "")).floatValue();
            }
        } catch (Exception e) {
            DebugLogger.debug(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) -64), e.getMessage());
        }
        // The cast expects progDele to return a performanceModem; any other type throws
        // ClassCastException, which is not caught because this line is outside the try.
        sofDrivOn.currentActivity = (performanceModem) progDele.getCurrentActivity();
        for (AdController unit : sofDrivOn.adModules.values()) {
            // Units that cannot attach are skipped unless the state is active
            if (!unit.canAttach() && sofDrivOn.resolveAdState() != AdState.ACTIVE) {
            } else {
                unit.attachTo(sofDrivOn.currentActivity);
                unit.attach2(sofDrivOn.currentActivity);
                unit.initWithActivity(sofDrivOn.currentActivity);
            }
        }
    }
}
