/*
 * Draws a translucent dark layer over the whole view with a clear, white-outlined box cut out of
 * it, plus optional images in two of the box's corners. onDraw recomputes the box on every pass
 * from the current size, padding and isWide. The box spans the width minus padding on each side
 * and is centered vertically; it is either square or 3 wide for every 4 tall. The clear paint
 * erases the dark fill only because the constructor puts the view on a software layer. The box is
 * kept in squareRect, which getSquareRect exposes to callers after a draw.
 */
package com.rallemex.terminus.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DimensionUtils;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lolaflora.terminus.R;

public final class CameraOverlayView extends android.view.View {
    public final Paint fullPaint;
    public final Paint squarePaint;
    public final int padding;
    public final Paint paintLine;
    public Drawable topImg;
    public Drawable bottomImg;
    /**
     * Chooses the 3:4 box over the square; change it through setWide so the view redraws.
     */
    public boolean isWide;
    /**
     * At field initialisation the view has no size yet, so getWidth and getHeight give 0 and every
     * rect starts empty; onDraw fills them in.
     */
    public Rect fullRect = new Rect(0, 0, getWidth(), getHeight());
    @NotNull
    public Rect squareRect = new Rect(0, 0, getWidth(), getWidth());
    public Rect bottomRect = new Rect(0, 0, getWidth(), getWidth());
    public Rect topRect = new Rect(0, 0, getWidth(), getWidth());
    public HashMap _$_findViewCache;

    /**
     * Is Wide box ?
     */
    public final void setWide(boolean isWide) {
        // Skips invalidate when the value is unchanged, so repeated calls with the same flag cause
        // no redraw.
        if (this.isWide != isWide) {
            this.isWide = isWide;
            invalidate();
        }
    }

    @NotNull
    public final Rect getSquareRect() {
        return squareRect;
    }

    public final void setSquareRect(@NotNull Rect rect) {
        this.squareRect = rect;
    }

    @java.lang.Override()
    public void invalidate() {
        super.invalidate();
        fullRect.right = getWidth();
        fullRect.bottom = getHeight();
    }

    @java.lang.Override()
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() != 0 && getHeight() != 0) {
            fullRect.bottom = getHeight();
            fullRect.right = getWidth();
            int boxWidth = getWidth() - padding * 2;
            int left = padding;
            int right = left + boxWidth;
            // Example: width 1080, height 1920 and padding 48 give boxWidth 984. Wide: 984*4/3 =
            // 1312, so top is (1920-1312)/2 = 304 and bottom is 1616. Square: top is (1920-984)/2
            // = 468 and bottom is 1452. If the box is taller than the view, top turns negative and
            // the box runs past the edges.
            if (isWide) {
                // Box with a 3:4 width to height ratio, centered vertically
                squareRect.top = (int) (((double) getHeight() - (double) boxWidth * 4.0 / 3.0) * 0.5);
                squareRect.bottom = getHeight() - squareRect.top;
            } else {
                // Square box, centered vertically
                squareRect.top = (int) ((double) (getHeight() - boxWidth) * 0.5);
                squareRect.bottom = getHeight() - squareRect.top;
            }
            squareRect.left = left;
            squareRect.right = right;
            // Order matters: the dark fill goes first, the clear rect then erases it inside the
            // box, and the outline is drawn last so it is not erased.
            canvas.drawPaint(fullPaint);
            canvas.drawRect(squareRect, squarePaint);
            canvas.drawRect(squareRect, paintLine);
            Drawable top = topImg;
            if (top != null) {
                // Top image sits in the box's top-left corner
                topRect.set(squareRect);
                topRect.top += padding;
                topRect.left += padding;
                topRect.bottom = topRect.top + top.getIntrinsicHeight();
                topRect.right = topRect.left + top.getIntrinsicWidth();
                top.setBounds(topRect);
                top.draw(canvas);
            }
            Drawable bottom = bottomImg;
            if (bottom != null) {
                // Bottom image sits in the box's bottom-right corner
                bottomRect.set(squareRect);
                bottomRect.bottom -= padding;
                bottomRect.right -= padding;
                bottomRect.top = bottomRect.bottom - bottom.getIntrinsicHeight();
                bottomRect.left = bottomRect.right - bottom.getIntrinsicWidth();
                bottom.setBounds(bottomRect);
                bottom.draw(canvas);
            }
        }
    }

    @JvmOverloads
    public CameraOverlayView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#99000000"));
        fullPaint = paint;
        Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        squarePaint = clearPaint;
        padding = DimensionUtils.dpToPx(context, 16);
        Paint linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(DimensionUtils.dpToPx(context, 4));
        paintLine = linePaint;
        // Software layer so the CLEAR xfermode punches a hole in the overlay
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Attributes are read only when the view is inflated from XML; a view built in code starts
        // without images.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CameraOverlayView, 0, 0);
            topImg = array.getDrawable(1);
            bottomImg = array.getDrawable(0);
            array.recycle();
        }
    }

    // Fills in the defaulted arguments selected by the mask bits
    public CameraOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0;
        // mask 4 keeps attrs and sets only defStyleAttr to 0.
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public CameraOverlayView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public CameraOverlayView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Caches findViewById results in a map keyed by id. A lookup that returns null stores null, so
     * that id is searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap map = _$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }
}
