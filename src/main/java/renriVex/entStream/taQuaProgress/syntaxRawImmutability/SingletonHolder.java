/*
 * Builds the one shared MessageHub on first class load, via getInstance.
 */
package renriVex.entStream.taQuaProgress.syntaxRawImmutability;

/**
 * Holds the MessageHub singleton
 */
class SingletonHolder
{
    static final MessageHub INSTANCE = new MessageHub();

    private SingletonHolder() {}
}
