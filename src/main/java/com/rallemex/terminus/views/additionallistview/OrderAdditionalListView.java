/*
 * A card with a title and a horizontal list of extra products. Construction inflates the layout,
 * binds the title and RecyclerView, and attaches a new ExtraProductAdapter with a horizontal
 * layout. setData later capitalizes the title for display and hands the list to that same adapter.
 * The adapter field is assigned only in setupRecyclerView, so setData depends on construction
 * having completed.
 */
package com.rallemex.terminus.views.additionallistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.terminus.models.orderlist.dto.ExtraProductItem;
import com.lolaflora.terminus.R;

import java.util.List;

import unnamed.ExtraProductAdapter;
import androidx.annotation.NonNull;
import unnamed.RecyclerViewUtils;
import unnamed.StringUtils;
import unnamed.ViewHelper;

public class OrderAdditionalListView extends CardView {

  public ExtraProductAdapter adapter;

  @BindView(R.id.order_list_title)
  public TextView mOrderListTitle;
  @BindView(R.id.order_additional_list_rv)
  public RecyclerView mOrderAdditionalListRv;

  public OrderAdditionalListView(Context context) {
    super(context);
    initView(context);
  }

  public OrderAdditionalListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public OrderAdditionalListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    inflate(context, R.layout.order_additional_list_view, this);
    ButterKnife.bind(this);
    setupRecyclerView(context);
  }

  private void setupRecyclerView(@NonNull Context context) {
    adapter = new ExtraProductAdapter();
    RecyclerViewUtils.setupHorizontal(context, mOrderAdditionalListRv);
    // setHasFixedSize tells the RecyclerView that adapter content changes don't alter its own
    // size, so it can skip relaying out itself.
    mOrderAdditionalListRv.setHasFixedSize(true);
    mOrderAdditionalListRv.setNestedScrollingEnabled(false);
    mOrderAdditionalListRv.setAdapter(adapter);
  }

  public void setData(String title, List<ExtraProductItem> items) {
    // The title is capitalized before ViewHelper decides whether to show it.
    ViewHelper.setTextOrHide(mOrderListTitle, StringUtils.capitalize(title));
    adapter.setItems(items);
  }
}
