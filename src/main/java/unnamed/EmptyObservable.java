package unnamed;

public final class EmptyObservable extends ObservableBase<Object> {
    /**
     * A single shared instance. It keeps no per-subscriber state.
     */
    public static final ObservableBase<Object> EMPTY = new EmptyObservable();

    // Only signals the subscription; no item, error or completion follows.
    @Override
    public void subscribeActual(ValueObserver<? super Object> observer) {
        observer.onSubscribe(NoOpDisposable.INSTANCE);
    }
}
