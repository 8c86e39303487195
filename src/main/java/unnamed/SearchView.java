/*
 * setupDatePickers takes the earliest, latest and initially selected date. setOrderStatuses
 * receives two key-value lists as one pair. The two detail openers separate drivers from other
 * users.
 */
package unnamed;

import androidx.core.util.Pair;

import com.rallemex.terminus.models.BaseKeyValue;

import java.util.Date;
import java.util.List;

/**
 * Search screen as SearchPresenter drives it.
 */
public interface SearchView extends BaseView {
    void setupDatePickers(Date startDate, Date endDate, Date selectDate);

    void setSearchDates(Date selectedDate);

    void enableFilterSearch();

    void setDateRangeVisible(Boolean visibility);

    void setOrderStatuses(Pair<List<BaseKeyValue>, List<BaseKeyValue>> orderStatusLists);

    void openOrderDetail(Integer orderProductId);

    void openOrderDetailDriver(Integer orderProductId);

    void openOrderList();

    void showOrderNotFound();

    void showRangeNotFound();
}
