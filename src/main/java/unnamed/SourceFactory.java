/*
 * Declares a factory whose create method returns a Source of T.
 */
package unnamed;

public interface SourceFactory<T> {
    Source<T> create();
}
