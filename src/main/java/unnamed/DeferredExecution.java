/*
 * Captures a source and an argument so that the ExecutionSource.runDeferred call can run later as
 * a GuardedBlock, and each execute() call repeats it on the same pair.
 */
package unnamed;

/**
 * Runs {@link ExecutionSource#runDeferred} with a captured source and argument.
 */
public final class DeferredExecution implements ExecutionGuard.GuardedBlock {

    public final ExecutionSource source;
    public final ExecutionContext argument;

    public DeferredExecution(ExecutionSource source, ExecutionContext argument) {
        this.source = source;
        this.argument = argument;
    }

    /**
     * The factory returns the block typed as the interface.
     */
    public static ExecutionGuard.GuardedBlock create(ExecutionSource source, ExecutionContext argument) {
        return new DeferredExecution(source, argument);
    }

    @Override
    public Object execute() {
        return ExecutionSource.runDeferred(source, argument);
    }
}
