/*
 * An ArrayAdapter of BaseKeyValue items built on the platform's simple spinner layouts. The
 * superclass builds both the closed view and each drop-down row, and showName then writes the
 * item's name field into the row, replacing the toString text that ArrayAdapter would show.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rallemex.terminus.models.BaseKeyValue;

import java.util.List;

/**
 * A spinner adapter showing the name of each key-value item; the selected item is the
 * BaseKeyValue itself.
 */
public class KeyValueSpinnerAdapter extends ArrayAdapter<BaseKeyValue> {

    public KeyValueSpinnerAdapter(Context context, List<BaseKeyValue> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return showName(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return showName(position, super.getDropDownView(position, convertView, parent));
    }

    private View showName(int position, View view) {
        // The platform spinner layouts are a single TextView, which the cast relies on; a null
        // item leaves the row blank.
        BaseKeyValue item = getItem(position);
        ((TextView) view).setText(item == null ? null : item.name);
        return view;
    }
}
