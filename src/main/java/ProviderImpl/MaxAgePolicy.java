package ProviderImpl;

import java.io.File;

/** Deletes log files last written longer ago than a maximum age. */
public class MaxAgePolicy implements LogSink {

    private final long maxAgeMillis;

    public MaxAgePolicy(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public boolean accept(File file) {
        return System.currentTimeMillis() - file.lastModified() > maxAgeMillis;
    }
}
