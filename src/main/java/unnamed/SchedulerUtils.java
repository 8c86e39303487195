package unnamed;

import com.rallemex.codebase.models.BaseResponse;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a backend call on the io scheduler, delivers on the main thread and unwraps the Result.
 */
public final class SchedulerUtils {
    public static <T> ObservableTransformer<BaseResponse<T>, T> applySchedulers() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(BaseResponse::getResult);
    }
}
