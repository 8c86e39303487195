/*
 * Search screen for orders, by a single order number or by a status and date range. Binding fills
 * the view fields, and setupView asks the presenter for dates, statuses and range visibility. The
 * presenter calls back into the SearchView methods to set up the two date-picker dialogs, report
 * results or open detail and list screens. The two pickers share state: confirming one date moves
 * the other picker's limit so the start cannot pass the end. Subclasses supply the filter key,
 * which openOrderList requires to be a BaseKeyValue.
 */
package com.rallemex.terminus.ui.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.codebase.views.BaseButton;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.ui.orderdetail.OrderDetailActivity;
import com.rallemex.terminus.ui.orderdetail_driver.OrderDetailDriverActivity;
import com.rallemex.terminus.ui.orderlist.OrderListActivity;
import com.rallemex.terminus.views.SearchDateView;
import com.lolaflora.terminus.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Date;

import unnamed.DateSelectionListener;
import unnamed.ErrorLogger;
import unnamed.ExtrasValidator;
import unnamed.RefreshMenu;
import unnamed.SearchPresenter;
import unnamed.OrderListRequestFactory;
import unnamed.SearchView;
import unnamed.ViewHelper;
import javax.inject.Inject;
import androidx.annotation.StringRes;

public abstract class AbsSearchActivity extends BaseActivity implements SearchView {

    @BindView(R.id.search_sp_order_status_list) public AppCompatSpinner mSearchSpOrderStatusList;
    @BindView(R.id.search_date_start) public SearchDateView mSearchDateStart;
    @BindView(R.id.search_date_end) public SearchDateView mSearchDateEnd;
    @BindView(R.id.search_et_order_number) public EditText mSearchEtOrderNumber;
    @BindView(R.id.search_btn_local) public BaseButton mSearchBtnLocal;
    @BindView(R.id.search_date_range_ll) public LinearLayout mSearchDateRangeLl;
    @BindView(R.id.search_btn_filter) public BaseButton mFilterSearch;

    @Inject
    public SearchPresenter presenter;

