/*
 * RecyclerView adapter that copies a list of Requests into its own items list and binds each one
 * into a branch_request_item row. Two callbacks given at construction carry taps back out:
 * onDetail for a tap anywhere on the row and onAction for the cancel button. setItems replaces the
 * whole list and redraws every row. ViewHolder looks up each row's views once, so binding only
 * sets text, the image and listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.codebase.views.FrescoImageView;
import com.rallemex.terminus.models.branchrequests.BranchRequestsProduct;
import com.rallemex.terminus.models.branchrequests.Requests;
import com.lolaflora.terminus.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Branch request rows. A tap on a row opens its detail; the cancel button, shown only while the
 * request can be cancelled, starts the cancel action.
 */
public class BranchRequestAdapter extends RecyclerView.Adapter<BranchRequestAdapter.ViewHolder> {
    public final Function1<? super Requests, Unit> onAction;
    public final Function1<? super Requests, Unit> onDetail;
    /**
     * This is the adapter's own list of shown requests. setItems clears and refills it, so adding
     * to or removing from the caller's list shows only after another setItems call.
     */
    public final List<Requests> items = new ArrayList<>();

    public BranchRequestAdapter(Function1<? super Requests, Unit> onAction, Function1<? super Requests, Unit> onDetail) {
        this.onAction = onAction;
        this.onDetail = onDetail;
    }

    /**
     * Null clears the list.
     */
    public void setItems(List<Requests> requests) {
        items.clear();
        if (requests != null) {
            items.addAll(requests);
        }
        // notifyDataSetChanged redraws every row because no diff between the old and new lists is
        // computed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.branch_request_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Requests request = items.get(position);
        // A request without an order item leaves product null, so the product text and the image
        // are both set to null.
        BranchRequestsProduct product = request.getOrderItem() == null ? null : request.getOrderItem().getProduct();
        holder.title.setText(request.getOutboundCallReasonText());
        holder.date.setText(request.getCreatedOn());
        holder.product.setText(product == null ? null : product.getName() + " (" + product.getCode() + ")");
        holder.image.setImageUri(product == null ? null : product.getImage());
        holder.description.setText(request.getDescription());
        holder.info.setText(request.getInfoMessage());
        // A null message count shows as 0, which avoids unboxing a null Integer.
        int messageCount = request.getMessageCount() == null ? 0 : request.getMessageCount();
        holder.messageCount.setText(holder.itemView.getContext().getString(R.string.request_form_message_count, messageCount));
        // The cancel button shows only when availableToCancel is exactly TRUE. Null or false hides
        // it, and GONE also removes the space it takes.
        holder.cancel.setVisibility(Boolean.TRUE.equals(request.getAvailableToCancel()) ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind because recycled holders are reused for other
        // positions. Each lambda captures the request at this position.
        holder.cancel.setOnClickListener(v -> onAction.invoke(request));
        holder.itemView.setOnClickListener(v -> onDetail.invoke(request));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;
        public final TextView product;
        public final FrescoImageView image;
        public final TextView description;
        public final TextView info;
        public final TextView messageCount;
        public final View cancel;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.branch_request_title);
            date = view.findViewById(R.id.branch_request_date);
            product = view.findViewById(R.id.branch_request_product);
            image = view.findViewById(R.id.branch_request_image);
            description = view.findViewById(R.id.branch_request_description);
            info = view.findViewById(R.id.branch_request_info);
            messageCount = view.findViewById(R.id.branch_request_message_count);
            cancel = view.findViewById(R.id.branch_request_cancel);
        }
    }
}
