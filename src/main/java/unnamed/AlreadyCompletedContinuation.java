package unnamed;

/**
 * Continuation that is always completed. Invoking any [Continuation] method results in an [IllegalStateException].
 */
public final class AlreadyCompletedContinuation implements CoroutineCallback<Object> {
    /**
     * One shared instance; the class holds no state.
     */
    public static final AlreadyCompletedContinuation INSTANCE = new AlreadyCompletedContinuation();

    @Override
    public void resumeWith(@NonNull2 Object result) {
        throw new IllegalStateException("This continuation is already complete".toString());
    }

    @Override
    public @NonNull2 ContextElement getContext() {
        throw new IllegalStateException("This continuation is already complete".toString());
    }

    /**
     * Unlike the other methods, this returns the message instead of throwing, so printing this
     * continuation is allowed.
     */
    @Override
    @NonNull2
    public String toString() { return "This continuation is already complete";}
}
