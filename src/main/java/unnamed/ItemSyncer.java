package unnamed;

import java.util.concurrent.Executor;

public class ItemSyncer {
    public final Executor executor;
    public final ApiClient store;
    public final NetworkService updater;
    public final Dispatcher dispatcher;

    @Inject
    public ItemSyncer(Executor executor, ApiClient store, NetworkService updater, Dispatcher dispatcher) {
        this.executor = executor;
        this.store = store;
        this.updater = updater;
        this.dispatcher = dispatcher;
    }

    /**
     * Returns at once. The sync runs on the executor and is then handed to the dispatcher.
     */
    public void startSync() {
        executor.execute(() -> scheduleSync(this));
    }

    /**
     * Every context from the store is scheduled with the value 1.
     */
    public static void scheduleSync(ItemSyncer syncer) {
        syncer.dispatcher.run(() -> syncContexts(syncer));
    }

    // Hands every context loaded from the store to the updater once.
    public static Object syncContexts(ItemSyncer syncer) {
        for (SyncContext transportContext : syncer.store.loadContexts()) {
            syncer.updater.schedule(transportContext, 1);
        }
        return null;
    }
}
