/*
 * Concrete search screen that uses the default key from HomeFragment as its filter, fills the
 * status spinner from the second list the presenter supplies, and injects its presenter through
 * the activity component.
 */
package com.rallemex.terminus.ui.search;

import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.ui.home.homefragment.HomeFragment;

import java.util.List;

import unnamed.KeyValueSpinnerAdapter;
import androidx.core.util.Pair;

public class SearchActivity extends AbsSearchActivity {

    @Override
    public Object getFilterKey() {
        return HomeFragment.DEFAULT_KEY_VALUE;
    }

    @Override
    public void setOrderStatuses(Pair<List<BaseKeyValue>, List<BaseKeyValue>> orderStatusLists) {
        // Only the second list of the pair is shown; the first is ignored here.
        mSearchSpOrderStatusList.setAdapter(new KeyValueSpinnerAdapter(this, orderStatusLists.second));
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }
}
