package unnamed;

/**
 * Adapts a function that takes a {@link CoroutineCallback} into a function that takes a
 * {@link Continuation}, converting the continuation on each call.
 */
public final class SuspendFunctionAdapter<T1, R> implements Function2<T1, Continuation<? super R>, Object> {
    @NonNull2
    public final Function2<T1, CoroutineCallback<? super R>, Object> function;

    public SuspendFunctionAdapter(@NonNull2 Function2<? super T1, ? super CoroutineCallback<? super R>, ? extends Object> function) {
        Intrinsics.f(function, "function");
        // The unchecked cast only narrows the wildcard types. The same function object is stored.
        this.function = (Function2<T1, CoroutineCallback<? super R>, Object>) (Function2) function;
    }

    @NonNull2
    public final Function2<T1, CoroutineCallback<? super R>, Object> getFunction() {
        return this.function;
    }

    @Override
    @Nullable2
    public Object invoke(T1 arg, @NonNull2 Continuation<? super R> continuation) {
        Intrinsics.f(continuation, "continuation");
        // Each call builds a fresh callback from the continuation and returns the function's
        // result unchanged.
        return this.function.invoke(arg, ContinuationBridge.toCallback(continuation));
    }
}
