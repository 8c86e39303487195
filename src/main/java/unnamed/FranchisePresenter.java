package unnamed;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.franchise.AppCheckQrCodeRequest;
import com.rallemex.terminus.models.imageupload.ImageUploadPathResponse;

import javax.inject.Inject;

/**
 * Franchise orders: the count, the QR code check and the upload of a new order's photo.
 */
public class FranchisePresenter extends BasePresenter<FranchiseView> {
    public final DataManager dataManager;
    public boolean franchiseQrPermission;

    @Inject
    public FranchisePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void refreshCount() {
        addDisposable(dataManager.getFranchiseOrderCount().subscribe(count -> getView().showCount(count), ErrorLogger::log));
    }

    /**
     * Follows the branch settings, which say whether a new order starts with a QR code.
     */
    public void onViewReady() {
        addDisposable(dataManager.getInformation()
                .subscribe(info -> franchiseQrPermission = info.isHasFranchiseQrCodePermission(), ErrorLogger::log));
    }

    public boolean hasFranchiseQrPermission() {
        return franchiseQrPermission;
    }

    public void onBarcodeScanned(String barcode) {
        AppCheckQrCodeRequest request = new AppCheckQrCodeRequest();
        request.setQrCode(barcode);
        addDisposable(dataManager.checkQrCode(request).subscribe(response -> {
            if (Boolean.TRUE.equals(response.getIsSuccess())) {
                getView().showQrDialog(response.getMessage());
            } else {
                showMessage(response.getMessage());
            }
        }, ErrorLogger::log));
    }

    /**
     * Uploads the photo to a franchise upload path, then opens the new order with that path.
     */
    public void onImageCaptured(String imagePath) {
        addDisposable(dataManager.getImageUploadPath()
                .filter(response -> Boolean.TRUE.equals(response.getIsSuccess()))
                .map(ImageUploadPathResponse::getPath)
                .concatMap(path -> dataManager.uploadOrderItemImage(0, path, imagePath)
                        .filter(response -> Boolean.TRUE.equals(response.getIsSuccess()))
                        .map(response -> path))
                .subscribe(path -> getView().openNewOrder(path), throwable -> {
                    ErrorLogger.log(throwable);
                    showMessage(throwable.getMessage());
                }));
    }
}
