/*
 * saveSignature runs three backend calls in order. It asks for an upload path with the order item
 * and the signature image type, uploads the bitmap to that path, then records the path with
 * uploadImageResult. A failed isSuccess at either of the first two steps throws inside doOnNext.
 * The throw ends the chain and reaches the error handler, which re-enables Save and shows the
 * exception's message.
 */
package unnamed;

import android.graphics.Bitmap;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.imageupload.ImageUploadPathRequest;
import com.rallemex.terminus.models.imageupload.ImageUploadPathResponse;

import javax.inject.Inject;

/**
 * Stores the receiver's signature with the order: asks for an upload path, uploads the drawn
 * bitmap there and reports the result.
 */
public class SignaturePresenter extends BasePresenter<SignatureContract> {
    /**
     * ImageType of a receiver's signature.
     */
    public static final int IMAGE_TYPE_SIGNATURE = 2;

    public final DataManager dataManager;
    public int orderProductId;

    @Inject
    public SignaturePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void setOrderProductId(int orderProductId) {
        this.orderProductId = orderProductId;
    }

    public void start() {
        getView().onDataReady();
    }

    /**
     * Save stays disabled while the upload runs; a failure enables it again and shows why.
     */
    public void saveSignature(int orderProductId, Bitmap signature) {
        // Disabled on the caller's thread before subscribing, so Save is off before any request
        // starts.
        getView().disableSaveButton();
        addDisposable(dataManager.getImageUploadPath(new ImageUploadPathRequest(orderProductId, IMAGE_TYPE_SIGNATURE))
                .doOnNext(response -> {
                    // Boolean.TRUE.equals treats a null isSuccess as failure, so only an explicit
                    // true lets the upload go ahead.
                    if (!Boolean.TRUE.equals(response.getIsSuccess())) {
                        throw new IllegalStateException("Could not get an upload path for the signature");
                    }
                })
                .map(ImageUploadPathResponse::getPath)
                .concatMap(path -> dataManager.uploadOrderItemImage(orderProductId, path, signature)
                        .doOnNext(response -> {
                            // Same rule for the upload reply; path from the first step stays in
                            // scope for the final record call.
                            if (!Boolean.TRUE.equals(response.getIsSuccess())) {
                                throw new IllegalStateException("Could not upload the signature");
                            }
                        })
                        .concatMap(uploaded -> dataManager.uploadImageResult(orderProductId, IMAGE_TYPE_SIGNATURE, path, null)))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    // A false final result only re-enables Save, with no message, unlike the error
                    // path.
                    if (Boolean.TRUE.equals(result.getIsSuccess())) {
                        getView().showSuccessDialog();
                    } else {
                        getView().enableSaveButton();
                    }
                }, throwable -> {
                    ErrorLogger.log(throwable);
                    getView().enableSaveButton();
                    // Shows the exception's own text, for example one of the two messages thrown
                    // above when a step is rejected.
                    getView().showMessage(throwable.getMessage());
                }));
    }
}
