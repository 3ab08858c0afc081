/*
 * Groups two thread-safe blocking queues of ad holders and an unsynchronized list, all sharing one
 * generic element type.
 */
package app.ads.max;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class AdQueues<T> {
    public LinkedBlockingQueue<AdHolder<T>> pendingQueue = new LinkedBlockingQueue<>();
    public LinkedBlockingQueue<AdHolder<T>> activeQueue = new LinkedBlockingQueue<>();
    public List<AdHolder<T>> entries = new ArrayList<>();
}
