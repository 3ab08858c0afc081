/*
 * Builds a multipart form body entirely in memory. The constructor picks a random 30-character
 * boundary once, and each add call appends a part's headers, data and separator to one shared
 * ByteArrayOutputStream. writeBoundary writes the opening boundary only before the first part, and
 * finish appends the closing line only once. getContentLength calls finish, but getContent and
 * writeTo copy the buffer as it stands. The closing line is therefore in their output only if
 * finish or getContentLength ran first.
 */
package renriVex.mouRobuEsc.http;

import codec.StringDecoder;

import android.annotation.SuppressLint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import renriVex.mouRobuEsc.kliuvcx.logging.FileUtils;

@SuppressLint("NamingConventionWarning")
final class MultipartFormEntity implements HttpEntity {

    /**
     * Holds the whole body, so parts appear in the order the add methods were called, and every
     * read returns a copy of it.
     */
    ByteArrayOutputStream buffer = null;
    /**
     * Set by finish, so repeated getContentLength calls do not append the closing line twice.
     */
    boolean finished = false;
    boolean headerWritten = false;
    private String boundary = null;
    /**
     * Decoded once at class load. Random.nextInt needs a positive bound, so this table must hold
     * at least one char.
     */
    final private static char[] BOUNDARY_CHARS = StringDecoder.decodeLast(new byte[] {  }, new byte[] {  }, (byte) 0x72).toCharArray();

    public MultipartFormEntity() {
        buffer = new ByteArrayOutputStream();
        finished = false;
        headerWritten = false;
        
        StringBuffer sb = new StringBuffer();
        Random rand = new Random();
        // Thirty picks with replacement from the table. The same boundary is used in every
        // separator and in the header from getContentType.
        for (int i = 0; i < 30; i++) {
            sb.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
        }
        boundary = sb.toString();
    }

    @Override
    public void consumeContent() throws IOException, UnsupportedOperationException {
        // isStreaming returns false in this class, so this throw is not reached.
        if (true == isStreaming()) {
            throw (new UnsupportedOperationException(StringDecoder.decodeLast(new byte[] {  }, new byte[] {  }, (byte) 0x72)));
        }
    }

    @Override
    public boolean isChunked() {
        return false;
    }

    public void addTextPart(String key, String value) {
        writeBoundary();
        try {
            String c = StringDecoder.decodeFirst((byte) 0x72, new byte[] {  }, new byte[] {  }) + key + StringDecoder.decodeMiddle(new byte[] {  }, (byte) 0x72, new byte[] {  });
            buffer.write(c.getBytes());
            buffer.write(value.getBytes());
            // Every text part ends with a separator line, and that line is also the opening of the
            // next part.
            buffer.write((StringDecoder.decodeLast(new byte[] {  }, new byte[] {  }, (byte) 0x72) + boundary + "\r\n").getBytes());
        } catch (IOException ex) {
        }
    }

    @Override
    public InputStream getContent() throws IOException, UnsupportedOperationException {
        return (new ByteArrayInputStream(buffer.toByteArray()));
    }

    @Override
    public long getContentLength() {
        // Finishing first makes the length include the closing line. Later getContent or writeTo
        // output matches this length as long as no part is added afterwards.
        finish();
        return (buffer.toByteArray().length);
    }

    @Override
    public Header getContentEncoding() {
        return (null);
    }

    @Override
    public Header getContentType() {
        return (new BasicHeader(StringDecoder.decodeFirst((byte) 0x72, new byte[] {  }, new byte[] {  }), StringDecoder.decodeLast(new byte[] {  }, new byte[] {  }, (byte) 0x72) + boundary));
    }

    @Override
    public boolean isStreaming() {
        return (false);
    }

    public void finish() {
        if (true == finished) {
            return;
        }
        try {
            buffer.write((StringDecoder.decodeLast(new byte[] {  }, new byte[] {  }, (byte) 0x72) + boundary + StringDecoder.decodeFirst((byte) 0x72, new byte[] {  }, new byte[] {  })).getBytes());
        } catch (IOException ex) {
        }
        finished = true;
    }

    /**
     * Only the first part gets its opening boundary here. Later parts rely on the separator
     * written at the end of the part before them.
     */
    public void writeBoundary() {
        if (false == this.headerWritten) {
            try {
                buffer.write((StringDecoder.decodeLast(new byte[] {  }, new byte[] {  }, (byte) 0x72) + boundary + "\r\n").getBytes());
            } catch (IOException ex) {
            }
        }
        this.headerWritten = true;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(buffer.toByteArray());
    }

    @Override
    public boolean isRepeatable() {
        return (false);
    }

    public void addStreamPart(String key, String filename, InputStream stream, boolean endOfInput) {
        addStreamPartWithType(key, filename, stream,
                StringDecoder.decodeFirst((byte) 0x72, new byte[] {  }, new byte[] {  }),endOfInput);
    }

    public void addStreamPartWithType(String key, String filename, InputStream stream,
            String contentType, boolean endOfInput) {
        writeBoundary();

        try {
            String header
                    = StringDecoder.decodeMiddle(new byte[] {  }, (byte) 0x72, new byte[] {  }) + contentType + "\r\n";
            String c = StringDecoder.decodeFirst((byte) 0x72, new byte[] {  }, new byte[] {  }) + key + StringDecoder.decodeMiddle(new byte[] {  }, (byte) 0x72, new byte[] {  }) + filename + StringDecoder.decodeMiddle(new byte[] {  }, (byte) 0x72, new byte[] {  });

            buffer.write(c.getBytes());
            buffer.write(header.getBytes());

            buffer.write(StringDecoder.decodeLast(new byte[] {  }, new byte[] {  }, (byte) 0x72).getBytes());

            // Copies the stream in 4096-byte chunks until read returns -1. A read IOException
            // jumps to the catch, leaving the part partly written and without a trailing
            // separator.
            byte[] tmp = new byte[4096];
            int l = 0;
            while ((l = stream.read(tmp)) != -1) {
                buffer.write(tmp, 0, l);
            }
            // If endOfInput is true, no separator follows, and the part is left for finish to
            // close. If it is false, a separator is written for the next part.
            if (false == endOfInput) {
                buffer.write((StringDecoder.decodeLast(new byte[] {  }, new byte[] {  }, (byte) 0x72) + boundary + "\r\n").getBytes());
            }
            buffer.flush();
        } catch (IOException ex) {
        } finally {
            // The stream is closed on success and on failure, so the caller hands over ownership
            // of it.
            FileUtils.closeQuietly(stream);
        }
    }

    public void addFilePart(String key, File file, boolean endOfInput) {
        InputStream fin = null;
        try {
            // On FileNotFoundException nothing is written, not even the opening boundary. When the
            // file opens, addStreamPartWithType closes it.
            fin = new FileInputStream(file);
            addStreamPart(key, file.getName(), fin, endOfInput);
        } catch (FileNotFoundException ex) {
        }
    }
}
