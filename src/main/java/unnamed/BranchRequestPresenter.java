/*
 * Presenter for the branch request list. It loads pages from DataManager into one growing list and
 * pushes that list to the view after each load. Attaching the view subscribes to the request
 * screen's answer subject and starts loading page 1. Later pages load on demand while hasNextPage
 * is set and no load is running. An answer for a listed request is added to that request's
 * details, and the whole list is shown again.
 */
package unnamed;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.branchrequests.BranchRequest;
import com.rallemex.terminus.models.branchrequests.Items;
import com.rallemex.terminus.models.branchrequests.RequestDetails;
import com.rallemex.terminus.models.branchrequests.Requests;
import com.rallemex.terminus.ui.requests.BranchRequestActivity;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * Branch requests page by page. Answers written on the message screen are added to their request
 * here, and a cancel is confirmed first.
 */
public class BranchRequestPresenter extends BasePresenter<BranchRequestContract> {
    /**
     * Outbound call reason of a request about a product out of stock, for which an alternative
     * product is offered.
     */
    public static final int REASON_NO_STOCK = 1;

    public final DataManager dataManager;
    /**
     * Holds every page loaded so far. A page-1 response clears it, and later pages are appended.
     */
    public final List<Requests> requests = new ArrayList<>();
    /**
     * This is the last page whose response arrived, not the page currently being requested.
     */
    public int page = 1;
    public boolean hasNextPage;
    /**
     * Set while a getBranchRequest call is outstanding and cleared in doFinally, so fetchNextPage
     * will not start a second page load at the same time.
     */
    public boolean loading;

    @Inject
    public BranchRequestPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(BranchRequestContract view) {
        super.attachView(view);
        BehaviorSubject<Pair<Integer, String>> answers = BranchRequestActivity.Companion.getResultSubject();
        // The subject keeps its last answer, which belongs to an earlier screen.
        addDisposable(answers.skip(answers.hasValue() ? 1 : 0)
                .filter(answer -> !answer.getSecond().isEmpty())
                .subscribe(this::addAnswer, ErrorLogger::log));
        fetchRequests();
    }

    public void fetchRequests() {
        load(1);
    }

    public void fetchNextPage() {
        // For example, once page 2 arrives with hasNextPage true, this asks for page 3. While that
        // call runs, loading is true and repeated calls do nothing.
        if (hasNextPage && !loading) {
            load(page + 1);
        }
    }

    public void onRequestAction(Requests requests) {
        // Integer.valueOf(...).equals avoids unboxing a null reason. A reason of 1 gets the
        // no-stock pop-up; any other reason, including null, gets the cancel warning.
        if (Integer.valueOf(REASON_NO_STOCK).equals(requests.getOutboundCallReason())) {
            getView().showNoStockAlternativeProductWarningPopUp(requests);
        } else {
            getView().showWarningCancelPopUp(requests);
        }
    }

    public void cancelRequest(Requests requests) {
        addDisposable(dataManager.cancelRequest(requests.getRequestId())
                .subscribe(response -> getView().showTransactionSuccessPopUp(), ErrorLogger::log));
    }

    public void onDetail(Requests requests) {
        getView().openDetail(requests);
    }

    private void load(int requestedPage) {
        // loading is set before subscribing, so a fetchNextPage call made before the response
        // arrives sees it.
        loading = true;
        addDisposable(dataManager.getBranchRequest(requestedPage)
                .doFinally(() -> loading = false)
                .subscribe(response -> onRequests(requestedPage, response), ErrorLogger::log));
    }

    private void onRequests(int requestedPage, BranchRequest response) {
        if (requestedPage == 1) {
            requests.clear();
        }
        page = requestedPage;
        // A null hasNextPage counts as no next page.
        hasNextPage = Boolean.TRUE.equals(response.getHasNextPage());
        if (response.getItems() != null) {
            for (Items items : response.getItems()) {
                if (items.getBranchRequests() != null) {
                    requests.addAll(items.getBranchRequests());
                }
            }
        }
        getView().loadRequests(requests);
        if (requests.isEmpty()) {
            getView().showNoData();
        } else {
            getView().hideNoData();
        }
    }

    private void addAnswer(Pair<Integer, String> answer) {
        for (Requests request : requests) {
            if (answer.getFirst().equals(request.getRequestId())) {
                // The details are copied into a new list (or a fresh empty one when null) before
                // the answer is added, then set back, so the request's original list object is not
                // changed.
                List<RequestDetails> details = request.getDetails() == null ? new ArrayList<>() : new ArrayList<>(request.getDetails());
                details.add(new RequestDetails(null, answer.getSecond(), MessageDetailAdapter.SENDER_BRANCH, null));
                request.setDetails(details);
                // The count follows the new details size, so a request with 3 details shows 4
                // after one answer.
                request.setMessageCount(details.size());
            }
        }
        getView().loadRequests(requests);
    }
}
