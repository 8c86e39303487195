package unnamed;

/**
 * Signature screen as SignaturePresenter drives it.
 */
public interface SignatureContract extends BaseView {
    void onDataReady();

    void enableSaveButton();

    void disableSaveButton();

    void showSuccessDialog();
}
