/*
 * Thread that takes DownloadTasks from the manager's blocking queue and runs them on itself one at
 * a time. Before each take it resets the paused flags of all workers from maxConcurrent; a paused
 * worker or a stopped manager leaves the loop. After each task, run or skipped, and on a normal
 * exit it posts message 4 so the handler can drop dead workers.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

class DownloadWorker extends Thread {

    final DownloadManager manager;
    public boolean paused;
    DownloadTask currentTask = null;

    DownloadWorker(DownloadManager manager) {
        this.manager = manager;
    }

    void updateWorkerPause() {
        // maxConcurrent 1 flags every worker after the first, 2 flags only a third worker, 3
        // clears all flags, and other values change nothing; a flag takes effect when that worker
        // next loops.
        switch (manager.maxConcurrent) {
        case 1:
            if (manager.workers.size() > 1) {
                int size = manager.workers.size();
                for (int i = 1; i < size; i++) {
                    DownloadWorker worker = manager.workers.get(i);
                    worker.paused = true;
                }
            }
            break;
        case 2:
            if (manager.workers.size() == 3) {
                DownloadWorker worker3 = manager.workers.get(2);
                worker3.paused = true;
            }
            break;
        case 3:
            Iterator<DownloadWorker> iterator = manager.workers.iterator();
            DownloadWorker worker;
            while (iterator.hasNext()) {
                worker = iterator.next();
                worker.paused = false;
            }
            break;
        }
    }

    void pauseTask(String packageName) {
        if (currentTask != null) {
            currentTask.pause(packageName);
        }
    }

    @Override
    public void run() {
        while (true) {
            String key = "";
            if (paused) {
                break;
            }
            if (manager.isStopped()) {
                break;
            }
            updateWorkerPause();
            try {
                // Blocks until a task arrives; currentTask lets pauseTask reach it.
                DownloadTask task = manager.taskQueue.take();
                currentTask = task;
                if (task.info != null) {

                    Iterator<Map.Entry<String, Object>> set = manager.pendingRemovals.entrySet().iterator();
                    while (set.hasNext()) {
                        Map.Entry<String, Object> entry = set.next();
                        // A listed package makes this task be dropped once and its key removed, so
                        // later tasks for it run.
                        if (entry.getKey().equals(task.info.packageName)) {
                            key = entry.getKey();
                            break;
                        }
                    }
                  
                    if (TextUtils.isEmpty(key)) {
                        task.run();
                        manager.handler.sendEmptyMessage(4);
                        continue;
                    }
                    manager.pendingRemovals.remove(key);
                    manager.handler.sendEmptyMessage(4);
                    continue;
                }
                // a task without info ends this worker
                return;
            } catch (InterruptedException exc) {
                // An interrupt while waiting only restarts the loop.
                exc.printStackTrace();
            }
        }
        manager.handler.sendEmptyMessage(4);
    }
}
