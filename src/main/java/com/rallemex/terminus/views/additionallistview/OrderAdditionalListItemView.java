/*
 * One extra-product entry showing a name, a quantity and an image. Each of the four constructors
 * inflates the item layout and binds the three views before returning, so setItemData can be
 * called right after construction. setItemData writes the name through ViewHelper, wraps the
 * quantity in the quantity string resource, and hands the image address to the FrescoImageView.
 */
package com.rallemex.terminus.views.additionallistview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.codebase.views.FrescoImageView;
import com.lolaflora.terminus.R;

import unnamed.ViewHelper;

public class OrderAdditionalListItemView extends LinearLayout {


  @BindView(R.id.tv_additional_name)
  public TextView mTvAdditionalName;
  @BindView(R.id.tv_additional_quantity)
  public TextView mTvAdditionalQuantity;
  @BindView(R.id.iv_additional_image)
  public FrescoImageView mIvAdditionalImage;

  public OrderAdditionalListItemView(Context context) {
    super(context);
    initView(context);
  }

  public void setItemData(String name, String quantity, String imageUrl) {
    ViewHelper.setText(mTvAdditionalName, name);
    // The quantity arrives as a String and is substituted into R.string.quantity as its format
    // argument rather than shown raw.
    ViewHelper.setText(mTvAdditionalQuantity, getContext().getString(R.string.quantity, quantity));
    mIvAdditionalImage.setImageUri(imageUrl);
  }

  public OrderAdditionalListItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  private void initView(final Context context) {
    inflate(context, R.layout.order_additional_list_item_view, this);
    ButterKnife.bind(this);
  }

  public OrderAdditionalListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public OrderAdditionalListItemView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context);
  }
}
