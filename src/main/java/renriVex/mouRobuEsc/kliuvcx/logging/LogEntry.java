/*
 * Plain record of one log line, holding its time, level, tag and message, all set through the
 * constructor.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

class LogEntry {
	long timestamp;
	int level;
	String tag;
	String message;

	LogEntry(long timestamp, int level, String tag, String message) {
		this.timestamp = timestamp;
		this.level = level;
		this.tag = tag;
		this.message = message;
	}
}
