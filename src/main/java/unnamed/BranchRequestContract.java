/*
 * View side of the branch request list: the presenter pushes the loaded list to it, switches the
 * empty state, opens a request's detail, and shows the cancel-warning, no-stock and success
 * pop-ups.
 */
package unnamed;

import com.rallemex.terminus.models.branchrequests.Requests;

import java.util.List;

/**
 * The branch request list screen.
 */
public interface BranchRequestContract extends BaseView {
    void loadRequests(List<? extends Requests> items);

    void hideNoData();

    void showNoData();

    void openDetail(Requests data);

    void showTransactionSuccessPopUp();

    void showWarningCancelPopUp(Requests requests);

    void showNoStockAlternativeProductWarningPopUp(Requests requests);
}
