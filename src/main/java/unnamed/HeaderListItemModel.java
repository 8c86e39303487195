package unnamed;

import androidx.annotation.StringRes;

/**
 * Section title. The divider above it shows unless the section before already ends in a card.
 */
public class HeaderListItemModel extends ListItemModel {
    @StringRes
    public final int title;
    public boolean dividerVisible = true;

    public HeaderListItemModel(@StringRes int title) {
        this.title = title;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }

    @Override
    public int getViewType() {
        return TYPE_HEADER;
    }
}
