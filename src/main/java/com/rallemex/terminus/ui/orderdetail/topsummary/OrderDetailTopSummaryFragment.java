/*
 * Builds the top block of the order detail screen: product image, an optional taken image, order
 * summary, countdown and a set of action buttons. newInstance puts the display flags and product
 * id into the arguments bundle, and onAttach copies them into fields. The flags only take effect
 * if onAttach has run before getLayoutId and onInitViews read them. onInitViews hands the host
 * OrderDetailActivity's order detail subject to the presenter, and the overridden display methods
 * implement OrderDetailTopSummaryView. Button clicks go to the host activity, the presenter, a web
 * view or the message screen.
 */
package com.rallemex.terminus.ui.orderdetail.topsummary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.codebase.views.BaseButton;
import com.rallemex.codebase.views.FrescoImageView;
import com.rallemex.terminus.BaseFragment;
import com.rallemex.terminus.models.messagedetail.ChatResponse;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;
import com.rallemex.terminus.ui.messagedetail.MessageDetailActivity;
import com.rallemex.terminus.ui.orderdetail.OrderDetailActivity;
import com.rallemex.terminus.ui.webview.ContentWebViewActivity;
import com.rallemex.terminus.views.OrderCountDownTimerView;
import com.rallemex.terminus.views.OrderSummaryView;
import com.lolaflora.terminus.R;

import unnamed.Checks;
import unnamed.ExtrasValidator;
import javax.inject.Inject;
import androidx.annotation.Nullable;
import unnamed.OrderDetailTopSummaryPresenter;
import unnamed.OrderDetailTopSummaryView;
import unnamed.StringUtils;
import unnamed.ViewHelper;

public class OrderDetailTopSummaryFragment extends BaseFragment implements OrderDetailTopSummaryView {

    /**
     * Argument keys shared by newInstance and onAttach; both sides must use the same constant for
     * a value to round-trip.
     */
    public static final String SHOW_TWO_LAYOUT_KEY = "SHOW_TWO_LAYOUT";
    public static final String PRODUCT_ID_KEY = "PRODUCT_ID";
    public static final String SHOW_CALL_BUTTON_KEY = "SHOW_CALL_BUTTON";
    public static final String SHOW_FLORIST_BUTTON_KEY = "SHOW_FLORIST_BUTTON";
    public static final String IS_FLORIST_KEY = "IS_FLORIST";


    /**
     * Optional bindings like this one may be null when the inflated layout lacks the view, so
     * every use of them is guarded.
     */
    @BindView(R.id.order_detail_img_taken)
    @Nullable
    public FrescoImageView mOrderDetailImgTaken;

    @BindView(R.id.order_detail_image)
    public FrescoImageView mOrderDetailImg;

    @BindView(R.id.order_detail_order_summary)
    public OrderSummaryView mOrderDetailOrderSummary;

    @BindView(R.id.order_detail_order_countdown_view)
    public OrderCountDownTimerView mOrderCountDownTimerView;

    @BindView(R.id.florist_btn_container)
    public LinearLayout mFloristBtnContainer;

    @BindView(R.id.florist_refund_btn)
    public Button mFloristRefundBtn;

    @BindView(R.id.florist_demand_btn)
    public Button mFloristDemandBtn;

    @BindView(R.id.order_summary_title)
    @Nullable
    public TextView mOrderSummaryTitle;

    @BindView(R.id.parentBranchDesc)
    @Nullable
    public LinearLayout mParentBranchDesc;

    @BindView(R.id.branchDescription)
    @Nullable
    public TextView mBranchDescription;

    @BindView(R.id.createRequest)
    public BaseButton mBaseButton;

    @BindView(R.id.chatWithCustomer)
    @Nullable
    public BaseButton chatWithCustomer;

    @BindView(R.id.order_detail_call_btn)
    public BaseButton callBtn;

    @Inject
    public OrderDetailTopSummaryPresenter presenter;

    @Inject
    public SpHelper spHelper;

