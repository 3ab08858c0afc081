/*
 * Constant integer message ids of the kind carried as eventId. The values are not contiguous: 8
 * and 9 are absent.
 */
package renriVex.entStream.taQuaProgress.syntaxRawImmutability;

/**
 * Message ids
 */
public class MessageCodes
{
    public static final int MSG_ONE     = 1;
    public static final int MSG_TWO     = 2;
    public static final int MSG_THREE   = 3;
    public static final int MSG_FOUR    = 4;
    public static final int MSG_FIVE    = 5;
    public static final int MSG_SIX     = 6;
    public static final int MSG_SEVEN   = 7;
    public static final int MSG_TEN     = 10;
    public static final int MSG_ELEVEN  = 11;
}
