/*
 * Declares one members-injection method per screen type, each filling that type's @Inject fields
 * when Dagger implements it. OrderDeliveryActivity, for example, calls
 * getActivityComponent().inject(this).
 */
package unnamed;

import com.rallemex.terminus.ui.franchise.FranchiseActivity;
import com.rallemex.terminus.ui.franchise.neworder.FranchiseNewOrderActivity;
import com.rallemex.terminus.ui.franchise.orderlist.FranchiseOrderListActivity;
import com.rallemex.terminus.ui.home.HomeActivity;
import com.rallemex.terminus.ui.home.changelanguage.ChangeLanguageFragment;
import com.rallemex.terminus.ui.home.homefragment.AbsHomeFragment;
import com.rallemex.terminus.ui.home.loginfragment.LoginFragment;
import com.rallemex.terminus.ui.messagedetail.MessageDetailActivity;
import com.rallemex.terminus.ui.messagelist.MessageListActivity;
import com.rallemex.terminus.ui.orderdelivery.OrderDeliveryActivity;
import com.rallemex.terminus.ui.orderdetail.OrderDetailActivity;
import com.rallemex.terminus.ui.orderdetail.topsummary.OrderDetailTopSummaryFragment;
import com.rallemex.terminus.ui.orderdetail_driver.OrderDetailDriverActivity;
import com.rallemex.terminus.ui.orderlist.OrderListActivity;
import com.rallemex.terminus.ui.requests.BranchRequestActivity;
import com.rallemex.terminus.ui.search.SearchActivity;
import com.rallemex.terminus.ui.signature.SignatureActivity;
import com.rallemex.terminus.ui.thanks.ThanksActivity;
import com.rallemex.terminus.ui.webview.ContentWebViewActivity;

/**
 * The screens that ActivityComponent injects.
 */
public interface ActivityInjector {
    /**
     * The overload is chosen from the argument's compile-time type, so a new screen needs its own
     * method here. Passing a screen through a supertype's method injects only the supertype's
     * fields.
     */
    void inject(HomeActivity activity);

    void inject(OrderListActivity activity);

    void inject(ContentWebViewActivity activity);

    void inject(BranchRequestActivity activity);

    void inject(OrderDeliveryActivity activity);

    void inject(MessageDetailActivity activity);

    void inject(MessageListActivity activity);

    void inject(SignatureActivity activity);

    void inject(OrderDetailDriverActivity activity);

    /**
     * Fragments are injected through the same component as activities.
     */
    void inject(OrderDetailTopSummaryFragment fragment);

    void inject(OrderDetailActivity activity);

    /**
     * For AbsHomeFragment this sets its presenter field.
     */
    void inject(AbsHomeFragment fragment);

    void inject(LoginFragment fragment);

    void inject(FranchiseActivity activity);

    void inject(FranchiseOrderListActivity activity);

    void inject(FranchiseNewOrderActivity activity);

    void inject(ThanksActivity activity);

    void inject(SearchActivity activity);

    void inject(ChangeLanguageFragment fragment);
}
