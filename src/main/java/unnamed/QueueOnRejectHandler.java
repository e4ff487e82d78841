/*
 * Puts a rejected task on the dispatcher's pending queue rather than throwing; DispatchRunnable
 * later hands queued tasks to the worker pool.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

class QueueOnRejectHandler implements RejectedExecutionHandler {
    final TaskDispatcher dispatcher;

    QueueOnRejectHandler(TaskDispatcher dispatcher2) {
        dispatcher = dispatcher2;
    }

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        dispatcher.pendingTasks.offer(task);
    }
}
