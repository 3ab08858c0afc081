/*
 * Wraps a Callable in a FutureTask that, once finished, hands its outcome to the owning
 * AsyncTaskBase through postResult, but only while the owner's cancelled flag is unset.
 */
package renriVex.mouRobuEsc.util.common;

import codec.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class CallbackFuture extends FutureTask {
    final AsyncTaskBase owner;

    CallbackFuture(AsyncTaskBase owner, Callable callable) {
        super(callable);
        this.owner = owner;
    }

    protected void done() {
        try {
            if(!this.owner.cancelled.get()) {
                // get does not block here, because done runs only after the task has completed.
                this.owner.postResult(this.get());
            }
        } catch (InterruptedException e) {
            ;
        } catch (ExecutionException e) {
            // A failure thrown by the callable is rethrown unchecked, with its original cause
            // attached.
            throw new RuntimeException(StringDecoder.decodeWithSalt((byte) 77, new byte[]{}, new byte[]{}), e.getCause());
        } catch (CancellationException e) {
            // When the future itself is cancelled but the owner's flag is not set, a null result
            // is still posted so the owner gets its callback.
            if(!this.owner.cancelled.get()) {
                this.owner.postResult((Object)null);
            }
        }

    }
}
