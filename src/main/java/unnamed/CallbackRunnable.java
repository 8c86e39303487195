/*
 * When run, hands the callback given at construction to the static CallbackHost.Callback.dispatch.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final CallbackHost.Callback callback;

    public CallbackRunnable(CallbackHost.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        CallbackHost.Callback.dispatch(this.callback);
    }
}
