/*
 * Lays out order rows in an Epoxy adapter whose loading footer, added in the constructor, stays
 * last because every row and section header is inserted before it. addItems adds a section header
 * whenever the active flag changes between consecutive items. It remembers the last flag across
 * pages, so a page that continues the same section adds no header. The branch flag, read from the
 * stored user type when the adapter attaches to a RecyclerView, is passed to each new row.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAdapter;
import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.models.orderlist.dto.OrderListItem;
import com.rallemex.terminus.ui.orderlist.adapter.LoadingFooterModel;
import com.rallemex.terminus.ui.orderlist.adapter.OrderListItemModel;
import com.rallemex.terminus.ui.orderlist.adapter.OrderListSectionHolder_;
import com.lolaflora.terminus.R;

import java.util.List;

/**
 * Order rows in an active and a passive section, with a loading footer kept last. Rows of a
 * driver session open the driver's detail screen.
 */
public class OrderListAdapter extends EpoxyAdapter {
    public final View.OnClickListener listener;
    public final boolean delivered;
    public final boolean florist;
    public final LoadingFooterModel loadingFooter = new LoadingFooterModel();
    public boolean branch = true;
    /**
     * Null until the first item, so the first item always gets a header.
     */
    public Boolean lastActive;

    public OrderListAdapter(View.OnClickListener listener, boolean delivered, boolean florist) {
        this.listener = listener;
        this.delivered = delivered;
        this.florist = florist;
        addModel(loadingFooter);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        SpHelper sp = ((BaseApplication) recyclerView.getContext().getApplicationContext()).getAppComponent().getSp();
        // Rows added before attaching keep the default value of true.
        branch = sp.getInt(SpHelper.Keys.userTypeKey) != HomePresenter.DRIVER_TYPE;
    }

    public void addItems(List<OrderListItem> items) {
        for (OrderListItem item : items) {
            // For example active, active, passive gives headers before the first and third items
            // only.
            if (lastActive == null || lastActive != item.isActive()) {
                lastActive = item.isActive();
                insertModelBefore(new OrderListSectionHolder_()
                        .textResId(lastActive ? R.string.active_orders : R.string.passive_orders), loadingFooter);
            }
            insertModelBefore(new OrderListItemModel(item, listener, delivered, florist, branch), loadingFooter);
        }
    }

    public void setLoadingFooter(boolean visible) {
        showModel(loadingFooter, visible);
    }

    public void addLoadingFooter() {
        setLoadingFooter(true);
    }

    public void removeLoadingFooter() {
        setLoadingFooter(false);
    }
}
