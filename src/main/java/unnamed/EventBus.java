package unnamed;

import io.reactivex.Observable;

/**
 * App-wide state shared between the data layer and the views: whether unread messages exist.
 */
public final class EventBus {

    private static final ValueSubject<Boolean> UNREAD_MESSAGES = ValueSubject.create();

    private EventBus() {
    }

    /** Where the data layer emits the unread state. */
    public static ValueSubject<Boolean> unreadMessages() {
        return UNREAD_MESSAGES;
    }

    /** The unread state for views; the latest value arrives on subscribe. */
    public static Observable<Boolean> observe() {
        return UNREAD_MESSAGES;
    }

    /** Clears the state when the session ends. */
    public static void reset() {
        UNREAD_MESSAGES.emit(false);
    }
}
