/*
 * Gives subclasses an AsyncTask-like lifecycle. execute wraps doInBackground in a callable and a
 * CallbackFuture, then queues it on one SerialExecutor shared by every subclass, so tasks of all
 * kinds run one after another. publishProgress and postResult send HandlerMessage objects with
 * codes 2 and 1 to a handler on the main looper. The cancelled flag is set before the future is
 * cancelled, and it stops further progress messages.
 */
package renriVex.mouRobuEsc.util.common;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs {@link #doInBackground} off the main thread (tasks one at a time, in order) and hands the
 * result to {@link #onPostExecute} on the main looper, unless the task was cancelled.
 */
public abstract class AsyncTaskBase<Params, Progress, Result> {

    static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private static final SerialExecutor SERIAL = new SerialExecutor();
    private static MessageHandler handler;

    final AtomicBoolean cancelled = new AtomicBoolean();
    private CallbackFuture future;

    /**
     * Created lazily under the class lock, so one main-looper handler serves all tasks.
     */
    private static synchronized MessageHandler handler() {
        if (handler == null) {
            handler = new MessageHandler(Looper.getMainLooper());
        }
        return handler;
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    protected void onProgressUpdate(Progress... values) {
    }

    protected final void publishProgress(Progress... values) {
        if (!cancelled.get()) {
            handler().obtainMessage(2, new HandlerMessage(this, values)).sendToTarget();
        }
    }

    void postResult(Object result) {
        handler().obtainMessage(1, new HandlerMessage(this, new Object[]{result})).sendToTarget();
    }

    @SafeVarargs
    public final AsyncTaskBase<Params, Progress, Result> execute(Params... params) {
        ParamsTask<Params, Result> call = new ParamsTask<Params, Result>() {
            @Override
            public Result call() {
                return doInBackground(this.params);
            }
        };
        // The params are stored on the callable before the future is built and queued, so call()
        // sees them when it runs doInBackground.
        call.params = params;
        future = new CallbackFuture(this, call);
        SERIAL.execute(future);
        return this;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is set even when there is no future yet or the future refuses to cancel. The
        // return value reports only the future's own cancel.
        cancelled.set(true);
        return future != null && future.cancel(mayInterruptIfRunning);
    }

    public final boolean isCancelled() {
        return cancelled.get();
    }
}
