/*
 * Plain mutable holder of ad-related values. Each private field has one getter and one setter that
 * read or overwrite it directly, with no validation, copying or shared state, so callers can fill
 * it in any order and read it back later.
 */
package app.ads.max;

public class AdInfo {
    /**
     * Every String field starts as null and stays null until its setter is called, so readers must
     * handle null for any value never set.
     */
    private String title;
    private String artist;
    private String album;
    private String genre;
    private String coverUrl;
    private String notes;
    private String lyrics;
    /**
     * Numeric fields default to zero when unset, so a reading of 0 cannot be told apart from a
     * value explicitly set to 0.
     */
    private long addedAt;
    private int trackNumber;
    private String license;
    private String composer;
    private String credit;
    private String publisher;
    private double duration;
    private String url;
    private int bitrate;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public String getGenre() {
        return genre;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getNotes() {
        return notes;
    }

    public String getLyrics() {
        return lyrics;
    }

    public long getAddedAt() {
        return addedAt;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public String getLicense() {
        return license;
    }

    public String getComposer() {
        return composer;
    }

    public String getCredit() {
        return credit;
    }

    public String getPublisher() {
        return publisher;
    }

    public double getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Setters accept null and any number, replacing the previous value outright; nothing here
     * checks ranges such as a negative track number or bitrate.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public void setAddedAt(long addedAt) {
        this.addedAt = addedAt;
    }

    public void setTrackNumber(int trackNumber) {
        this.trackNumber = trackNumber;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /** How exact getDuration (the revenue) is, as MaxAd.getRevenuePrecision reports it. */
    private String precision;

    /**
     * Returns null unless setPrecision has been called, even when a duration is present, because
     * the two fields are set independently.
     */
    public String getPrecision() {
        return precision;
    }

    public void setPrecision(String precision) {
        this.precision = precision;
    }
}
