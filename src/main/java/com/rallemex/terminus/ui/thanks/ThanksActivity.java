/*
 * Shows the delivery confirmation for one order product. setupView reads the order id and florist
 * flag from the extras and starts the presenter only when an id is present. The presenter fills
 * the message and date texts through showOrderMessage and showDateTime. Both the back key and the
 * home button go to HomeActivity.
 */
package com.rallemex.terminus.ui.thanks;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.ui.home.HomeActivity;
import com.lolaflora.terminus.R;

import javax.inject.Inject;
import unnamed.ThanksContract;
import unnamed.ThanksPresenter;
import unnamed.ViewHelper;

public class ThanksActivity extends BaseActivity implements ThanksContract {

  @Inject
  public ThanksPresenter presenter;

  @BindView(R.id.order_delivered_tv_message)
  public TextView mOrderDeliveredTvMessage;
  @BindView(R.id.thanks_tv_date_time)
  public TextView mThanksTvDateTime;

  @Override
  public int getLayoutId() {
    return R.layout.thanks_activity;
  }

  @Override
  public BasePresenter<ThanksContract> getPresenter() {
    return presenter;
  }

  @Override
  public void initializeInject() {
    getActivityComponent().inject(this);
  }

  /**
   * Back does not return to the previous screen; it goes home like the button does.
   */
  @Override
  public void onBackPressed() {
    onClickHome();
  }

  @OnClick(R.id.thanks_btn_home)
  public void onClickHome() {
    Intent intent = new Intent(this, HomeActivity.class);
    // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it, this one
    // included, are removed.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @Override
  public void afterOnCreate() {
    setPageName(R.string.approve);
  }

  @Override
  public void setupView() {
    Bundle extras = getExtras();
    int orderProductId = extras.getInt("ORDER_PRODUCT_ID", 0);
    boolean isFloristOrder = extras.getBoolean("IS_FLORIST_ORDER", false);

    // An id of 0 means the extra was missing, so the presenter is never started and both texts
    // stay empty.
    if (orderProductId != 0) {
      presenter.setOrder(orderProductId, isFloristOrder);
      // prepare runs before start, after setOrder has supplied the id and florist flag.
      presenter.prepare();
      presenter.start();
    }
  }

  @Override
  public void showOrderMessage(Integer orderProductId, String creationDate) {
    ViewHelper.setText(
        mOrderDeliveredTvMessage,
        getString(R.string.order_delivered_message, orderProductId, creationDate)
        );
  }

  @Override
  public void showDateTime(String date, String time) {
    ViewHelper.setText(
        mThanksTvDateTime,
        getString(R.string.thanks_date_time, date, time)
        );
  }
}
