/*
 * Declares an update that combines a value with a result and may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ValueUpdater<TInput, TResult> {
  @Nullable
  TInput update(TInput value, TResult result);
}
