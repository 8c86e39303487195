/*
 * Binds the search screen's views into the activity's fields and routes taps on the two date views
 * and two buttons to its click handlers. The constructor finds each view by id and attaches a
 * debouncing listener that forwards to the handler. unbind must run once, after binding: it nulls
 * the fields, detaches those listeners and then unbinds the parent. The four view references exist
 * only so unbind can remove the listeners.
 */
package com.rallemex.terminus.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.codebase.views.BaseButton;
import com.rallemex.terminus.BaseActivity_ViewBinding;
import com.rallemex.terminus.views.SearchDateView;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class AbsSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind uses it to refuse a second call.
   */
  public AbsSearchActivity target16;

  public View startDateView;

  public View endDateView;

  public View searchButtonView;

  public View filterButtonView;

  @UiThread
  public AbsSearchActivity_ViewBinding(AbsSearchActivity target) {
    // Looks views up from the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsSearchActivity_ViewBinding(final AbsSearchActivity target, View source) {
    // The parent binding runs first, before any field of this class is set.
    super(target, source);

    this.target16 = target;

    View view;
    // findRequiredView* fails with the quoted description when the id is missing from the layout.
    target.mSearchSpOrderStatusList = Utils.findRequiredViewAsType(source, R.id.search_sp_order_status_list, "field 'mSearchSpOrderStatusList'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.search_date_start, "field 'mSearchDateStart' and method 'onClickStartDate'");
    target.mSearchDateStart = Utils.castView(view, R.id.search_date_start, "field 'mSearchDateStart'", SearchDateView.class);
    startDateView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so one tap
    // runs a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_date_end, "field 'mSearchDateEnd' and method 'onClickEndDate'");
    target.mSearchDateEnd = Utils.castView(view, R.id.search_date_end, "field 'mSearchDateEnd'", SearchDateView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndDate();
      }
    });
    target.mSearchEtOrderNumber = Utils.findRequiredViewAsType(source, R.id.search_et_order_number, "field 'mSearchEtOrderNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn_local, "field 'mSearchBtnLocal' and method 'onClickSearch'");
    target.mSearchBtnLocal = Utils.castView(view, R.id.search_btn_local, "field 'mSearchBtnLocal'", BaseButton.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    target.mSearchDateRangeLl = Utils.findRequiredViewAsType(source, R.id.search_date_range_ll, "field 'mSearchDateRangeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_btn_filter, "field 'mFilterSearch' and method 'onClickRangeSearch'");
    target.mFilterSearch = Utils.castView(view, R.id.search_btn_filter, "field 'mFilterSearch'", BaseButton.class);
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRangeSearch();
      }
    });
  }

  @Override
  public void unbind() {
    AbsSearchActivity target = this.target16;
    // A second unbind fails here rather than on the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target16 = null;

    target.mSearchSpOrderStatusList = null;
    target.mSearchDateStart = null;
    target.mSearchDateEnd = null;
    target.mSearchEtOrderNumber = null;
    target.mSearchBtnLocal = null;
    target.mSearchDateRangeLl = null;
    target.mFilterSearch = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a finished activity.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;

    super.unbind();
  }
}