    /**
     * Set from the host context in onAttach and cleared in onDestroyView.
     */
    public RetakeListener listener;
    /**
     * These four flags stay false until onAttach reads the arguments.
     */
    public boolean showTwoLayout = false;
    public boolean showCallButton = false;
    public boolean showFloristButton = false;
    public boolean isFlorist = false;

    /**
     * Used as the order item id in the create-request URL and passed to presenter.startChat.
     */
    public int productId;

    public interface RetakeListener {
        void onRetake();
    }

    /**
     * The flags go into the arguments bundle under the *_KEY constants, not into fields.
     * onAttach reads them back into the fields.
     */
    public static OrderDetailTopSummaryFragment newInstance(int productId, boolean showTwoLayout, boolean showCallButton, boolean showFloristButton, boolean isFlorist) {
        Bundle args = new Bundle();

        args.putBoolean(SHOW_TWO_LAYOUT_KEY, showTwoLayout);
        args.putBoolean(SHOW_CALL_BUTTON_KEY, showCallButton);
        args.putBoolean(SHOW_FLORIST_BUTTON_KEY, showFloristButton);
        args.putBoolean(IS_FLORIST_KEY, isFlorist);
        args.putInt(PRODUCT_ID_KEY, productId);

        OrderDetailTopSummaryFragment fragment = new OrderDetailTopSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Reads showTwoLayout as set from the arguments in onAttach. Until then it is false,
        // which selects the one-image layout.
        return showTwoLayout ? R.layout.order_detail_two_image_and_summary : R.layout.order_detail_one_image_and_summary;
    }

