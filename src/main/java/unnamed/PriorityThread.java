/*
 * Thread that drops itself to background priority before running its Runnable. The priority is set
 * inside run so it applies to this thread rather than the one that created it.
 */
package unnamed;

import android.os.Process;

class PriorityThread extends Thread {

	public PriorityThread(Runnable pRunnable) {
		super(pRunnable);
	}

	@Override
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		super.run();
	}

}
