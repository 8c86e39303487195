/*
 * A one-line item view that shows a ReceiverTypeItem as text and colors it by its selected flag.
 * The constructors inflate the layout and bind the TextView and four color ints. setData keeps the
 * item so getReceiverTypeItem can return it, then builds the label and applies one of two color
 * pairs: selected items get a green background with white text, others a white background with
 * black text.
 */
package com.rallemex.terminus.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.terminus.models.appbranchinformation.ReceiverTypeItem;
import com.lolaflora.terminus.R;

public class ReceiverTypeItemView extends LinearLayout {

  @BindColor(R.color.green)
  public int selectedBgColor;

  @BindColor(R.color.white)
  public int unSelectedBgColor;

  @BindColor(R.color.white)
  public int selectedTextColor;

  @BindColor(android.R.color.black)
  public int unSelectedTextColor;

  @BindView(R.id.order_delivered_receiver_item_tv)
  public TextView mTextView;

  public ReceiverTypeItem item;

  public ReceiverTypeItemView(Context context) {
    super(context);
    initView(context);
  }

  public ReceiverTypeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ReceiverTypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ReceiverTypeItemView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context);
  }

  private void initView(Context context) {
    inflate(context, R.layout.order_delivered_receiver_item, this);
    ButterKnife.bind(this);
  }

  public ReceiverTypeItem getReceiverTypeItem() {
    return item;
  }

  public void setData(ReceiverTypeItem item) {
    this.item = item;
    final String name = item.getName();
    final String receiverName = item.getReceiverName();
    final String deliveryCode = item.getDeliveryCode();
    // Receiver name takes priority over delivery code, and the bare name shows only when both are
    // empty; for example name "Door", an empty receiverName and deliveryCode "123" give
    // "Door(123)".
    if (!TextUtils.isEmpty(receiverName)) {
      mTextView.setText(String.format("%s(%s)", name, receiverName));
    } else if (!TextUtils.isEmpty(deliveryCode)) {
      mTextView.setText(String.format("%s(%s)", name, deliveryCode));
    } else {
      mTextView.setText(name);
    }
    // Background and text color follow the same isSelected flag, so calling setData again with a
    // toggled item repaints the row.
    mTextView.setBackgroundColor(item.isSelected() ? selectedBgColor : unSelectedBgColor);
    mTextView.setTextColor(item.isSelected() ? selectedTextColor : unSelectedTextColor);
  }
}
