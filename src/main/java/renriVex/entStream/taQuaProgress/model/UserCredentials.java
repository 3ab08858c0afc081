package renriVex.entStream.taQuaProgress.model;

import java.io.Serializable;

/**
 * The data class which carries the credential information
 */
public class UserCredentials implements Serializable {

    /**
     * The serial version id for the class
     */
    private static final long serialVersionUID = -1573014580666550863L;

    /**
     * The id of the user
     */
    private String userId;

    /**
     * The name of the user
     */
    private String userName;

    /**
     * The email address that belongs to the user
     */
    private String emailAddress;

    /**
     * The name to display
     */
    private String displayName;

    /**
     * The session token
     */
    private String sessionToken;

    /**
     * Gets the user's email address
     *
     * @return The user's email address
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the name to be displayed
     *
     * @param displayName The name to be displayed
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Gets the id of the user
     *
     * @return The id of the user
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the user name
     *
     * @param userName The user's username
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Gets the session token
     *
     * @return The session token
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Gets the username for the user
     *
     * @return The username for the user
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Set the user's id
     *
     * @param userId The user's id
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Gets the display name for the user
     *
     * @return The display name for the user
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the session token for the user
     * 
     * @param sessionToken The user's session token
     */
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    /**
     * Sets the email address for the user
     * 
     * @param emailAddress The email address for the user
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
