package unnamed;

/**
 * Free text row (an order note), drawn by OrderDescriptionListItemView.
 */
public class TextListItemModel extends ListItemModel {
    public final String text;

    public TextListItemModel(String text) {
        this.text = text;
    }

    @Override
    public int getViewType() {
        return TYPE_TEXT;
    }
}
