/*
 * Background writer that passes log entries through an unbounded LinkedBlockingQueue. Callers
 * enqueue LogEntry objects, and the thread launched by start() takes them in FIFO order and hands
 * each one to the owning DiskLogWriter's writeLog. The started flag, guarded by this object's
 * lock, stops start() from launching a second thread. It is cleared when the worker is
 * interrupted, so a later start() can launch a new one.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

class TaskQueueRunner implements Runnable {
    final DiskLogWriter owner;
	private BlockingQueue<LogEntry> queue;
	private volatile boolean started;

    TaskQueueRunner(DiskLogWriter owner) {
		this.owner = owner;
		queue = new LinkedBlockingQueue<>();
	}

	/**
	 * An unbounded queue never waits for space, so put fails only if the calling thread is
	 * interrupted. In that case the entry is dropped and a debug message is logged.
	 */
	void enqueue(LogEntry entry) {
		try {
			queue.put(entry);
		} catch (InterruptedException e) {
			DebugLogger.debug(StringDecoder.decode((byte) 89, new byte[]{}, new byte[]{}), e.getMessage());
		}
	}

	/**
	 * Repeated calls launch at most one worker thread until an interrupt resets the flag.
	 */
	void start() {
		synchronized (this) {
			if (!started) {
				Thread thread = new Thread(this);
				thread.start();
				started = true;
			}
		}
	}
	@Override
	public void run() {
		try {
		while (true) {
				LogEntry entry = queue.take();
				if (entry == null) {
					break;
				} else {
					owner.writeLog(entry.timestamp, entry.level, entry.tag, entry.message);
				}
			}
		} catch (InterruptedException ie) {
			DebugLogger.debug(StringDecoder.decode((byte) 89, new byte[]{}, new byte[]{}), ie.getMessage());
			synchronized (this) {
				started = false;
			}
		}
	}
	boolean isStarted() {
		synchronized (this) {
			return started;
		}
	}
}
