package cydaRio.suOperatorAppl.dataIterativePrecedence;

/**
 * Receives the engine's log lines.
 */
public interface LogSink {
    void log(String tag, String msg);
}
