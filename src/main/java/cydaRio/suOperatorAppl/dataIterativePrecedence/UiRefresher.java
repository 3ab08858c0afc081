/*
 * Runnable that calls refreshView on the performanceModem it was built with, each time it runs.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

public class UiRefresher implements Runnable {
    final performanceModem activity;


    public UiRefresher(performanceModem modem) {
        activity = modem;
    }

    @Override
    public void run() {
        activity.refreshView();
    }
}
