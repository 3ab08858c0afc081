/*
 * Holds two strings set once in the constructor and read back through getters; no setters,
 * equality or hashing are defined.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

public class StringPair {

    private String first;
    private String second;

    public StringPair(final String first, final String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
