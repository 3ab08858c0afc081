/*
 * When run, copies a stored integer into parsePrIni.code, which the option click listeners send
 * later.
 */
package renriVex.entStream.taQuaProgress;

class IndexSetter implements Runnable {
    final int value;

    IndexSetter(int v) {
        value = v;
    }

    @Override
    public void run() {
        parsePrIni.code = value;
    }
}
