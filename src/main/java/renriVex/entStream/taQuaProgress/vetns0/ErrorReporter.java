/*
 * Error reporting hook whose reportError takes a throwable and does nothing with it.
 */
package renriVex.entStream.taQuaProgress.vetns0;

public class ErrorReporter {

    public static final String EMPTY = "";

    public ErrorReporter() {
    }

    public static void reportError(Throwable e) {
    }
}
