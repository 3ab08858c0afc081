/*
 * Runnable that holds a name and an index and, when run, passes both to
 * hardFram.intInitializationCo.
 */
package cydaRio.suOperatorAppl.dataIterativePrecedence;

class DeferredInit implements Runnable {
    final int index;
    final String name;


    DeferredInit(String initName, int initIndex) {
        name = initName;
        index = initIndex;
    }

    @Override
    public void run() {
        hardFram.intInitializationCo(name, index);
    }
}
