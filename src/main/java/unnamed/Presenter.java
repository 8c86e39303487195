package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * A presenter bound to one view of type C. Subscriptions are collected so that detaching the
 * view disposes them.
 */
public interface Presenter<C extends BaseView> {

    void attachView(C view);

    void replaceView(C view);

    void detachView();

    C getView();

    boolean isViewAttached();

    void addDisposable(Disposable disposable);

    void disposeAll();

    void showMessage(String message);
}
