/*
 * Keeps a named entry's count and observed hits, derives ratio as its share of a count total and
 * delta as observed share minus ratio, and sorts entries by delta. Call updateRatio before
 * updateDelta, since delta subtracts whatever ratio is stored at that moment.
 */
package app.ads.max;

import codec.StringDecoder;

import android.annotation.SuppressLint;

@SuppressLint({"NamingConventionWarning"})
public class AdStat implements Comparable<AdStat> {
    private int count;
    private double delta;
    private boolean enabled;
    private int hits;
    private String name;
    private double ratio;

    public AdStat(String name) {
        this(name, 0, true);
    }

    // The two-argument form marks the entry not enabled, as setCount does; reset turns it back on.
    public AdStat(String name, int count) {
        this(name, count, false);
    }

    public AdStat(String name, int count, boolean enabled) {
        this.name = name;
        this.count = count;
        this.enabled = enabled;
        this.ratio = 0.0d;
        this.delta = 0.0d;
        this.hits = 0;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public double getRatio() {
        return this.ratio;
    }

    public void reset() {
        this.count = 0;
        this.enabled = true;
    }

    public void setCount(int count) {
        this.count = count;
        this.enabled = false;
    }

    public void updateDelta(double totalload) {
        // Example: 3 hits over a total of 10 with ratio 0.25 gives 0.3 - 0.25 = 0.05; a total of
        // zero or below treats the observed share as 0, so delta becomes -ratio.
        this.delta = (totalload > 0.0d ? ((double) this.hits) / totalload : 0.0d) - this.ratio;
    }

    public void updateRatio(double totalhits) {
        // A zero or negative total gives ratio 0 instead of dividing by it.
        if (totalhits <= 0.0d) {
            this.ratio = 0.0d;
            return;
        }
        this.ratio = ((double) this.count) / totalhits;
    }

    public int getCount() {
        return this.count;
    }

    public double getDelta() {
        return this.delta;
    }

    @Override
    public int compareTo(AdStat other) {
        // Orders by ascending delta, so the entry furthest below its ratio sorts first; equal
        // deltas compare as 0.
        if (other.getDelta() > getDelta()) {
            return -1;
        }
        return other.getDelta() == getDelta() ? 0 : 1;
    }

    public int getHits() {
        return this.hits;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return getName() + StringDecoder.decode(new byte[0], (byte) -9, new byte[0]) + getCount() + StringDecoder.decode(new byte[0], (byte) -9, new byte[0]) + getRatio() + StringDecoder.decode(new byte[0], new byte[0], (byte) -9) + getDelta() + StringDecoder.decode((byte) -9, new byte[0], new byte[0]) + getHits() + StringDecoder.decode(new byte[0], new byte[0], (byte) -9);
    }

    public void incrementHits() {
        this.hits++;
    }
}
