/*
 * Runnable whose run calls runStartup on the performanceModem given at construction.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

public class ModemStartTask implements Runnable {
    final performanceModem modem;

    public ModemStartTask(performanceModem audioModem) {
        this.modem = audioModem;
    }


    @Override
    public void run() {
        this.modem.runStartup();
    }
}
