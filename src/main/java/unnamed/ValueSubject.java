package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A stream that holds its latest value: new subscribers get it at once, then every later one.
 * It never completes or fails, and it can be handed to subscribe or doOnNext as a consumer.
 */
public final class ValueSubject<T> extends Observable<T> implements Consumer<T> {

    private final BehaviorSubject<T> subject = BehaviorSubject.create();

    private ValueSubject() {
    }

    public static <T> ValueSubject<T> create() {
        return new ValueSubject<>();
    }

    public void emit(T value) {
        subject.onNext(value);
    }

    @Override
    public void accept(T value) {
        emit(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
