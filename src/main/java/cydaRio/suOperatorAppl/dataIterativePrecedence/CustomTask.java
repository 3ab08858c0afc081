/*
 * Runnable that captures a string and an int and passes them to the static
 * hardFram.customRvalueBusiness when run.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class CustomTask implements Runnable {
    final String name;
    final int value;

    CustomTask(String str, int i) {
        this.name = str;
        this.value = i;
    }


    @Override
    public void run() {
        hardFram.customRvalueBusiness(this.name, this.value);
    }
}
