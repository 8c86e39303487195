package com.rallemex.codebase.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import unnamed.AppResources;
import unnamed.ButtonBackground;
import unnamed.ContextUtils;
import unnamed.ThemedButton;

/**
 * Colors, stroke and corner radius come from XML attributes, falling back to the base button
 * colors. The single-argument constructor reads no attributes, so that button keeps the
 * ThemedButton background.
 */
public class BaseButton extends ThemedButton {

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

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.BaseButton, 0, 0);

        final int colorNormal = typedArray.getColor(
                AppResources.Styleable.BaseButton_colorNormal,
                ContextUtils.getColor(context, AppResources.Color.baseButtonNormal));

        final int colorPressed = typedArray.getColor(
                AppResources.Styleable.BaseButton_colorPressed,
                ContextUtils.getColor(context, AppResources.Color.baseButtonPressed));

        final int colorPassive = typedArray.getColor(
                AppResources.Styleable.BaseButton_colorPassive,
                ContextUtils.getColor(context, AppResources.Color.baseButtonPassive));

        // Stroke falls back to the normal color, so an unstyled stroke blends into the fill.
        final int colorStroke = typedArray.getColor(
                AppResources.Styleable.BaseButton_colorStroke,
                ContextUtils.getColor(context, AppResources.Color.baseButtonNormal));

        // A value of 0 here means square corners, and 0 below means no outline.
        final int radius = typedArray.getDimensionPixelSize(
                AppResources.Styleable.BaseButton_cornerRound, 0);

        final int strokeWidth = typedArray.getDimensionPixelSize(
                AppResources.Styleable.BaseButton_strokeWidth, 0);

        // Recycled before the background is built, because every value has already been copied
        // into locals.
        typedArray.recycle();

        // Pressed comes before normal in this argument list. Swapping them inverts the touch
        // feedback.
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
