package unnamed;

/**
 * The new franchise order form.
 */
public interface FranchiseNewOrderView extends BaseView {
    void onOrderCreated(String message);
}
