package com.umeng.socialize.common;

/**
 * An asynchronous task that runs on another thread and
 * can then publish results to the ui thread.
 * <p/>
 * onPreExecute() and onPostExecute() are called on the ui thread.
 * Only doInBackground() is called on another thread.
 */
public abstract class QueuedWork$UMAsyncTask<Result> {

    /**
     * The doInBackground callback is called on the auxiliary thread.
     */
    public abstract Result doInBackground();

    /**
     * onPreExecute is called on the ui thread before execution.
     */
    protected void onPreExecute() {
    }

    /**
     * onPostExecute is called on the ui thread, after doInBackground() completes
     */
    protected void onPostExecute(Result result) {
    }

    // Background work of this task, posted to the background queue by execute()
    protected Runnable thread;

    /**
     * Execute this task.
     *
     * @return this task
     */
    public final QueuedWork$UMAsyncTask<Result> execute() {
        thread = new Runnable() {
            public void run() {
                // If this throws, nothing is posted back and onPostExecute never runs.
                final Result result = doInBackground(); // background action
                QueuedWork.runInMain(new Runnable() {
                    public void run() {
                        // onPostExecute is skipped if thread has been set to null before this
                        // main-thread post runs, so clearing the field drops the result.
                        if (thread != null) {
                            onPostExecute(result);
                        }
                    }
                });
            }
        };
        QueuedWork.runInMain(new Runnable() {
            public void run() {
                onPreExecute();
            }
        });
        // Queued right after onPreExecute is handed to the main thread; nothing here makes
        // doInBackground wait for it.
        QueuedWork.runInBack(thread);
        return this;
    }
}
