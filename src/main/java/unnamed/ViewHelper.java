package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Small view setters shared by screens and custom views.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /**
     * Sets the text and hides the view when the text is empty.
     */
    public static void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        setVisible(view, !TextUtils.isEmpty(text));
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the view when visible is true, otherwise gives it the hidden visibility (GONE or
     * INVISIBLE).
     */
    public static void setVisibility(View view, int hidden, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : hidden);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void openDrawer(DrawerLayout drawer, int gravity) {
        drawer.openDrawer(gravity);
    }

    public static void closeDrawer(DrawerLayout drawer, int gravity) {
        drawer.closeDrawer(gravity);
    }
}
