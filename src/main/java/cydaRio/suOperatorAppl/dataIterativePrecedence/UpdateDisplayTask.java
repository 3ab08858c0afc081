package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Runnable that captures text, a count, two flags and two labels and, when run, forwards them in
 * order to updateDisplay. The call goes to the static fracPixel.instance, which is read at run
 * time rather than at construction.
 */
class UpdateDisplayTask implements Runnable {
    final String text;
    final int count;
    final boolean flagA;
    final boolean flagB;
    final String labelA;
    final String labelB;

    UpdateDisplayTask(String str, int i, boolean z, boolean z2, String str2, String str3) {
        this.text = str;
        this.count = i;
        this.flagA = z;
        this.flagB = z2;
        this.labelA = str2;
        this.labelB = str3;
    }


    @Override
    public void run() {
        fracPixel.instance.updateDisplay(this.text, this.count, this.flagA, this.flagB, this.labelA, this.labelB);
    }
}
