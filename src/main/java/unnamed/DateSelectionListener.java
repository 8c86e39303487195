package unnamed;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

/**
 * Keeps a search calendar's day chosen: tapping the chosen day again would otherwise leave the
 * calendar without a selection, and the dialog's OK reads the selection.
 */
public class DateSelectionListener implements OnDateSelectedListener {

    public DateSelectionListener(Context context) {
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        if (!selected) {
            widget.setDateSelected(date, true);
        }
    }
}
