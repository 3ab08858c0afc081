/*
 * Appends lines to one file at a time inside the owning DiskLogWriter's logDir. open creates any
 * missing folders and the file, then opens an appending writer. writeLine flushes after each line,
 * and close releases the writer and clears the file state so that open can be called again.
 */
package renriVex.mouRobuEsc.kliuvcx.logging;

import codec.StringDecoder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class LogWriter {
	private String fileName;
	private File file;
	private BufferedWriter writer;
	final DiskLogWriter owner;


	LogWriter(DiskLogWriter owner) {
		this.owner = owner;
	}

	/**
	 * Each line is flushed immediately, so it reaches the file even if close is never called;
	 * write errors are dropped silently.
	 */
	void writeLine(String line) {
		try {
			writer.write(line);
			writer.newLine();
			writer.flush();
		} catch (IOException e) {
			return;
		}
	}

	boolean open(final String fileName) {
		this.fileName = fileName;
		file = new File(this.owner.logDir, fileName);
		if (!file.exists()) {
			try {
				File parentFile = file.getParentFile();

				if (! parentFile.exists()) {
					parentFile.mkdirs();
				}

				file.createNewFile();
			} catch (IOException e) {

				DebugLogger.debug(StringDecoder.decode(new byte[]{}, (byte) 51, new byte[]{}), e.getMessage());

				close();
				return false;
			}
		}

		try {
			writer = new BufferedWriter(new FileWriter(file, true));
		} catch (Exception e) {
			DebugLogger.debug(StringDecoder.decode(new byte[]{}, (byte) 51, new byte[]{}), e.getMessage());

			close();
			return false;
		}

		return true;
	}
	
	File getFile() {
		return this.file;
	}
	
	String getFileName() {
		return fileName;
	}

	boolean close() {
		if(writer != null){
			try {
				writer.close();
			} catch (IOException e) {
				DebugLogger.debug(StringDecoder.decode(new byte[]{}, (byte) 51, new byte[]{}), e.getMessage());
			}
		}
		writer = null;
		fileName = null;
		file = null;
		return true;
	}

	boolean isOpen() {
		// Returns false after close, and also if the file was deleted after open even though the
		// writer is still held.
		return writer != null && file.exists();
	}
}
