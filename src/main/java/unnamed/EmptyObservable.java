package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable extends Observable<Object> {
    /**
     * A single shared instance. It keeps no per-subscriber state.
     */
    public static final Observable<Object> EMPTY = new EmptyObservable();

    // Only signals the subscription; no item, error or completion follows.
    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
