package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Defines an interface for classes that do the actual writing of the value.
 *
 * @param <TValue> The type of the value to be written.
 * @param <TContext> The type of the context for the write operation.
 */
public interface ValueWriter<TValue, TContext> {
    /**
     * Writes the given value.
     *
     * @param value The value to be written.
     * @param context The context for the write operation.
     * @throws IOException Implementers may throw an exception if the write operation fails.
     */
    void write(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
