/*
 * Adds a bottom offset to every row, converting 8 dp to pixels once in the constructor; at density
 * 2.0 each row gets 16 px below it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps 8 dp between the order rows.
 */
public class OrderListItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public OrderListItemDecoration(Context context) {
        spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the bottom is set, so the last row also gets the space below it.
        outRect.bottom = spacing;
    }
}
