/*
 * Registers a Firebase Deferred handler for a value of type T.
 */
package unnamed;

import com.google.firebase.inject.Deferred;

public interface ValueCallback<T> {

    void addCallback(Deferred.DeferredHandler<T> callback);
}
