package unnamed;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.rallemex.terminus.views.LanguageItemView;
import com.lolaflora.terminus.R;

/**
 * One language row: its name, whether it is the chosen one, and the tap listener.
 */
@EpoxyModelClass(layout = R.layout.language_item_model)
public abstract class LanguageAdapterModel extends EpoxyModel<LanguageItemView> {

    @EpoxyAttribute
    public String text;

    @EpoxyAttribute
    public boolean selected;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public View.OnClickListener clickListener;

    @Override
    public void bind(LanguageItemView view) {
        view.setLanguage(text, selected);
        view.setOnClickListener(clickListener);
    }
}