    @Override
    public BasePresenter<SearchView> getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_activity;
    }

    /**
     * Page number sent with every range search; it starts at 1 and nothing in this class changes
     * it.
     */
    public int pageNumber = 1;

    /**
     * The not-found dialogs are built on first use and then cached. The date dialogs are built by
     * setupDatePickers.
     */
    public MaterialDialog orderNotFoundDialog, rangeNotFoundDialog, startDateDialog, endDateDialog;
    public MaterialCalendarView startDatePicker, endDatePicker;

    /**
     * Status ids passed into each range request; this class only reads the list.
     */
    public ArrayList<Integer> selectedStatusIds = new ArrayList<>();

    /**
     * Passed as the first argument of the range request. openOrderList casts it to BaseKeyValue
     * and parses its value as an integer, so subclasses must return such an object.
     */
    public abstract Object getFilterKey();

    @OnClick(R.id.search_date_start)
    public void onClickStartDate(){
        // The dialog stays null until the presenter has called setupDatePickers, so an earlier tap
        // does nothing.
        if(startDateDialog != null){
            startDateDialog.show();
        }
    }

    @OnClick(R.id.search_date_end)
    public void onClickEndDate(){
        if(endDateDialog != null){
            endDateDialog.show();
        }
    }

    @OnClick(R.id.search_btn_local)
    public void onClickSearch(){
        // An empty field sends no request. Non-empty text must be a decimal integer, or
        // Integer.valueOf throws NumberFormatException.
        if(!TextUtils.isEmpty(mSearchEtOrderNumber.getText().toString()))
            presenter.searchByOrderNumber(Integer.valueOf(mSearchEtOrderNumber.getText().toString()));
    }


    @OnClick(R.id.search_btn_filter)
    public void onClickRangeSearch(){
        // Builds the request from the current filter key, the spinner selection, pageNumber, both
        // displayed dates and selectedStatusIds, and hands it to the presenter.
        presenter.searchByRange(
                OrderListRequestFactory.buildOrderListRequest(
                        getFilterKey(),
                        mSearchSpOrderStatusList.getSelectedItem(),
                        pageNumber,
                        mSearchDateStart.getRequestedDate(),
                        mSearchDateEnd.getRequestedDate(),
                        selectedStatusIds));
    }

    @Override
    public void setupView() {
        // All three calls go to the presenter, which answers through callbacks such as
        // setupDatePickers, setOrderStatuses and setDateRangeVisible.
        presenter.prepareDates();
        presenter.loadOrderStatuses();
        presenter.checkDateRangeVisibility();
    }

    @Override
    public void afterOnCreate() {
        setPageName(R.string.search_title);
    }

    @Override
    public void showRangeNotFound() {
        // Reuses the cached dialog when ExtrasValidator accepts it; otherwise it builds, shows and
        // caches a new one. The dialog is not cancelable, so only its OK button closes it.
        if(ExtrasValidator.isAvailable(rangeNotFoundDialog))
            rangeNotFoundDialog.show();
        else
            rangeNotFoundDialog =
                    new MaterialDialog.Builder(this)
                            .title(R.string.search)
                            .content(R.string.search_not_found_range)
                            .cancelable(false)
                            .positiveText(R.string.warning_okay).show();
    }

    @Override
    public void showOrderNotFound() {
        if(ExtrasValidator.isAvailable(orderNotFoundDialog))
            orderNotFoundDialog.show();
        else
            orderNotFoundDialog =
                    new MaterialDialog.Builder(this)
                            .title(R.string.search)
                            .content(R.string.search_not_found_order)
                            .cancelable(false)
                            .positiveText(R.string.warning_okay).show();
    }

    @Override
    public void openOrderDetail(Integer orderProductId) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        // Marked as not from search, while openOrderList sends true for the same key.
        intent.putExtra("IS_FROM_SEARCH", false);
        intent.putExtra("ORDER_PRODUCT_ID", orderProductId);
        startActivity(intent);
    }

    @Override
    public void openOrderDetailDriver(Integer orderProductId) {
        Intent intent = new Intent(this, OrderDetailDriverActivity.class);
        intent.putExtra("ORDER_PRODUCT_ID", orderProductId);
        startActivity(intent);
    }

    @Override
    public void openOrderList() {
        Intent intent = new Intent(this, OrderListActivity.class);
        intent.putExtra("START_DATE", mSearchDateStart.getRequestedDate());
        intent.putExtra("END_DATE", mSearchDateEnd.getRequestedDate());
        intent.putExtra("IS_FROM_SEARCH", true);
        // Both ids are parsed from BaseKeyValue values, so each value must be an integer string.
        // The spinner must also have a selected item.
        intent.putExtra("STORE_ID", Integer.valueOf(((BaseKeyValue)(getFilterKey())).getValue()));
        intent.putExtra("STATUS_ID", Integer.valueOf(((BaseKeyValue)mSearchSpOrderStatusList.getSelectedItem()).getValue()));
        startActivity(intent);
    }

    @Override
    public void setupDatePickers(Date startDate, Date endDate, Date selectDate) {
        // The start picker is limited to startDate through selectDate and the end picker to
        // selectDate through endDate, and both open on selectDate. With startDate day 1,
        // selectDate day 10 and endDate day 20, the start can be days 1–10 and the end days 10–20.
        startDatePicker = createCalendarView();
        endDatePicker = createCalendarView();

        configureCalendar(startDatePicker, startDate, selectDate, selectDate);
        configureCalendar(endDatePicker, selectDate, endDate, selectDate);

        // Dialogs are only built here; the date-view click handlers show them later.
        startDateDialog = createDatePickerDialog(startDatePicker, R.string.start_date, (dialog, which) -> commitStartDate());
        endDateDialog = createDatePickerDialog(endDatePicker, R.string.end_date, (dialog, which) -> commitEndDate());
    }

    private void configureCalendar(MaterialCalendarView calendarView, Date minDate, Date maxDate, Date selectDate) {
        // Sets the limits through a state commit before selecting a date, so the selected date
        // falls inside the new range.
        calendarView.newState().setMinimumDate(minDate).setMaximumDate(maxDate).commit();
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        calendarView.setOnDateChangedListener(new DateSelectionListener(this));
        calendarView.setDateSelected(selectDate, true);
        calendarView.setCurrentDate(selectDate);
    }

    private MaterialDialog createDatePickerDialog(MaterialCalendarView calendarView, @StringRes int headerId, MaterialDialog.SingleButtonCallback confirmAction) {
        return new MaterialDialog.Builder(this)
                .title(headerId)
                .cancelable(false)
                .customView(calendarView, false)
                .positiveText(R.string.warning_okay)
                .onPositive(confirmAction)
                .build();
    }

    private MaterialCalendarView createCalendarView() {
        // Inflated with no parent, because the dialog adopts the view as its custom view.
        return (MaterialCalendarView) this.getLayoutInflater().inflate(R.layout.search_date_picker_dialog, null, false);
    }

    private void commitStartDate() {
        // Moves the end picker's minimum to the chosen start. Picking day 5 in the example lets
        // the end range over days 5–20.
        endDatePicker.state().edit().setMinimumDate(startDatePicker.getSelectedDate()).commit();
        mSearchDateStart.setDateViewDate(startDatePicker.getSelectedDate().getDate());
    }

    private void commitEndDate() {
        // Mirror of commitStartDate: the start picker's maximum becomes the chosen end, so the
        // start can never be confirmed after it.
        startDatePicker.state().edit().setMaximumDate(endDatePicker.getSelectedDate()).commit();
        mSearchDateEnd.setDateViewDate(endDatePicker.getSelectedDate().getDate());
    }

    @Override
    public void setSearchDates(Date selectedDate) {
        mSearchDateStart.setDateViewDate(selectedDate);
        mSearchDateEnd.setDateViewDate(selectedDate);
    }

    @Override
    public void enableFilterSearch() {
        ViewHelper.setEnabled(mFilterSearch, true);
    }

    @Override
    public void setDateRangeVisible(Boolean visibility) {
        ViewHelper.setVisible(mSearchDateRangeLl, visibility);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_refresh, menu);
        // Each refresh-menu click calls presenter.refresh(). Stream errors go to ErrorLogger.log,
        // and the subscription is handed to add.
        add(RefreshMenu.clicks(this, menu).subscribe(ignored -> presenter.refresh(), ErrorLogger::log));
        return super.onCreateOptionsMenu(menu);
    }
}
