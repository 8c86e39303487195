/*
 * An immutable list row that holds a name and a value, and reports TYPE_INFO as its view type.
 */
package unnamed;

/**
 * Name/value row, drawn by OrderInfoListItemView.
 */
public class InfoListItemModel extends ListItemModel {
    public final String name;
    public final String value;

    public InfoListItemModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public int getViewType() {
        return TYPE_INFO;
    }
}
