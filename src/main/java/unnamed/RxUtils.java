package unnamed;

import com.rallemex.codebase.models.BaseResponse;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduler transformers and disposal.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /** As applySchedulers, for a call that still carries its response wrapper; emits the result. */
    public static <T> ObservableTransformer<BaseResponse<T>, T> applyVersionSchedulers() {
        return upstream -> upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(response -> response.Result);
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
