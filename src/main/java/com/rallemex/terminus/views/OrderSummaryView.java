/*
 * A vertical LinearLayout that shows an order's site icon above a list of summary rows. Every
 * constructor ends in initView, which inflates the layout, binds the icon and RecyclerView fields,
 * and creates the adapter before any data arrives. setData then sends an OrderDetailItem two ways:
 * its website id goes to ImageLoader for the icon, and OrderSummaryItems turns the whole item into
 * rows for that same adapter. Because adapter is assigned only during construction, setData relies
 * on initView having finished.
 */
package com.rallemex.terminus.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;
import com.lolaflora.terminus.R;

import unnamed.ImageLoader;
import androidx.annotation.NonNull;
import unnamed.OrderSummaryAdapter;
import unnamed.OrderSummaryItems;
import unnamed.RecyclerViewUtils;

public class OrderSummaryView extends LinearLayout {

  public OrderSummaryAdapter adapter;

  @BindView(R.id.order_summary_icon)
  public AppCompatImageView mOSSiteIcon;
  @BindView(R.id.order_summary_info_list_rv)
  public RecyclerView mOSInfoListRv;

  public OrderSummaryView(Context context) {
    super(context);
    initView(context);
  }

  public OrderSummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public OrderSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public OrderSummaryView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context);
  }

  private void initView(Context context) {
    inflate(context, R.layout.order_summary_view, this);
    // Binding must follow inflate, since the bound views exist only after the layout is attached,
    // and setupRecyclerView below dereferences mOSInfoListRv.
    ButterKnife.bind(this);
    setOrientation(VERTICAL);
    setupRecyclerView(context);
  }

  private void setupRecyclerView(@NonNull Context context) {
    adapter = new OrderSummaryAdapter();
    RecyclerViewUtils.setupLinear(context, mOSInfoListRv);
    mOSInfoListRv.setNestedScrollingEnabled(false);
    mOSInfoListRv.setAdapter(adapter);
  }

  public void setData(OrderDetailItem item) {
    ImageLoader.load(item.getWebsiteId(), mOSSiteIcon);
    adapter.setItems(OrderSummaryItems.create(getContext(), item));
  }
}
