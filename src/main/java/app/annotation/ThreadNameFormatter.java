/*
 * Formats a thread as the prefix "Thread: " plus its name.
 */
package app.annotation;

public class ThreadNameFormatter implements ThreadCallback {
    @Override public String formatThread(Thread thread) {
        return "Thread: " + thread.getName();
    }
}
