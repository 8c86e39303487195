/*
 * Two helpers that return an intercepted form of a continuation, falling back to the original when
 * no interception applies.
 */
package unnamed;

public final class ContinuationsKt {
    @NonNull2
    public static final <T> Continuation<T> interceptContinuation(@NonNull2 Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        // Only ContinuationImpl instances are asked for their intercepted form; any other
        // continuation is returned unchanged.
        ContinuationImpl impl = (ContinuationImpl) (continuation instanceof ContinuationImpl ? continuation : null);
        Continuation intercepted = impl != null ? impl.intercepted() : null;
        return intercepted != null ? (Continuation) intercepted : continuation;
    }

    @NonNull2
    public static final <T> Continuation<T> interceptContinuationIn(@NonNull2 CoroutineContext context, @NonNull2 Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        // The interceptor comes from the passed context, not the continuation's own; no
        // interceptor or a null result yields the original.
        ContinuationInterceptor interceptor = context.get(ContinuationInterceptor.Key);
        Continuation intercepted = interceptor != null ? interceptor.interceptContinuation(continuation) : null;
        return intercepted != null ? intercepted : continuation;
    }
}
