/*
 * Process-wide singleton holding a five-thread worker pool and a scheduler that every 10 ms moves
 * one pending task into that pool. post instead starts each non-null task on a new thread of its
 * own, and cancel does nothing. pendingTasks therefore gets tasks only from callers that offer to
 * it, such as QueueOnRejectHandler.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskDispatcher {
    private static TaskDispatcher instance = new TaskDispatcher();
    Queue<Runnable> pendingTasks = new LinkedList<Runnable>();
    RejectedExecutionHandler rejectedHandler = new QueueOnRejectHandler(this);
    final Runnable dispatchTask = new DispatchRunnable(this);
    final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * The schedule starts, with no initial delay, as soon as the singleton is created during class
     * initialization.
     */
    final ScheduledFuture<?> dispatchFuture = scheduler.scheduleAtFixedRate(dispatchTask,
            0, 10, TimeUnit.MILLISECONDS);
    ExecutorService workerPool;

    private TaskDispatcher() {
        workerPool = Executors.newFixedThreadPool(5);
    }

    public static TaskDispatcher getInstance() {
        return instance;
    }

    final boolean hasPending() {
        return !this.pendingTasks.isEmpty();
    }

    public void post(Runnable task) {
        if (task != null) {
            new Thread(task).start();
        }
    }

    public void cancel(Runnable task) {
    }
}
