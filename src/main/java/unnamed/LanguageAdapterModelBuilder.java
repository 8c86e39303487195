/*
 * Chainable setters of LanguageAdapterModel_, each returning the builder, for the row text, the
 * selected flag, the click listener and the bind, unbind and visibility callbacks. The click
 * listener can be a plain View.OnClickListener or an Epoxy OnModelClickListener, which the model
 * wraps before storing it. LanguageAdapter uses only setText, setSelected and the
 * View.OnClickListener form of setClickListener.
 */
package unnamed;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.rallemex.terminus.views.LanguageItemView;

/**
 * Setters of the generated language row model.
 */
public interface LanguageAdapterModelBuilder {
    LanguageAdapterModelBuilder setText(String text);

    LanguageAdapterModelBuilder setSelected(boolean selected);

    LanguageAdapterModelBuilder setClickListener(View.OnClickListener clickListener);

    LanguageAdapterModelBuilder setClickListener(OnModelClickListener<LanguageAdapterModel_, LanguageItemView> listener);

    LanguageAdapterModelBuilder setOnBoundListener(OnModelBoundListener<LanguageAdapterModel_, LanguageItemView> listener);

    LanguageAdapterModelBuilder setOnUnboundListener(OnModelUnboundListener<LanguageAdapterModel_, LanguageItemView> listener);

    LanguageAdapterModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<LanguageAdapterModel_, LanguageItemView> listener);

    LanguageAdapterModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<LanguageAdapterModel_, LanguageItemView> listener);
}
