/*
 * RecyclerView adapter for franchise orders. setOrders copies the given list into the adapter's
 * own, and each row is a full-width FranchiseListItemView filled with the order at its position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.terminus.models.orderlist.dto.FranchiseOrder;
import com.rallemex.terminus.views.FranchiseListItemView;

import java.util.ArrayList;

/**
 * Franchise order rows.
 */
public class FranchiseOrderAdapter extends RecyclerView.Adapter<FranchiseOrderAdapter.ViewHolder> {
    public final ArrayList<FranchiseOrder> orders = new ArrayList<>();

    public void setOrders(ArrayList<FranchiseOrder> franchiseOrders) {
        orders.clear();
        // Because the list is copied, later changes to the caller's list reach the adapter only
        // when setOrders runs again.
        orders.addAll(franchiseOrders);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FranchiseListItemView view = new FranchiseListItemView(parent.getContext());
        // The row matches the list's width and wraps its content's height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((FranchiseListItemView) holder.itemView).setData(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(FranchiseListItemView view) {
            super(view);
        }
    }
}
