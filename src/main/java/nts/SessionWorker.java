package nts;

import app.text.Util;
import java.util.Vector;

public class SessionWorker extends Thread {
    public final WorkSession scheduler;

    public SessionWorker(WorkSession session) {
        scheduler = session;
    }

    @Override
    public void run() {
        WorkSession session = scheduler;
        boolean progressed;

        while (session.runState != 0) {
            Range range = null;

            synchronized (session.lock) {
                session.waitForUploadDrain();

                session.completeFinishedRetries();

                session.moveReadyBrowsingToInitial();

                switch (session.requestedAction) {
                    case 0: {
                        boolean invocation = (session.runStep(0, false)) || session.runStep(1, false);

                        if (session.multiStepExplore) {
                            boolean ready = (invocation || session.runStep(2, false));
                            progressed = ready;
                        } else {
                            if (invocation) {
                                progressed = true;
                            } else {
                                // Take the last pending range out of the data items
                                for (int index = session.dataItems.size() - 1; index >= 0; --index) {
                                    DataItem data = session.dataItems.get(index);

                                    if (data instanceof Range) {
                                        range = (Range)data;

                                        session.dataItems.removeElementAt(index);
                                        break;
                                    }
                                }

                                if (range != null) {
                                    Vector batch = new Vector<>();
                                    batch.add(range);
                                    session.submit(session.exploreIntersecting(batch));
                                    progressed = true;
                                } else {
                                    progressed = false;
                                }
                            }
                        }

                        break;
                    }

                    case 1: {
                        progressed = session.runStep(0, true);
                        break;
                    }

                    case 2: {
                        progressed = session.runStep(1, true);
                        break;
                    }

                    case 3: {
                        progressed = session.runStep(2, true);
                        break;
                    }

                    default: {
                        progressed = false;
                        break;
                    }
                }

                session.requestedAction = 0;

                // Run step 2 early when the fetch interval is about to run out
                if (!progressed && session.lastFetchTime > 0L
                    && session.fetchIntervalLimit > 0L
                    && session.automaticCompaction) {

                    long remaining = session.lastFetchTime + session.fetchIntervalLimit - System.currentTimeMillis();
                    if (remaining > 0L && remaining < 1000L) {
                        progressed = session.runStep(2, true);
                    }
                }

                if (!progressed) {
                    int waitTime = 0;

                    // Wait at most 20 ms, bounded by the time since the earliest cycle start
                    if (session.multiStepExplore) {
                        Context[] contexts = session.contextGroup.contexts;
                        long uploadCycle = contexts[0].cycleStart;
                        long deleteCycle = contexts[1].cycleStart;
                        long finalCycle = contexts[2].cycleStart;

                        uploadCycle = uploadCycle > 0L ? uploadCycle : Long.MAX_VALUE;
                        deleteCycle = deleteCycle > 0L && deleteCycle < uploadCycle ? deleteCycle : uploadCycle;
                        finalCycle = finalCycle > 0L && finalCycle < deleteCycle ? finalCycle : deleteCycle;

                        long cycle = finalCycle != Long.MAX_VALUE ? finalCycle : 0L;
                        waitTime = 20;
                        if (cycle != 0L) {
                            long elapsed = System.currentTimeMillis() - cycle;
                            waitTime = Math.min(20, (int) elapsed);
                        }
                    }

                    if (waitTime > 0) {
                        Util.waitOn(session.lock, waitTime);
                    }
                }
            }
        }

        session.log(Util.decode("",
                2426, 21, 26));

        session.workerThread = null;
    }
}
