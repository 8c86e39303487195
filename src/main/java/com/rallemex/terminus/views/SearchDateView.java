/*
 * A card that shows a title and one day's date, and returns that date as a string in the same
 * format. initView inflates the layout, binds the two TextViews and, if the SearchDateView
 * styleable supplies a title resource, sets the title from it. setDateViewDate splits a Date into
 * year, month and day, stores them in the public fields and shows them formatted. getRequestedDate
 * formats the stored fields the same way, so it reflects the last date set; before any date it
 * formats day 0, month 1, year 0.
 */
package com.rallemex.terminus.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.ViewHelper;

public class SearchDateView extends CardView {

  public int year, month, dayOfMonth;

  @BindView(R.id.date_view_title)
  public TextView mDateViewTitle;
  @BindView(R.id.date_view_date)
  public TextView mDateViewDate;

  public SearchDateView(Context context) {
    super(context);
    initView(context, null);
  }

  public SearchDateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs);
  }

  public SearchDateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs) {
    inflate(getContext(), R.layout.search_date_view, this);
    ButterKnife.bind(this);
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.SearchDateView, 0, 0);
    // Index 0 is the first attribute of the styleable; a result of 0 means no resource was given,
    // so the title keeps the layout's own text.
    int resourceId = typedArray.getResourceId(0, 0);
    if (resourceId != 0) {
      ViewHelper.setText(mDateViewTitle, context.getString(resourceId));
    }
    typedArray.recycle();
  }

  private void setTitle(String title) {
    ViewHelper.setText(mDateViewDate, title);
  }

  public String getRequestedDate() {
    // Calendar months are zero-based; the order matches the shown date.
    return getContext().getString(R.string.search_date_single_holder, dayOfMonth, month + 1, year);
  }

  private void setDate(int year, int month, int dayOfMonth) {
    this.year = year;
    this.month = month;
    this.dayOfMonth = dayOfMonth;
    setTitle(
        getContext().getString(R.string.search_date_single_holder, this.dayOfMonth, this.month + 1,
            this.year));
  }

  public void setDateViewDate(Date date) {
    // Fields are read from an English-locale Calendar in the default time zone; for example a
    // March date gives Calendar.MONTH 2, stored as 2 and shown as 3.
    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
    calendar.setTime(date);
    setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH));
  }
}
