/*
 * Each run hands one task from the dispatcher's pending queue to its worker pool, and does nothing
 * if the queue is empty.
 */
package unnamed;

class DispatchRunnable implements Runnable {
    final TaskDispatcher dispatcher;

    DispatchRunnable(TaskDispatcher dispatcher2) {
        this.dispatcher = dispatcher2;
    }

    @Override
    public void run() {
        if (dispatcher.hasPending()) {
            dispatcher.workerPool.execute((Runnable) dispatcher.pendingTasks.poll());
        }
    }
}
