/*
 * Shows one language row: a name, and a check mark that is visible only for the selected language.
 * Each constructor sets horizontal orientation, inflates the row layout into this view and binds
 * the text and image fields. setLanguage then fills the row.
 */
package com.rallemex.terminus.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import unnamed.ViewHelper;

public class LanguageItemView extends LinearLayout
{
    @BindView(R.id.lang_tv) public TextView mLanguageText;
    @BindView(R.id.lang_check_iv) public AppCompatImageView mSelectedLangIv;

    public LanguageItemView(Context context)
    {
        super(context);
        init(context);
    }

    public LanguageItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public LanguageItemView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LanguageItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context)
    {
        // Lays the inflated children out side by side, overriding any orientation the XML
        // attributes set in the super constructor.
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(context, R.layout.language_item_view, this);
        ButterKnife.bind(this);
    }

    public void setLanguage(String language, boolean selected)
    {
        ViewHelper.setText(mLanguageText, language);
        // GONE rather than INVISIBLE, so on an unselected row the check mark takes up no space.
        if(selected)
        {
            mSelectedLangIv.setVisibility(VISIBLE);
        } else
        {
            mSelectedLangIv.setVisibility(View.GONE);
        }
    }
}
