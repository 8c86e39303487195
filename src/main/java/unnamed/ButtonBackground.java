/*
 * Builds a StateListDrawable with disabled, pressed and default rounded fills and sets it as a
 * view's background. Each state gets a new GradientDrawable that shares the stored corner radius
 * and, when strokeWidth is positive, the stored stroke.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * A button background with a pressed, a normal and a disabled (passive) fill, a shared stroke and
 * corner radius.
 */
public class ButtonBackground {

    private final int pressedColor;
    private final int normalColor;
    private final int passiveColor;
    private final int strokeColor;
    private final int strokeWidth;
    private final int radius;

    public ButtonBackground(Context context, int pressedColor, int normalColor, int passiveColor,
                            int strokeColor, int strokeWidth, int radius) {
        this.pressedColor = pressedColor;
        this.normalColor = normalColor;
        this.passiveColor = passiveColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
    }

    public void apply(View view) {
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first state set that matches. Disabled is therefore checked
        // before pressed, and the empty set is the fallback, so a disabled view never shows the
        // pressed color.
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(passiveColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(pressedColor));
        states.addState(new int[]{}, shape(normalColor));
        view.setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(radius);
        // A zero or negative width draws no stroke at all.
        if (strokeWidth > 0) shape.setStroke(strokeWidth, strokeColor);
        return shape;
    }
}
