/*
 * Spinner adapter over florist selection models on the platform's simple spinner layouts. Both the
 * closed view and the drop-down rows show getName rather than toString.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallemex.terminus.models.orderlist.dto.FloristSelectionModel;

import java.util.List;

/**
 * Shows the florist order statuses by name.
 */
public class FloristSpinnerAdapter extends ArrayAdapter<FloristSelectionModel> {

    public FloristSpinnerAdapter(Context context, List<FloristSelectionModel> florists) {
        super(context, android.R.layout.simple_spinner_item, florists);
        // Rows in the open list use the platform dropdown layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super reuses or inflates the row, and its root is a TextView, so the cast holds.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
