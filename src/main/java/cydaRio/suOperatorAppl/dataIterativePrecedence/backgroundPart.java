package cydaRio.suOperatorAppl.dataIterativePrecedence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cydaRio.suOperatorAppl.request.CancelableRequest;

/**
 * Keeps the engine's pending requests by id, and the tasks that wait for a request to end.
 */
class backgroundPart {
    final Map<Integer, CancelableRequest> pendingRequests = new HashMap<>();
    private final List<Runnable> waitingTasks = new ArrayList<>();

    void drainPendingTasks() {
        List<Runnable> tasks = new ArrayList<>(waitingTasks);
        waitingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
