/*
 * Custom button that reads colors, stroke width and corner radius from its styled attributes and
 * passes them to ButtonBackground, which applies itself to this button.
 */
package com.rallemex.codebase.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lolaflora.terminus.R;
import unnamed.ButtonBackground;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Colors, stroke and corner radius come from XML attributes, falling back to the base button
 * colors. The single-argument constructor reads no attributes, so that button keeps the
 * AppCompatButton background.
 */
public class BaseButton extends AppCompatButton {

    public BaseButton(Context context) {
        super(context);
    }

    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyleAttributes(context, attrs);
    }

    public BaseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyleAttributes(context, attrs);
    }

    private void applyStyleAttributes(Context context, AttributeSet attrs) {

        // Passing 0 for both the default style attribute and the default style resource means the
        // defStyleAttr given to the three-argument constructor plays no part in these values.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseButton, 0, 0);

        final int colorNormal = typedArray.getColor(
                R.styleable.BaseButton_colorNormal,
                ContextCompat.getColor(context, R.color.baseButtonNormal));

        final int colorPressed = typedArray.getColor(
                R.styleable.BaseButton_colorPressed,
                ContextCompat.getColor(context, R.color.baseButtonPressed));

        final int colorPassive = typedArray.getColor(
                R.styleable.BaseButton_colorPassive,
                ContextCompat.getColor(context, R.color.baseButtonPassive));

        // The stroke falls back to the normal fill color, not a separate stroke color, so an
        // unstyled button's border matches its fill.
        final int colorStroke = typedArray.getColor(
                R.styleable.BaseButton_colorStroke,
                ContextCompat.getColor(context, R.color.baseButtonNormal));

        // Both dimensions are rounded to whole pixels and default to 0 when the attribute is
        // absent.
        final int radius = typedArray.getDimensionPixelSize(
                R.styleable.BaseButton_cornerRound, 0);

        final int strokeWidth = typedArray.getDimensionPixelSize(
                R.styleable.BaseButton_strokeWidth, 0);

        // The values were copied into locals above, so recycling here is safe; the TypedArray must
        // not be read after this.
        typedArray.recycle();

        // The arguments pass pressed before normal, unlike the reading order above; the
        // ButtonBackground constructor decides what each position means.
        new ButtonBackground(
                getContext(),
                colorPressed,
                colorNormal,
                colorPassive,
                colorStroke,
                strokeWidth,
                radius
        ).apply(this);
    }

}
