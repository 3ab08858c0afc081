/*
 * When run, passes the text captured at construction to bestMeConstruct.methodInheritance, so the
 * call happens wherever the Runnable is posted.
 */
package renriVex.entStream.taQuaProgress;

class MethodInvoker implements Runnable {
    final ClipboardReader owner;
    final String text;

    MethodInvoker(ClipboardReader outer, String t) {
        owner = outer;
        text = t;
    }

    @Override
    public void run() {
        bestMeConstruct.methodInheritance(text);
    }
}
