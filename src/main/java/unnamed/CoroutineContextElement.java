package unnamed;

/**
 * An abstract implementation of {@link CoroutineContext.Element} that stores its key.
 */
@SinceKotlin(version = "1.1")
public abstract class CoroutineContextElement implements CoroutineContext.Element {
    /**
     * Fixed at construction and returned unchanged by getKey.
     */
    @NonNull2
    public final CoroutineContext.Key<?> key;

    public CoroutineContextElement(@NonNull2 CoroutineContext.Key<?> key) {
        // Every method passes its non-null parameters to Intrinsics.f with the parameter name
        // before doing any work.
        Intrinsics.f(key, "key");
        this.key = key;
    }

    /**
     * fold, minusKey, get and plus all delegate to Element.DefaultImpls, so single-element
     * behaviour comes from there.
     */
    @Override
    public <R> R fold(R r, @NonNull2 Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.f(operation, "operation");
        return CoroutineContext.Element.DefaultImpls.fold(this, r, operation);
    }

    @Override
    @NonNull2
    public CoroutineContext minusKey(@NonNull2 CoroutineContext.Key<?> key) {
        Intrinsics.f(key, "key");
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NonNull2
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    @Nullable2
    public <E extends CoroutineContext.Element> E get(@NonNull2 CoroutineContext.Key<E> key) {
        Intrinsics.f(key, "key");
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NonNull2
    public CoroutineContext plus(@NonNull2 CoroutineContext context) {
        Intrinsics.f(context, "context");
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
