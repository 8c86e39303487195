/*
 * Shows a list of languages in a RecyclerView, lets the user pick one and stores the choice
 * through SpHelper. On first view setup it sets the action bar up button from the SHOW_BACK
 * argument and asks the presenter to load languages. The presenter returns them to
 * onLanguagesLoaded, which takes selectedItem from the item flagged selected. Each selection calls
 * applyLocale, which relabels the title and stores a translated save label, then invalidates the
 * options menu so onCreateOptionsMenu applies that label. Saving writes the language and then
 * either asks the presenter to update it when a token exists or goes straight to onLanguageSaved,
 * which notifies the hosting activity.
 */
package com.rallemex.terminus.ui.home.changelanguage;

import android.content.Context;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.BaseFragment;
import com.rallemex.terminus.models.language.LanguageItem;
import com.rallemex.terminus.models.language.LanguageResponse;
import com.lolaflora.terminus.R;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.ChangeLanguagePresenter;
import unnamed.ChangeLanguageView;
import unnamed.Checks;
import unnamed.DateHelper;
import unnamed.LanguageAdapter;
import unnamed.LocaleContextWrapper;
import unnamed.LocaleUtils;
import unnamed.StringUtils;

public class ChangeLanguageFragment extends BaseFragment
    implements ChangeLanguageView, LanguageAdapter.OnLanguageClickListener {
  @Inject public ChangeLanguagePresenter presenter;
  @Inject public SpHelper spHelper;
  @BindView(R.id.lang_rv) public RecyclerView mLangRv;
  public LanguageAdapter adapter;
  public ChangeLanguageListener listener;
  public ActionBar actionBar;
  /**
   * Read from the arguments; it also decides the flag sent to onLanguageChanged, which is true
   * only when the screen was opened without a back button.
   */
  public boolean showBackButton;
  public List<LanguageItem> languageItems;
  public LanguageItem selectedItem;
  /**
   * Save label resolved in the selected locale; it stays null until applyLocale runs, and until
   * then the menu keeps its resource title.
   */
  public String saveTitle;

  public interface ChangeLanguageListener {
    void onLanguageChanged(boolean showHome);

    void onBackPressed();
  }

  public static ChangeLanguageFragment newInstance() {

    return new ChangeLanguageFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.change_language_fragment;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    listener = null;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast throws ClassCastException if the hosting context does not implement
    // ChangeLanguageListener, so the host must implement it.
    listener = Checks.checkNotNull((ChangeLanguageListener) context);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_save) {
      saveLanguage();
      return true;
    } else if (item.getItemId() == android.R.id.home) {
      listener.onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Does nothing until selectedItem is set, either by onLanguagesLoaded finding a selected item or
   * by a row click.
   */
  private void saveLanguage() {
    if (selectedItem == null) {
      return;
    }
    // Prefer the culture code, fall back to the language code
    if (!TextUtils.isEmpty(selectedItem.getCultureName())) {
      spHelper.setLanguage(selectedItem.getCultureName());
    } else {
      spHelper.setLanguage(selectedItem.getValue());
    }
    // The three-letter code comes from the item's extra, and DateHelper.refreshLocale runs only
    // after both SpHelper writes.
    spHelper.setLanguageCode3Digit(selectedItem.getExtra());
    DateHelper.refreshLocale();

    // With a stored token the presenter's updateLanguage takes over completion; without one the
    // change stays local and onLanguageSaved runs directly.
    if (StringUtils.isNotEmpty(spHelper.getToken())) {
      presenter.updateLanguage();
    } else {
      onLanguageSaved();
    }
  }

  @Override
  public void onLanguageSaved() {
    presenter.onLanguageApplied();
    // showHome is the inverse of showBackButton: opened with SHOW_BACK true, the host receives
    // false.
    listener.onLanguageChanged(!showBackButton);
  }

  @Override
  public void onInitViews() {
    setPageTitleRes(R.string.lang_selection);

    // Once a language is chosen, a repeated onInitViews skips the reload so the current list and
    // selection are kept.
    if (selectedItem == null) {
      actionBar = ((AppCompatActivity) getContext()).getSupportActionBar();

      // Without arguments, showBackButton stays false and the up button is left as it was.
      if (getArguments() != null && actionBar != null) {
        showBackButton = getArguments().getBoolean("SHOW_BACK");
        actionBar.setHomeButtonEnabled(showBackButton);
        actionBar.setDisplayHomeAsUpEnabled(showBackButton);
      }

      setupRecyclerView();

      // With no stored language yet, selectedItem is still null here, so applyLocale uses its
      // fallback locale before the list arrives.
      if (TextUtils.isEmpty(spHelper.getLanguage())) {
        applyLocale();
      }

      presenter.loadLanguages();
    }
  }

  private void applyLocale() {
    Locale locale;
    // Same culture-name-first rule as saveLanguage, so the UI locale matches the code that will be
    // stored.
    if (selectedItem != null) {
      if (!TextUtils.isEmpty(selectedItem.getCultureName())) {
        locale = LocaleUtils.fromCode(selectedItem.getCultureName());
      } else {
        locale = LocaleUtils.fromCode(selectedItem.getValue());
      }
    } else {
      // Reached only from onInitViews, because the other two callers set selectedItem before
      // calling applyLocale.
      locale = new Locale("es");
    }

    // The title and save label are resolved through this wrapped context rather than the
    // fragment's own.
    Context context = LocaleContextWrapper.wrap(getContext(), locale);
    setActionBarTitle(context);
    saveTitle = context.getString(R.string.save);
    ((FragmentActivity) getActivity()).invalidateOptionsMenu();
  }

  private void setupRecyclerView() {
    mLangRv.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new LanguageAdapter(this);
    mLangRv.setNestedScrollingEnabled(false);
    mLangRv.setAdapter(adapter);

    RecyclerView.ItemAnimator anim = mLangRv.getItemAnimator();
    if (anim instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) anim).setSupportsChangeAnimations(false);
    }
  }

  @Override
  public void loadInitialData() {

  }

  @Override
  public BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  public void injectDependencies() {
    getActivityComponent().inject(this);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_save, menu);

    // Empty until applyLocale has run, in which case the title from the menu resource is kept.
    if (!TextUtils.isEmpty(saveTitle)) {
      menu.findItem(R.id.action_save).setTitle(saveTitle);
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  private void setActionBarTitle(Context context) {
    if (actionBar != null) {
      actionBar.setTitle(context.getString(R.string.lang_selection));
      actionBar.setHomeButtonEnabled(showBackButton);
      actionBar.setDisplayHomeAsUpEnabled(showBackButton);
    }
  }

  @Override
  public void onLanguageItemClick(LanguageItem item) {
    selectedItem = item;

    // Leaves exactly the rows matching the clicked value selected. Each row's value must be
    // non-null for equals to be called.
    for (LanguageItem item1 : languageItems) {
      if (item1.getValue().equals(item.getValue())) {
        item1.setSelected(true);
      } else {
        item1.setSelected(false);
      }
    }
    // The whole list is passed again so every row redraws its checked state.
    adapter.setItems(languageItems);

    applyLocale();
  }

  @Override
  public void onLanguagesLoaded(LanguageResponse response) {
    languageItems = response.getLanguages();
    for (LanguageItem item : languageItems) {
      // If several items are flagged selected, each one triggers applyLocale and the last one
      // stays in selectedItem.
      if (item.isSelected()) {
        selectedItem = item;
        applyLocale();
      }
    }

    adapter.setItems(languageItems);
  }
}
