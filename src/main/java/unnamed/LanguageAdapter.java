package unnamed;

import com.airbnb.epoxy.EpoxyAdapter;
import com.rallemex.terminus.models.language.LanguageItem;

import java.util.List;

/**
 * Language rows of the picker. A new list is diffed against the shown one, so only changed rows
 * are rebound.
 */
public class LanguageAdapter extends EpoxyAdapter {

    private final OnLanguageClickListener listener;

    public LanguageAdapter(OnLanguageClickListener listener) {
        this.listener = listener;
        enableDiffing();
    }

    public void setItems(List<LanguageItem> items) {
        models.clear();
        for (LanguageItem item : items) {
            models.add(new LanguageAdapterModel_()
                    .id(item.getValue())
                    .setText(item.getName())
                    .setSelected(item.isSelected())
                    .setClickListener(v -> listener.onLanguageItemClick(item)));
        }
        notifyModelsChanged();
    }

    public interface OnLanguageClickListener {
        void onLanguageItemClick(LanguageItem item);
    }
}
