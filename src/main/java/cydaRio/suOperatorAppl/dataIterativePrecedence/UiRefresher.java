package cydaRio.suOperatorAppl.dataIterativePrecedence;

class UiRefresher implements Runnable {
    final performanceModem activity;


    UiRefresher(performanceModem modem) {
        activity = modem;
    }

    @Override
    public void run() {
        activity.refreshView();
    }
}
