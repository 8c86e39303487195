package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An implementation of {@link ReplacementSpan} that displays a {@link Drawable} instance with
 * a configurable vertical alignment.
 */
public class CenteredDrawableSpan extends ReplacementSpan {

    /**
     * Aligns the bottom edge of the drawable with the baseline of the text.
     */
    public static final int ALIGN_BASELINE = 1;

    /**
     * Centers the drawable vertically with the ascent and descent of the text.
     */
    public static final int ALIGN_CENTER = 2;

    /**
     * Aligns the bottom edge of the drawable with the bottom edge of the text line.
     */
    public static final int ALIGN_BOTTOM = 0;

    /**
     * An annotation interface for defining which vertical alignment to be used with the drawable.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Alignment { }

    /**
     * bounds, width and height below are cached from the drawable's bounds and refreshed on each
     * getSize.
     */
    public final Drawable drawable;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final int alignment;

    public Rect bounds;
    public int width;
    public int height;

    /**
     * Creates a new instance of this span with a specified drawable.
     * The vertical alignment is set to {@link #ALIGN_BASELINE} by default.
     *
     * @param drawable the drawable instance.
     */
    public CenteredDrawableSpan(Drawable drawable) {
        this(drawable, ALIGN_BASELINE);
    }

    /**
     * Creates a new instance of this span with a specified drawable and an alignment.
     *
     * @param drawable the drawable instance.
     * @param alignment the vertical alignment.
     */
    public CenteredDrawableSpan(Drawable drawable, @Alignment int alignment) {
        this.drawable = drawable;
        this.alignment = alignment;
        measureDrawable();
    }

    /**
     * Gets the drawable instance that is associated with this span.
     *
     * @return the drawable instance.
     */
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * The drawable must have its bounds set before this runs. Otherwise width and height are 0 and
     * the span takes no space.
     */
    public void measureDrawable() {
        bounds = drawable.getBounds();
        width = bounds.width();
        height = bounds.height();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
            int top, int y, int bottom, Paint paint) {
        // The paint's metrics are read into a reused object, so no allocation is made per draw.
        paint.getFontMetricsInt(fontMetrics);

        // y is the baseline, so the offset is relative to it. Example for ALIGN_CENTER with ascent
        // -20, descent 5, height 10: -20 + (25 - 10) / 2 = -13, so the drawable spans -13 to -3.
        y += calculateVerticalOffset(fontMetrics);

        canvas.translate(x, y);
        drawable.draw(canvas);
        // Undoes the translation so later drawing on the canvas uses the original coordinates.
        canvas.translate(-x, -y);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm) {
        measureDrawable();

        // A null fm means only the width is wanted; the line metrics are left untouched.
        if (fm == null) {
            return width;
        }

        int offset = calculateVerticalOffset(fm);
        int bottomOffset = offset + height;

        // If the drawable extends beyond the parent ascent and descent,
        // alter the font metrics.
        if (offset < fm.ascent) {
            fm.ascent = offset;
        }

        if (offset < fm.top) {
            fm.top = offset;
        }

        if (bottomOffset > fm.descent) {
            fm.descent = bottomOffset;
        }

        if (bottomOffset > fm.bottom) {
            fm.bottom = bottomOffset;
        }

        return width;
    }

    /**
     * Returns the drawable's top edge relative to the baseline; negative values are above it.
     * Integer division rounds the centering toward zero.
     */
    private int calculateVerticalOffset(Paint.FontMetricsInt fontMetricsInt) {
        switch (alignment) {
            case ALIGN_BOTTOM:
                return fontMetricsInt.descent - height;
            case ALIGN_CENTER:
                return fontMetricsInt.ascent
                        + ((fontMetricsInt.descent - fontMetricsInt.ascent) - height) / 2;
            case ALIGN_BASELINE:
            default:
                // Unknown alignment values behave like ALIGN_BASELINE, placing the bottom edge on
                // the baseline.
                return -height;
        }
    }

    /**
     * Maps any value other than the three constants to ALIGN_BASELINE.
     */
    public static final int normalizeAlignment(@Alignment int alignment) {
        switch (alignment) {
            case ALIGN_BASELINE:
                return ALIGN_BASELINE;
            case ALIGN_CENTER:
                return ALIGN_CENTER;
            case ALIGN_BOTTOM:
                return ALIGN_BOTTOM;
            default:
                return ALIGN_BASELINE;
        }
    }
}
