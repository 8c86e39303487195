/*
 * Spinner adapter over driver items on the platform's simple spinner layouts. It replaces each
 * row's default toString text with the driver's name, and both the closed spinner and its
 * drop-down go through withName.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallemex.terminus.models.login.dto.DriverListItem;

import java.util.List;

/**
 * Spinner over drivers, showing each driver's name; getItem returns the DriverListItem.
 */
public class DriverSpinnerAdapter extends ArrayAdapter<DriverListItem> {

    public DriverSpinnerAdapter(Context context, List<DriverListItem> drivers) {
        super(context, android.R.layout.simple_spinner_item, drivers);
        // Open-list rows use the platform dropdown layout rather than the closed-spinner layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return withName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return withName(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The cast holds because the root of both simple spinner layouts is a TextView; the text set
     * by super is overwritten with getName.
     */
    private View withName(View view, int position) {
        ((TextView) view).setText(getItem(position).getName());
        return view;
    }
}
