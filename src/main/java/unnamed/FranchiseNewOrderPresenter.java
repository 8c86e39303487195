/*
 * Builds an upload request from the form fields and sends it through DataManager. On success the
 * view gets the server's message; otherwise that message is shown through
 * BasePresenter.showMessage.
 */
package unnamed;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.imageupload.AppGetFranchiseOrderImageUploadRequest;

import javax.inject.Inject;

/**
 * Saves a franchise order for a photo already uploaded to the given path.
 */
public class FranchiseNewOrderPresenter extends BasePresenter<FranchiseNewOrderView> {
    public final DataManager dataManager;

    @Inject
    public FranchiseNewOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void createOrder(String customer, String description, double price, String path, String qrCode) {
        AppGetFranchiseOrderImageUploadRequest request = new AppGetFranchiseOrderImageUploadRequest();
        request.setCustomer(customer);
        request.setDescription(description);
        request.setPrice(price);
        request.setPath(path);
        request.setQrCode(qrCode);
        addDisposable(dataManager.getFranchiseOrderImageUpload(request).subscribe(response -> {
            // Only Boolean.TRUE passes, so a null isSuccess counts as failure.
            if (Boolean.TRUE.equals(response.getIsSuccess())) {
                getView().onOrderCreated(response.getMessage());
            } else {
                showMessage(response.getMessage());
            }
        }, throwable -> {
            // Request or mapping errors are logged, and their message is shown to the user.
            ErrorLogger.log(throwable);
            showMessage(throwable.getMessage());
        }));
    }
}
