package com.rallemex.terminus.ui.requests;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.models.branchrequests.RequestDetails;
import com.rallemex.terminus.models.branchrequests.Requests;
import com.rallemex.terminus.ui.messagedetail.MessageDetailActivity;

import java.util.HashMap;
import java.util.List;

import com.lolaflora.terminus.R;
import unnamed.BranchRequestExtra;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import unnamed.RefreshListenerAdapter;
import kotlin.Lazy;
import unnamed.BranchRequestAdapter;
import unnamed.BranchRequestContract;
import javax.inject.Inject;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.BranchRequestPresenter;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Metadata;
import unnamed.EndlessScrollListener;
import kotlin.jvm.internal.Reflection;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000M\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u000b*\u0001\u0010\u0018\u0000 .2\u00020\u00012\u00020\u0002:\u0001.B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u001a\u001a\u00020\u001bH\u0014J\b\u0010\u001c\u001a\u00020\u001dH\u0016J\u000e\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00020\u001eH\u0016J\b\u0010\u001f\u001a\u00020\u001bH\u0016J\b\u0010 \u001a\u00020\u001bH\u0016J\u0016\u0010!\u001a\u00020\u001b2\f\u0010\"\u001a\b\u0012\u0004\u0012\u00020$0#H\u0016J\b\u0010%\u001a\u00020\u001bH\u0002J\u0010\u0010&\u001a\u00020\u001b2\u0006\u0010\'\u001a\u00020$H\u0016J\b\u0010(\u001a\u00020\u001bH\u0016J\b\u0010)\u001a\u00020\u001bH\u0016J\u0010\u0010*\u001a\u00020\u001b2\u0006\u0010+\u001a\u00020$H\u0016J\b\u0010,\u001a\u00020\u001bH\u0016J\u0010\u0010-\u001a\u00020\u001b2\u0006\u0010+\u001a\u00020$H\u0016R\u001b\u0010\u0004\u001a\u00020\u00058BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007R\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\t\u001a\u0004\b\f\u0010\rR\u001b\u0010\u000f\u001a\u00020\u00108BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\t\u001a\u0004\b\u0011\u0010\u0012R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019\u00a8\u0006/"}, d2 = {"Lcom/rallemex/terminus/ui/requests/BranchRequestActivity;", "Lcom/rallemex/terminus/BaseActivity;", "Lcom/rallemex/terminus/ui/requests/BranchRequestContract;", "()V", "branchRequestAdapter", "Lcom/rallemex/terminus/ui/requests/BranchRequestAdapter;", "getBranchRequestAdapter", "()Lcom/rallemex/terminus/ui/requests/BranchRequestAdapter;", "branchRequestAdapter$delegate", "Lkotlin/Lazy;", "layoutManager", "Landroidx/recyclerview/widget/LinearLayoutManager;", "getLayoutManager", "()Landroidx/recyclerview/widget/LinearLayoutManager;", "layoutManager$delegate", "newEndlessScrollListener", "com/rallemex/terminus/ui/requests/BranchRequestActivity$newEndlessScrollListener$2$1", "getNewEndlessScrollListener", "()Lcom/rallemex/terminus/ui/requests/BranchRequestActivity$newEndlessScrollListener$2$1;", "newEndlessScrollListener$delegate", "presenter", "Lcom/rallemex/terminus/ui/requests/BranchRequestPresenter;", "getPresenter", "()Lcom/rallemex/terminus/ui/requests/BranchRequestPresenter;", "setPresenter", "(Lcom/rallemex/terminus/ui/requests/BranchRequestPresenter;)V", "afterOnCreate", "", "getLayoutId", "", "Lcom/rallemex/codebase/presenter/BasePresenter;", "hideNoData", "initializeInject", "loadRequests", "items", "", "Lcom/rallemex/terminus/models/branchrequests/Requests;", "onRefreshClicked", "openDetail", "data", "setupView", "showNoData", "showNoStockAlternativeProductWarningPopUp", "requests", "showTransactionSuccessPopUp", "showWarningCancelPopUp", "Companion", "app_storeRelease"}, k = 1, mv = {1, 1, 16})
public final class BranchRequestActivity extends BaseActivity implements BranchRequestContract {
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final BehaviorSubject<Pair<Integer, String>> pairSubject;
    @Inject
    @NotNull
    public BranchRequestPresenter presenter;
    public HashMap _$_findViewCache;
    public final Lazy branchRequestAdapter$delegate;
    public final Lazy layoutManager$delegate;
    public final Lazy newEndlessScrollListener$delegate;

