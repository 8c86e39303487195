package unnamed;

import io.reactivex.subjects.PublishSubject;

/**
 * A stream of events: subscribers get only what is emitted after they subscribe.
 */
public final class EventSubject<T> extends SubjectRelay<T> {

    private EventSubject() {
        super(PublishSubject.create());
    }

    public static <T> EventSubject<T> create() {
        return new EventSubject<>();
    }
}
