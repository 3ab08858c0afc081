package renriVex.entStream.taQuaProgress;

/**
 * Listener of the engine's event action (ActionRunnable), held in bestMeConstruct.eventListener.
 */
public interface EventListener {
    void onEvent();
}
