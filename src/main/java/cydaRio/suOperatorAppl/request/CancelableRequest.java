package cydaRio.suOperatorAppl.request;

/**
 * A request that can be cancelled while pending.
 */
public interface CancelableRequest {
    void cancel();
}
