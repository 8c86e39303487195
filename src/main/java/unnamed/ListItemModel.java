package unnamed;

/**
 * One row of the order detail lists. The adapter picks the row view by getViewType.
 */
public abstract class ListItemModel {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_EXTRA = 3;

    public abstract int getViewType();
}
