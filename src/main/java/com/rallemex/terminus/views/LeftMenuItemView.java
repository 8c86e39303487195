/*
 * Builds a vertical menu row, an icon above or beside a title as laid out in left_menu_item, and
 * fills both from optional image and title attributes given in XML. Each constructor forwards to
 * the matching LinearLayout constructor and then runs initView, which inflates the layout and
 * binds the two child views before reading attributes, since the bound fields stay null until
 * ButterKnife.bind has run.
 */
package com.rallemex.terminus.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class LeftMenuItemView extends LinearLayout {
  @BindView(R.id.left_menu_item_icon) public AppCompatImageView mAppCompatImageView;

  @BindView(R.id.left_menu_item_title) public TextView mTextView;

  public LeftMenuItemView(Context context) {
    super(context);

    initView(context, null);
  }

  private void initView(Context context, AttributeSet attrs) {
    LayoutInflater.from(getContext()).inflate(R.layout.left_menu_item, this);
    ButterKnife.bind(this);

    setOrientation(VERTICAL);

    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.LeftMenuItemView, 0, 0);

    // Indexes 0 and 1 are positions in the LeftMenuItemView styleable array, and a result of 0
    // means no resource was supplied, in which case the icon or text from the layout is left
    // untouched.
    final int imageResourceId = typedArray.getResourceId(0, 0);
    final int titleResourceId = typedArray.getResourceId(1, 0);

    if (imageResourceId != 0) {
      mAppCompatImageView.setImageResource(imageResourceId);
    }

    if (titleResourceId != 0) {
      mTextView.setText(titleResourceId);
    }

    // Recycled only after both reads, because a TypedArray must not be read again once recycled.
    typedArray.recycle();
  }

  public LeftMenuItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    initView(context, attrs);
  }

  public LeftMenuItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView(context, attrs);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public LeftMenuItemView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    initView(context, attrs);
  }
}
