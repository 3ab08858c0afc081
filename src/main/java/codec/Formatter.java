package codec;

/** Formats a value of type T as text (e.g. a thread for a log line). */
public interface Formatter<T> {

    String formatThread(T value);
}
