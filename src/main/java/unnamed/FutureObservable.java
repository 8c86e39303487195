/*
 * Emits the single result of a Future to each subscriber, blocking the subscribing thread in
 * get(), bounded by timeout when a unit is given. A null result is reported as a
 * NullPointerException. An exception from get() goes to onError unless the subscriber has already
 * disposed.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends Observable<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable disposable = new DeferredScalarDisposable<>(observer);
        // onSubscribe comes before the blocking get so the observer can dispose while it waits.
        observer.onSubscribe(disposable);
        Object value;
        try {
            TimeUnit timeUnit = this.unit;
            value = timeUnit != null ? this.future.get(this.timeout, timeUnit) : this.future.get();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            if (disposable.isDisposed()) {
                return;
            }
            observer.onError(th);
            return;
        }
        if (value == null) {
            observer.onError(new NullPointerException("The future returned null"));
        } else {
            disposable.complete(value);
        }
    }
}
