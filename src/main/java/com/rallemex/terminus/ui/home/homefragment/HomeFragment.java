/*
 * Concrete home screen that adds a language item, a status card and a requests item to the shared
 * home layout. It reports one fixed default store as the selection and does not pick one from
 * loaded data. HomeFragment_ViewBinding wires its annotated fields and click methods.
 */
package com.rallemex.terminus.ui.home.homefragment;

import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.views.LeftMenuItemView;
import com.lolaflora.terminus.R;

import java.util.List;

import unnamed.ViewHelper;

public class HomeFragment extends AbsHomeFragment {
    public static final String BRAND_NAME = "Example Florist";
    /**
     * Built once and returned by getSelectedStore on every call, so all callers share the same
     * instance.
     */
    public static final BaseKeyValue DEFAULT_KEY_VALUE = new BaseKeyValue( 11,BRAND_NAME, String.valueOf(11), "", false);
	@BindView(R.id.left_menu_change_language)
	public LeftMenuItemView mLeftMenuChangeLanguage;
	@BindView(R.id.home_status_cv)
	public CardView mHomeStatusCv;
	@BindView(R.id.left_menu_requests)
	public LeftMenuItemView mLeftMenuRequests;

	public static HomeFragment createOrderListIntent() {
		return new HomeFragment();
	}

	@Override
	public void setContentVisible(boolean visible) {
		// The status card and requests item follow the same visibility as the content handled by
		// the superclass.
		ViewHelper.setVisible(mHomeStatusCv, visible);
		ViewHelper.setVisible(mLeftMenuRequests, visible);

		super.setContentVisible(visible);
	}

	@OnClick(R.id.left_menu_change_language)
	public void onChangeLanguage()
	{
		// The language item ends the session through the listener and changes nothing locally.
		listener.onSessionEnded();
	}

	@OnClick(R.id.left_menu_requests)
	public void onRequests()
	{
		// The drawer is closed first, then the listener is told to change branch.
		ViewHelper.closeDrawer(mDrawerLayout, Gravity.START);
		listener.onBranchChanged();
	}

	@Override
	public void onInitViews() {
		super.onInitViews();

		mLeftMenuChangeLanguage.setVisibility(View.VISIBLE);
	}

	@Override
	public BaseKeyValue getSelectedStore()
	{
		return DEFAULT_KEY_VALUE;
	}

	@Override
	public void onOrdersLoaded(List<BaseKeyValue> storeMap) {

	}
}