    @Override
    public BasePresenter<OrderDetailTopSummaryView> getPresenter() {
        return presenter;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loadInitialData() {
    }

    @Override
    public void onInitViews() {
        // The host activity must be an OrderDetailActivity, or the cast throws ClassCastException.
        presenter.setOrderDetail(((OrderDetailActivity) requireActivity()).getOrderDetailSubject());
        setCallButtonVisible(showCallButton);
        // Initial florist button visibility; showOrderDetail later sets the same container from
        // the cargo status, overriding this flag.
        ViewHelper.setVisible(mFloristBtnContainer, showFloristButton);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement RetakeListener, so a
        // wrong host fails at attach time rather than on the first retake click.
        listener = Checks.checkNotNull((RetakeListener) context);
        Bundle bundle = requireArguments();
        showTwoLayout = bundle.getBoolean(SHOW_TWO_LAYOUT_KEY, false);
        showCallButton = bundle.getBoolean(SHOW_CALL_BUTTON_KEY, false);
        showFloristButton = bundle.getBoolean(SHOW_FLORIST_BUTTON_KEY, false);
        isFlorist = bundle.getBoolean(IS_FLORIST_KEY, false);
        // No default is given, so a missing PRODUCT_ID entry reads as 0.
        productId = bundle.getInt(PRODUCT_ID_KEY);
    }

    public void setCallButtonVisible(boolean showCallButton) {
        callBtn.setVisibility(showCallButton ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProductImage(String url) {
        // A null or empty URL leaves whatever image is already shown.
        if (StringUtils.isNotEmpty(url)) {
            mOrderDetailImg.setImageUri(url);
        }
    }

    @Override
    public void showTakenImage(String url) {
        if (StringUtils.isNotEmpty(url) && ExtrasValidator.isNotNull(mOrderDetailImgTaken)) {
            // The fixed aspect ratio is applied before the URI is loaded.
            mOrderDetailImgTaken.setAspectRatio(0.91F);
            mOrderDetailImgTaken.setImageUri(url);
        }
    }

    @Override
    public void showOrderDetail(OrderDetailItem orderDetailItem) {
        mOrderDetailOrderSummary.setData(orderDetailItem);
        // The title view exists only in some layouts, and when present it is shown only for the
        // two-image layout.
        if (mOrderSummaryTitle != null)
            ViewHelper.setVisible(mOrderSummaryTitle, showTwoLayout);

        // The florist buttons show only when cargo detail exists and its florist status code is 2
        // or 3; for example, code 1 or a null cargo detail hides them.
        if (orderDetailItem.getCargoDetail() != null && (orderDetailItem.getCargoDetail().getFloristCargoStatusCode() == 2 || orderDetailItem.getCargoDetail().getFloristCargoStatusCode() == 3))
            mFloristBtnContainer.setVisibility(View.VISIBLE);
        else
            mFloristBtnContainer.setVisibility(View.GONE);

    }

    @Override
    public void openChat(ChatResponse response) {
        Intent intent = new Intent(requireContext(), MessageDetailActivity.class);
        // Both ids are read from response.getChat(), and the whole response travels as the
        // UPSERT_REQ extra.
        intent.putExtra("CHAT_ID", response.getChat().getChatId());
        intent.putExtra("ORDER_NO", response.getChat().getOrderProductId());
        intent.putExtra("UPSERT_REQ", response);
        startActivity(intent);
    }

    @Override
    public void setCreateRequestVisible(Boolean statusCode) {
        ViewHelper.setVisible(mBaseButton, statusCode);
    }

    @Override
    public void showBranchDescription(String branchDesc) {
        // This only ever shows the description block; an empty string later leaves an earlier
        // description visible.
        if (StringUtils.isNotEmpty(branchDesc) && ExtrasValidator.isNotNull(mParentBranchDesc) && ExtrasValidator.isNotNull(mBranchDescription)) {
            mParentBranchDesc.setVisibility(View.VISIBLE);
            mBranchDescription.setText(branchDesc);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the host reference. From here until onAttach runs again, onRetakeClick would hit
        // a null listener.
        listener = null;
    }

    @Override
    public void setRemainingTime(long time) {
        // Florist users never get countdown updates; the timer view keeps whatever it had.
        if (!isFlorist) {
            mOrderCountDownTimerView.setData(time);
        }
    }

    @Override
    public void setChatButtonVisible(boolean isVisible) {
        // chatWithCustomer is an optional binding, so nothing happens when the layout has no chat
        // button.
        if (chatWithCustomer != null) {
            if (isVisible)
                chatWithCustomer.setVisibility(View.VISIBLE);
            else
                chatWithCustomer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.createRequest)
    public void onClickCreateRequest() {
        String token  = spHelper.getToken();
        String language  = spHelper.getLanguage();
        // Appends a login route to the stored web URL carrying the token, Type=9, a redirect to
        // demand creation and the language; with productId 42 the middle reads
        // redirectParams=orderItemId:42.
        String url = spHelper.getWebUrl() + "#/login?Token=" + token + "&Type=9&redirect=app.demand-create&redirectParams=orderItemId:" + productId + "&language=" + language;
        Intent intent = ContentWebViewActivity.Companion.newIntent(requireContext(), url);

        startActivity(intent);
    }

    @OnClick(R.id.order_detail_call_btn)
    @Optional
    public void onClickCall() {
        ((OrderDetailActivity) requireActivity()).onClickCall();
    }

    @OnClick(R.id.chatWithCustomer)
    @Optional
    public void onClickChatWithCustomer() {
        // The chat is started from productId; openChat is the view method that launches the
        // message screen.
        presenter.startChat(productId);
    }

    @OnClick(R.id.order_detail_img_retake)
    @Optional
    public void onRetakeClick() {
        // listener is non-null only between onAttach and onDestroyView.
        listener.onRetake();
    }

    /**
     * Refund and demand handling both live in the host activity.
     */
    @OnClick(R.id.florist_refund_btn)
    public void onClickFloristRefund() {
        ((OrderDetailActivity) requireActivity()).onClickFloristRefund();
    }

    @OnClick(R.id.florist_demand_btn)
    public void onClickFloristDemand() {
        ((OrderDetailActivity) requireActivity()).onClickFloristDemand();
    }
}
