package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Serializes emissions. wip counts pending work, and only the caller that raises it from 0 runs
 * the drain loop.
 */
public abstract class QueueDrainObserver<T, U, V> extends DrainBase implements Observer<T>, QueueDrain<U, V> {

    public final Observer<? super V> downstream;
    public final SimpleQueue<U> queue;

    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;

    public QueueDrainObserver(Observer<? super V> actual, SimpleQueue<U> queue) {
        this.downstream = actual;
        this.queue = queue;
    }

    @Override
    public final boolean enter() {
        // True only for the caller that raised wip from 0. That caller owns the drain.
        return wip.getAndIncrement() == 0;
    }

    /**
     * Does nothing by default. Subclasses decide how a value reaches downstream.
     */
    @Override
    public void accept(Observer<? super V> a, U v) {

    }

    /**
     * Makes sure the fact that a value has been produced is not lost and also enters
     * the drain-loop exclusion zone.
     *
     * @param v             the value to emit
     * @param delayError if true, the queue should be drained before emitting the error
     * @param dispose   the resource to dispose if the drain terminates
     */
    public final void emitWithDrain(U v, boolean delayError, Disposable dispose) {
        final Observer<? super V> s = downstream;
        final SimpleQueue<U> q = queue;

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            // Emits directly only if nothing is queued. Otherwise the value goes behind earlier
            // items to keep order.
            if (q.isEmpty()) {
                accept(s, v);
                // A result of 0 means no other thread added work meanwhile, so no drain is needed.
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                q.offer(v);
            }
        } else {
            // Another caller owns the drain. Queueing first and then incrementing wip ensures the
            // owner picks this value up.
            q.offer(v);
            if (!enter()) {
                return;
            }
        }
        DrainHelper.drainLoop(q, s, delayError, dispose, this);
    }

    /**
     * Tries to acquire the right to drain without queueing a value.
     * @return true if successful
     */
    public final boolean tryBeginDrain() {
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    @Override
    public final boolean isCancelled() {
        return cancelled;
    }

    @Override
    public final boolean isDone() {
        return done;
    }

    @Override
    public final Throwable getError() {
        return error;
    }

    /**
     * Makes sure the fact that a value has been produced is not lost and also enters
     * the drain-loop exclusion zone.
     *
     * @param v             the value to emit
     * @param delayError if true, the queue should be drained before emitting the error
     * @param dispose   the resource to dispose if the drain terminates
     */
    public final void fastEmit(U v, boolean delayError, Disposable dispose) {
        final Observer<? super V> s = downstream;
        final SimpleQueue<U> q = queue;

        // Unlike emitWithDrain, this skips the queue-empty check. It assumes nothing is queued
        // whenever wip is 0.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {

            accept(s, v);
            if (leave(-1) == 0) {
                return;
            }
        } else {
            q.offer(v);
            if (!enter()) {
                return;
            }
        }
        DrainHelper.drainLoop(q, s, delayError, dispose, this);
    }

    @Override
    public final int leave(int m) {
        // Returns the new count. Callers pass a negative amount to release work they finished.
        return wip.addAndGet(m);
    }
}
