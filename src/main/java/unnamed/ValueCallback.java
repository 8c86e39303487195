package unnamed;

public interface ValueCallback<T> {

    /**
     * Registers a callback that receives values of type T.
     */
    void addCallback(Callback<T> callback);
}