    static {
        BehaviorSubject<Pair<Integer, String>> subject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create<Pair<Int,String>>()");
        pairSubject = subject;
    }

    public BranchRequestActivity() {
        @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
                "Lcom/rallemex/terminus/ui/requests/BranchRequestAdapter;", "invoke"}, k = 3, mv = {1, 1, 16})
        final class AdapterInitializer extends Lambda<BranchRequestAdapter> implements Function0<BranchRequestAdapter> {
            @Override
            @NotNull
            public final BranchRequestAdapter invoke() {
                final class RequestActionLambda extends Lambda implements Function1 {
                    public final void invoke(@NotNull Requests it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        BranchRequestActivity.this.getPresenter().onRequestAction(it);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((Requests) o);
                        return Unit.INSTANCE;
                    }

                    public RequestActionLambda() {
                        super(1);
                    }
                }
                return new BranchRequestAdapter(new RequestActionLambda(), new BranchRequestDetailReference(BranchRequestActivity.this.getPresenter()));
            }

            public AdapterInitializer() {
                super(0);
            }
        }
        branchRequestAdapter$delegate = LazyKt.lazy(new AdapterInitializer());
        final class LayoutManagerInitializer extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
            @Override
            @NotNull
            public final LinearLayoutManager invoke() {
                return new LinearLayoutManager(BranchRequestActivity.this, 1, false);
            }

            public LayoutManagerInitializer() {
                super(0);
            }
        }
        layoutManager$delegate = LazyKt.lazy(new LayoutManagerInitializer());
        @Metadata(bv = {1, 0, 3}, d1 = "\0\t\n\0\n\u0002\b\u0003*\u0001\u0001\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"<anonymous>",
                "com/rallemex/terminus/ui/requests/BranchRequestActivity$newEndlessScrollListener$2$1", "invoke",
                "()Lcom/rallemex/terminus/ui/requests/BranchRequestActivity$newEndlessScrollListener$2$1;"}, k = 3, mv = {1,
                1, 16})
        final class ScrollListenerInitializer extends Lambda<EndlessScrollListener> implements Function0<EndlessScrollListener> {
            @Override
            @NotNull
            public final EndlessScrollListener invoke() {
                return new EndlessScrollListener(BranchRequestActivity.access$getLayoutManager$p(BranchRequestActivity.this)) {
                    @Override
                    public void onLoadMore(int page) {
                        BranchRequestActivity.this.getPresenter().fetchNextPage();
                    }
                };
            }

            public ScrollListenerInitializer() {
                super(0);
            }
        }
        newEndlessScrollListener$delegate = LazyKt.lazy(new ScrollListenerInitializer());
    }

    public static final BehaviorSubject getPairSubject() {
        return pairSubject;
    }

    private final void onRefreshClicked() {
        getNewEndlessScrollListener().reset();
        SwipeRefreshLayout layout = (SwipeRefreshLayout) findCachedView(R.id.swipeRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "swipeRefreshLayout");
        layout.setRefreshing(false);
        BranchRequestPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presenter.fetchRequests();
    }

    public static final BranchRequestAdapter access$getBranchRequestAdapter$p(BranchRequestActivity activity) {
        return activity.getBranchRequestAdapter();
    }

    public static final LinearLayoutManager access$getLayoutManager$p(BranchRequestActivity activity) {
        return activity.getLayoutManager();
    }

    public static final void access$onRefreshClicked(BranchRequestActivity activity) {
        activity.onRefreshClicked();
    }

    @Override
    public void afterOnCreate() {
        setPageName(com.lolaflora.terminus.R.string.menu_requests);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @NotNull
    public final BranchRequestPresenter getPresenter() {
        BranchRequestPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    @Override
    public void loadRequests(@NotNull List<? extends Requests> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        getBranchRequestAdapter().setItems((List<Requests>) items);
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setupView() {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) findCachedView(R.id.swipeRefreshLayout);
        final class RefreshReference extends FunctionReference implements Function0 {
            @Override
            public Object invoke() {
                invokeOnRefreshClicked();
                return Unit.INSTANCE;
            }

            public final void invokeOnRefreshClicked() {
                BranchRequestActivity.access$onRefreshClicked((BranchRequestActivity) receiver);
            }

            public RefreshReference(BranchRequestActivity activity) {
                super(0, activity);
            }

            @Override
            public final String getName() {
                return "onRefreshClicked";
            }

            @Override
            public final KClass getOwner() {
                return Reflection.getOrCreateKotlinClass(BranchRequestActivity.class);
            }

            @Override
            public final String getSignature() {
                return "onRefreshClicked()V";
            }
        }
        RefreshReference refreshReference = new RefreshReference(this);
        layout.setOnRefreshListener(new RefreshListenerAdapter(refreshReference));
        RecyclerView view = (RecyclerView) findCachedView(R.id.requestRv);
        Intrinsics.checkExpressionValueIsNotNull(view, "requestRv");
        view.setAdapter(getBranchRequestAdapter());
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.requestRv);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "requestRv");
        recyclerView.setLayoutManager(getLayoutManager());
        ((RecyclerView) findCachedView(R.id.requestRv)).addOnScrollListener(getNewEndlessScrollListener());
    }

    @Override
    public void showTransactionSuccessPopUp() {
        new MaterialDialog.Builder(this).content(com.lolaflora.terminus.R.string.request_form_transaction_successful)
                .positiveText(com.lolaflora.terminus.R.string.warning_okay).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public final void onClick(@NotNull MaterialDialog dialog, @NotNull DialogAction which) {
                Intrinsics.checkParameterIsNotNull(dialog, "dialog");
                Intrinsics.checkParameterIsNotNull(which, "which");
                BranchRequestActivity.access$getBranchRequestAdapter$p(BranchRequestActivity.this).setItems((List) null);
                BranchRequestActivity.this.getPresenter().fetchRequests();
            }
        }).show();
    }

    public final void setPresenter(@NotNull BranchRequestPresenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void hideNoData() {
        TextView view = (TextView) findCachedView(R.id.noDataText);
        Intrinsics.checkExpressionValueIsNotNull(view, "noDataText");
        view.setVisibility(8);
    }

    @Override
    public void showWarningCancelPopUp(@NotNull Requests requests) {
        Intrinsics.checkParameterIsNotNull(requests, "requests");
        new MaterialDialog.Builder(this).positiveText(com.lolaflora.terminus.R.string.request_form_cancel_request)
                .content(com.lolaflora.terminus.R.string.request_form_cancel_the_request)
                .negativeText(com.lolaflora.terminus.R.string.warning_abort).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public final void onClick(@NotNull MaterialDialog dialog, @NotNull DialogAction action) {
                Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
                Intrinsics.checkParameterIsNotNull(action, "<anonymous parameter 1>");
                BranchRequestActivity.this.getPresenter().cancelRequest(requests);
            }
        }).show();
    }

    @Override
    public void showNoData() {
        TextView view = (TextView) findCachedView(R.id.noDataText);
        Intrinsics.checkExpressionValueIsNotNull(view, "noDataText");
        view.setVisibility(0);
    }

    @Override
    public void openDetail(@NotNull Requests data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intent intent = new Intent(this, MessageDetailActivity.class);
        List<RequestDetails> list = data.getDetails();
        List details = list == null ? CollectionsKt.emptyList() : list;
        Integer integer = data.getRequestId();
        Intrinsics.checkExpressionValueIsNotNull(integer, "data.id");
        int intValue = integer;
        boolean open = !Boolean.TRUE.equals(data.getClosedToResponse());
        String title = data.getOutboundCallReasonText();
        String titleOrEmpty = title == null ? "" : title;
        intent.putExtra("BRANCH_REQ", new BranchRequestExtra(details, intValue, open, titleOrEmpty));
        startActivity(intent);
    }

    @Override
    public void showNoStockAlternativeProductWarningPopUp(@NotNull Requests requests) {
        Intrinsics.checkParameterIsNotNull(requests, "requests");
        new MaterialDialog.Builder(this).content(com.lolaflora.terminus.R.string.request_form_after_the_request)
                .positiveText(com.lolaflora.terminus.R.string.approve).negativeText(com.lolaflora.terminus.R.string.warning_abort)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public final void onClick(@NotNull MaterialDialog dialog, @NotNull DialogAction action) {
                Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
                Intrinsics.checkParameterIsNotNull(action, "<anonymous parameter 1>");
                BranchRequestActivity.this.showWarningCancelPopUp(requests);
            }
        }).show();
    }

    private final BranchRequestAdapter getBranchRequestAdapter() {
        return (BranchRequestAdapter) branchRequestAdapter$delegate.getValue();
    }

    private final LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) layoutManager$delegate.getValue();
    }

    private final EndlessScrollListener getNewEndlessScrollListener() {
        return (EndlessScrollListener) newEndlessScrollListener$delegate.getValue();
    }

    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public View findCachedView(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return com.lolaflora.terminus.R.layout.activity_requests;
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final BehaviorSubject<Pair<Integer, String>> getResultSubject() {
            return BranchRequestActivity.getPairSubject();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
