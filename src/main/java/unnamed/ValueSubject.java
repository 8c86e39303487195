package unnamed;

import io.reactivex.subjects.BehaviorSubject;

/**
 * A stream that holds its latest value: new subscribers get it at once, then every later one.
 */
public final class ValueSubject<T> extends SubjectRelay<T> {

    private ValueSubject() {
        super(BehaviorSubject.create());
    }

    public static <T> ValueSubject<T> create() {
        return new ValueSubject<>();
    }
}
