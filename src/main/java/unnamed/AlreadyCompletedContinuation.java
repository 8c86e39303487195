/*
 * Gives one shared continuation that refuses both resumption and context lookup by throwing
 * IllegalStateException. Only toString succeeds, and it returns the same message.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

/**
 * Continuation that is always completed. Invoking any [Continuation] method results in an [IllegalStateException].
 */
public final class AlreadyCompletedContinuation implements Continuation<Object> {
    /**
     * The class has no fields, so this shared instance behaves the same as any other instance.
     */
    public static final AlreadyCompletedContinuation INSTANCE = new AlreadyCompletedContinuation();

    @Override
    public void resumeWith(@NotNull Object result) {
        throw new IllegalStateException("This continuation is already complete".toString());
    }

    @Override
    public @NotNull CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete".toString());
    }

    @Override
    @NotNull
    public String toString() { return "This continuation is already complete";}
}
