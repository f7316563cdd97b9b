package nts;

import java.util.Vector;

/**
 * The state a SessionWorker runs: three steps (0 upload, 1 delete, 2 final), each run by
 * runStep; the data items still queued; the action the application asked for
 * (0 none, 1..3 force step 0..2); and the fetch interval that brings step 2 forward.
 * Subclasses do the steps' work (step) and the housekeeping hooks.
 */
public class WorkSession {
    public final Object lock = new Object();
    // 0 when the worker is to stop.
    public volatile int runState = 1;
    public int requestedAction;
    public boolean multiStepExplore;
    public boolean automaticCompaction;
    public long lastFetchTime;
    public long fetchIntervalLimit;
    public final Vector<DataItem> dataItems = new Vector<>();
    public final ContextGroup contextGroup = new ContextGroup();
    public final Vector<Object> submitted = new Vector<>();
    public Thread workerThread;

    // Runs one step; returns whether it made progress. The base does no work.
    public boolean runStep(int step, boolean force) {
        Context context = this.contextGroup.contexts[step];
        boolean progressed = step(step, force);
        context.cycleStart = progressed ? System.currentTimeMillis() : 0L;
        return progressed;
    }

    protected boolean step(int step, boolean force) {
        return false;
    }

    // The ranges to explore together with the given ones (the base explores just those).
    public Vector exploreIntersecting(Vector ranges) {
        return ranges;
    }

    public void submit(Object batch) {
        synchronized (this.lock) {
            this.submitted.add(batch);
            this.lock.notifyAll();
        }
    }

    public void waitForUploadDrain() {
    }

    public void completeFinishedRetries() {
    }

    public void moveReadyBrowsingToInitial() {
    }

    public void log(String message) {
    }
}
