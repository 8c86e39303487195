package unnamed;

import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a single inner {@link Disposable} in an atomic reference so that it can be
 * swapped and disposed.
 *
 * @see Disposable
 */
public final class ReplaceableDisposable implements Disposable {
    /**
     * This is the only state. replace, update, dispose and isDisposed all act on this one
     * reference.
     */
    public final AtomicReference<Disposable> reference;

    /**
     * Creates an instance without an inner disposable.
     */
    public ReplaceableDisposable() {
        reference = new AtomicReference<>();
    }

    /**
     * Creates an instance holding the given inner disposable.
     *
     * @param disposable inner disposable.
     */
    public ReplaceableDisposable(@Nullable Disposable disposable) {
        // A null argument leaves the reference empty, just like the no-argument constructor.
        reference = new AtomicReference<>(disposable);
    }

    /**
     * Stores the given {@link Disposable} through {@link DisposableHelper#replace}.
     *
     * @param disposable new {@link Disposable}, nullable.
     * @return the result of {@link DisposableHelper#replace}.
     * @see #update(Disposable)
     */
    public boolean replace(@Nullable Disposable disposable) {
        return DisposableHelper.replace(reference, disposable);
    }

    /**
     * Stores the given {@link Disposable} through {@link DisposableHelper#set}.
     *
     * @param disposable new {@link Disposable}, nullable.
     * @return the result of {@link DisposableHelper#set}.
     * @see #replace(Disposable)
     */
    public boolean update(@Nullable Disposable disposable) {
        return DisposableHelper.set(reference, disposable);
    }

    /**
     * Disposes actual disposable.
     */
    @Override
    public void dispose() {
        DisposableHelper.dispose(reference);
    }

    /**
     * Checks whether actual disposable is disposed or not.
     *
     * @return true if the {@link ReplaceableDisposable} is disposed, otherwise return
     * false.
     */
    @Override
    public boolean isDisposed() {
        // Reads the reference once, so a concurrent swap may be seen before or after it lands.
        return DisposableHelper.isDisposed(reference.get());
    }

    /**
     * Returns the inner {@link Disposable}, nullable; once disposed, returns
     * {@link Disposables#disposed()} instead.
     *
     * @return actual inner disposable.
     */
    @Nullable
    public Disposable current() {
        Disposable current = reference.get();
        // Callers never receive the DISPOSED marker itself. Once disposed, they get
        // Disposables.disposed() instead.
        return current == DisposableHelper.DISPOSED ? Disposables.disposed() : current;
    }
}
