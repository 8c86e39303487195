package unnamed;

/**
 * The franchise screen: the order count card and the new-order flow.
 */
public interface FranchiseView extends BaseView {
    void showCount(Integer count);

    void showQrDialog(String title);

    void openNewOrder(String barcodeCode);
}
