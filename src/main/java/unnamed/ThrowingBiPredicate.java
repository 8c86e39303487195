/*
 * Declares a two-argument boolean test that may throw any Exception.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface ThrowingBiPredicate<T1, T2> {
  boolean test(@NonNull T1 t1, @NonNull T2 t2) throws Exception;
}
