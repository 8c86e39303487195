/*
 * Lets a thread block until a callback delivers a result: resumeWith stores the value wrapped as a
 * success and calls notifyAll under this object's monitor, and awaitResult waits on that monitor
 * until the field is set.
 */
package unnamed;

public final class BlockingResult implements CoroutineCallback<Unit> {
    @Nullable2
    public Result<Unit> result;

    public final void setResult(@Nullable2 Result<Unit> result) {
        this.result = result;
    }

    @Nullable2
    public final Result<Unit> getResult() {
        return this.result;
    }

    @Override
    public void resumeWith(@NonNull2 Object result) {
        synchronized (this) {
            this.result = Result.success(result);
            notifyAll();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    @NonNull2
    public ContextElement getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public final void awaitResult() throws InterruptedException {
        synchronized (this) {
            Result<Unit> current;
            // Rechecks the field after each wakeup, since wait can return before resumeWith has
            // run.
            while (true) {
                current = this.result;
                if (current != null) {
                    break;
                }
                wait();
            }
            ResultUtils.throwOnFailure(current.getValue());
        }
    }
}
