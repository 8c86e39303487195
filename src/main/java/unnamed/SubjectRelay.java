package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.Subject;

/**
 * A stream fed by emit: it never completes or fails, and it can be handed to subscribe or
 * doOnNext as a consumer. ValueSubject and EventSubject differ only in the subject behind it.
 */
public abstract class SubjectRelay<T> extends Observable<T> implements Consumer<T> {

    private final Subject<T> subject;

    SubjectRelay(Subject<T> subject) {
        this.subject = subject;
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
