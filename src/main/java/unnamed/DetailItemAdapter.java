/*
 * Renders an order detail list in a RecyclerView. getItemViewType takes each row's type from its
 * ListItemModel, onCreateViewHolder builds the matching view, and onBindViewHolder fills it by
 * testing the model's class. Type constants and model classes must agree, because binding casts
 * itemView to the view made for that type. rowPadding is read at bind time, so changing it affects
 * only rows bound afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.terminus.views.OrderDescriptionListItemView;
import com.rallemex.terminus.views.OrderInfoListItemView;
import com.rallemex.terminus.views.additionallistview.OrderAdditionalListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over ListItemModel rows: section headers, name/value rows, notes and the
 * extra products card. setItems copies the rows, so the caller may reuse its collection.
 */
public class DetailItemAdapter extends RecyclerView.Adapter<DetailItemAdapter.RowHolder> {

    /**
     * Rows owned by the adapter; positions index straight into this list.
     */
    public final List<ListItemModel> items = new ArrayList<>();

    /**
     * Whether name/value rows get their own horizontal padding.
     */
    public boolean rowPadding = true;

    /**
     * Clears first, so new rows replace the old ones rather than being appended; each element is
     * cast to ListItemModel, so a non-model element throws ClassCastException partway through the
     * copy.
     */
    public void setItems(Collection data) {
        items.clear();
        for (Object row : data) {
            items.add((ListItemModel) row);
        }
        // One full refresh after the copy, since individual insertions and removals are not
        // tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view;
        // Any type other than header, text or extra gets the name/value view, matching the final
        // else in onBindViewHolder.
        if (viewType == ListItemModel.TYPE_HEADER) {
            view = createHeader(context);
        } else if (viewType == ListItemModel.TYPE_TEXT) {
            view = new OrderDescriptionListItemView(context);
        } else if (viewType == ListItemModel.TYPE_EXTRA) {
            view = new OrderAdditionalListView(context);
        } else {
            view = new OrderInfoListItemView(context);
        }
        // Full width with content height; RecyclerView needs its own LayoutParams on each row
        // root.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        ListItemModel model = items.get(position);
        if (model instanceof HeaderListItemModel) {
            HeaderListItemModel header = (HeaderListItemModel) model;
            // The header row is the LinearLayout from createHeader: child 0 is the divider and
            // child 1 the title.
            LinearLayout layout = (LinearLayout) holder.itemView;
            ViewHelper.setVisible(layout.getChildAt(0), header.dividerVisible);
            ((TextView) layout.getChildAt(1)).setText(header.title);
        } else if (model instanceof TextListItemModel) {
            ((OrderDescriptionListItemView) holder.itemView).setData(((TextListItemModel) model).text);
        } else if (model instanceof ExtraListItemModel) {
            ((OrderAdditionalListView) holder.itemView).setData("", ((ExtraListItemModel) model).items);
        } else {
            // Any model that is not a header, text or extra row is cast to InfoListItemModel; any
            // other subclass would throw ClassCastException here.
            InfoListItemModel info = (InfoListItemModel) model;
            ((OrderInfoListItemView) holder.itemView).setNameAndValue(info.name, info.value, rowPadding);
        }
    }

    // A 1dp divider line over a bold title.
    private static View createHeader(Context context) {
        // 16dp on the left, top and right of the title; the bottom gets half, 8dp.
        int padding = DimensionUtils.dpToPx(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        View divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        // The divider is added first so it sits at index 0 and the title at index 1, which
        // onBindViewHolder relies on.
        layout.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(context, 1)));
        TextView title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(padding, padding, padding, padding / 2);
        layout.addView(title);
        return layout;
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
