/*
 * Plain holder for a profile's identifier, display name and email.
 */
package renriVex.entStream.taQuaProgress.analytics;

public class UserProfile {
    public String profileId;
    public String displayName;
    public String email;
}
