/*
 * Holds a weakly referenced view and a container of Rx subscriptions for a presenter. getView and
 * showMessage give null or do nothing once the view is gone or has been collected. detachView
 * clears the subscriptions before it drops the view reference. Because clear is used rather than
 * dispose, the container still accepts new subscriptions after a later attach.
 */
package com.rallemex.codebase.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import unnamed.BaseView;
import unnamed.ExtrasValidator;
import androidx.annotation.NonNull;
import unnamed.Presenter;

abstract public class BasePresenter<C extends BaseView> implements Presenter<C> {

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The weak reference lets a destroyed view be garbage collected even while the presenter lives
     * on.
     */
    public WeakReference<C> viewRef;

    @Override
    public void addDisposable(@NonNull Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public C getView() {
        return isViewAttached() ? viewRef.get() : null;
    }

    @Override
    public boolean isViewAttached() {
        return ExtrasValidator.isNotNull(viewRef) && ExtrasValidator.isNotNull(viewRef.get());
    }

    @Override
    public void disposeAll() {
        disposables.clear();
    }

    @Override
    public void showMessage(String message) {
        C view = getView();
        if (view != null) view.showMessage(message);
    }

    @Override
    public void attachView(C view) {
        // Only the first live view is kept; a second attach while one is attached is ignored, and
        // replaceView is the way to swap views.
        if (!isViewAttached()) viewRef = new WeakReference<>(view);
    }

    @Override
    public void replaceView(C view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        disposeAll();
        if (isViewAttached()) viewRef.clear();
    }
}
