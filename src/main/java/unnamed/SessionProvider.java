/*
 * Gives a shared Session supplier whose source is wrapped by SingleCheck.provider; isAuthenticated
 * asks the static instance's session.
 */
package unnamed;

public final class SessionProvider implements Supplier {
    public static SessionProvider instance = new SessionProvider();

    public final Supplier<Session> provider;

    public static boolean isAuthenticated() {
        return ((Session) instance.get()).isAuthenticated();
    }

    public SessionProvider() {
        // The default source is wrapped here and then again by the other constructor.
        this(SingleCheck.provider(new SessionSource()));
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }

    public SessionProvider(Supplier<Session> provider) {
        this.provider = SingleCheck.provider(provider);
    }
}
