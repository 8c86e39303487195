/*
 * Hands each active transport context in the event store to the work scheduler. startSync posts
 * scheduleSync to the executor, scheduleSync runs syncContexts inside the guard's critical
 * section, and syncContexts does the store read and the scheduling.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class ItemSyncer {
    public final Executor executor;
    public final EventStore store;
    public final WorkScheduler updater;
    public final SynchronizationGuard dispatcher;

    @Inject
    public ItemSyncer(Executor executor, EventStore store, WorkScheduler updater, SynchronizationGuard dispatcher) {
        this.executor = executor;
        this.store = store;
        this.updater = updater;
        this.dispatcher = dispatcher;
    }

    public void startSync() {
        // Returns as soon as the task is handed over; when the sync runs depends on the executor.
        executor.execute(() -> scheduleSync(this));
    }

    public static void scheduleSync(ItemSyncer syncer) {
        // The store read and every schedule call happen while the guard is held.
        syncer.dispatcher.runCriticalSection(() -> syncContexts(syncer));
    }

    // Hands every context loaded from the store to the updater once.
    public static Object syncContexts(ItemSyncer syncer) {
        for (TransportContext transportContext : syncer.store.loadActiveContexts()) {
            syncer.updater.schedule(transportContext, 1);
        }
        // The critical section must return a value, so null is returned; scheduleSync ignores it.
        return null;
    }
}
