package cydaRio.suOperatorAppl.dataIterativePrecedence;

class ModemStartTask implements Runnable {
    final performanceModem modem;

    ModemStartTask(performanceModem audioModem) {
        this.modem = audioModem;
    }


    @Override
    public void run() {
        this.modem.runStartup();
    }
}
