package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * A stream of events: subscribers get only what is emitted after they subscribe. It never
 * completes or fails, and it can be handed to subscribe or doOnNext as a consumer.
 */
public final class EventSubject<T> extends Observable<T> implements Consumer<T> {

    private final PublishSubject<T> subject = PublishSubject.create();

    private EventSubject() {
    }

    public static <T> EventSubject<T> create() {
        return new EventSubject<>();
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
