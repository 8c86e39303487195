/*
 * Turns order detail data into list rows: a header from a string resource, one info row per
 * key-value pair, one text row per note, and all extra products folded into a single row.
 */
package unnamed;

import androidx.annotation.StringRes;

import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.orderlist.dto.ExtraProductItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the rows of the order detail lists.
 */
public final class ListItemFactory {

    private ListItemFactory() {
    }

    public static HeaderListItemModel header(@StringRes int title) {
        return new HeaderListItemModel(title);
    }

    /**
     * Keeps the input order; an empty list yields an empty result, while a null list throws in the
     * loop.
     */
    public static List<InfoListItemModel> items(List<BaseKeyValue> rows) {
        List<InfoListItemModel> models = new ArrayList<>();
        for (BaseKeyValue row : rows) {
            models.add(new InfoListItemModel(row.getName(), row.getValue()));
        }
        return models;
    }

    public static List<TextListItemModel> noteItems(List<String> notes) {
        List<TextListItemModel> models = new ArrayList<>();
        for (String note : notes) {
            models.add(new TextListItemModel(note));
        }
        return models;
    }

    /**
     * Always returns exactly one row holding the whole list, even an empty one; the returned list
     * cannot be modified.
     */
    public static List<ExtraListItemModel> extraItems(List<ExtraProductItem> extraProducts) {
        return Collections.singletonList(new ExtraListItemModel(extraProducts));
    }
}
