package com.selsania;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.util.Arrays;
import java.util.Map;

/**
 * Between two tests (Robolectric calls it first in each test's setup), waits until the earlier test's app has no work
 * in flight: no worker thread of its pools (requests, queries, images) is running a task, in three looks 20 ms apart,
 * ten seconds at most. The setup then resets the main looper, dropping what that work posted, so no answer of the
 * earlier test lands while the next test's application is half set up.
 */
public final class InFlightWork implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        long end = System.currentTimeMillis() + 10_000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            quiet = busy() ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** A pool's worker, other than this thread, that runs a task rather than waiting for one. */
    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String frames = Arrays.toString(thread.getValue());
            Thread.State state = thread.getKey().getState();
            if (thread.getKey() != Thread.currentThread() && frames.contains("ThreadPoolExecutor.runWorker")
                    && !frames.contains("ThreadPoolExecutor.getTask")
                    && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }
}
