/*
 * Base for a coroutine context element that keeps its key in a final field and returns it from
 * getKey. Each CoroutineContext operation checks its non-null arguments, then hands this element
 * to the matching CoroutineContext.Element.DefaultImpls helper, so a subclass need only pass its
 * key to the constructor.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An abstract implementation of {@link CoroutineContext.Element} that stores its key.
 */
@SinceKotlin(version = "1.1")
public abstract class CoroutineContextElement implements CoroutineContext.Element {
    /**
     * This key is what get and minusKey compare against, through getKey.
     */
    @NotNull
    public final CoroutineContext.Key<?> key;

    public CoroutineContextElement(@NotNull CoroutineContext.Key<?> key) {
        // Every method passes its non-null parameters to Intrinsics.checkParameterIsNotNull with the
        // parameter name before doing any work.
        Intrinsics.checkParameterIsNotNull(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R r, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkParameterIsNotNull(operation, "operation");
        // The operation is applied once, to r and this element, as a single element holds nothing
        // else.
        return CoroutineContext.Element.DefaultImpls.fold(this, r, operation);
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // The result is the empty context when key matches this element's key, and this element
        // otherwise.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // An element of context with the same key replaces this one in the combined context.
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
