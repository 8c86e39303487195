/*
 * Implements ActivityComponent by wiring each screen from objects that an AppComponent supplies. A
 * caller gets a Builder from builder(), sets the AppComponent and calls build(), and the
 * constructor copies that AppComponent into the one field that every later step reads. Each public
 * inject method hands off to a private injector. The injector writes base-class fields first:
 * SpHelper and then DataManager for activities, or DataManager for fragments. It then writes the
 * screen's own fields, usually a presenter. Presenters come from private getters that build a new
 * instance on every call. Every value read from the AppComponent is null-checked, so a null fails
 * the injection with a NullPointerException that carries the given message.
 */
package com.rallemex.terminus.di.component;

import com.rallemex.terminus.di.module.ActivityModule;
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

import unnamed.AbsHomeFragment_MembersInjector;
import unnamed.BaseActivity_MembersInjector;
import unnamed.BaseDataActivity_MembersInjector;
import unnamed.BaseFragment_MembersInjector;
import unnamed.BranchRequestActivity_MembersInjector;
import unnamed.BranchRequestPresenter;
import unnamed.ChangeLanguageFragment_MembersInjector;
import unnamed.ChangeLanguagePresenter;
import unnamed.ChangeLanguagePresenter_Factory;
import unnamed.ContentWebViewActivity_MembersInjector;
import unnamed.ContentWebViewPresenter;
import unnamed.FranchiseActivity_MembersInjector;
import unnamed.FranchiseNewOrderActivity_MembersInjector;
import unnamed.FranchiseNewOrderPresenter;
import unnamed.FranchiseOrderListActivity_MembersInjector;
import unnamed.FranchiseOrderListPresenter;
import unnamed.FranchisePresenter;
import unnamed.HomeActivity_MembersInjector;
import unnamed.HomeBaseActivity_MembersInjector;
import unnamed.HomePresenter;
import unnamed.HomePresenter_Factory;
import unnamed.LoginFragment_MembersInjector;
import unnamed.LoginPresenter;
import unnamed.LoginPresenter_Factory;
import unnamed.MessageDetailActivity_MembersInjector;
import unnamed.MessageDetailPresenter;
import unnamed.MessageListActivity_MembersInjector;
import unnamed.MessageListPresenter;
import unnamed.MessageListPresenter_Factory;
import unnamed.OrderDeliveryActivity_MembersInjector;
import unnamed.OrderDeliveryPresenter;
import unnamed.OrderDeliveryPresenter_Factory;
import unnamed.OrderDetailActivity_MembersInjector;
import unnamed.OrderDetailDriverActivity_MembersInjector;
import unnamed.OrderDetailDriverPresenter;
import unnamed.OrderDetailDriverPresenter_Factory;
import unnamed.OrderDetailPresenter;
import unnamed.OrderDetailPresenter_Factory;
import unnamed.OrderDetailTopSummaryFragment_MembersInjector;
import unnamed.OrderDetailTopSummaryPresenter;
import unnamed.OrderDetailTopSummaryPresenter_Factory;
import unnamed.OrderListActivity_MembersInjector;
import unnamed.OrderListPresenter;
import unnamed.OrderListPresenter_Factory;
import unnamed.SearchActivity_MembersInjector;
import unnamed.SearchPresenter;
import unnamed.SearchPresenter_Factory;
import unnamed.SignatureActivity_MembersInjector;
import unnamed.SignaturePresenter;
import unnamed.SignaturePresenter_Factory;
import unnamed.ThanksActivity_MembersInjector;
import unnamed.ThanksPresenter;
import unnamed.ThanksPresenter_Factory;
import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set once by initialize from the builder. Each getter and injector asks it again for
   * DataManager or SpHelper on every call, and nothing from it is kept in this class.
   */
  public AppComponent appComponent;

  /**
   * Built with the constructor from a fresh DataManager lookup on each call, so every injected
   * FranchiseActivity gets its own presenter. A null DataManager stops here with a
   * NullPointerException.
   */
  private FranchisePresenter getFranchisePresenter() {
    return new FranchisePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Goes through ThanksPresenter_Factory.newInstance instead of the constructor, but takes the
   * same single DataManager argument and also returns a new object each time.
   */
  private ThanksPresenter getThanksPresenter() {
    return ThanksPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only from injectFranchiseNewOrderActivity, which yields one presenter per injected
   * activity.
   */
  private FranchiseNewOrderPresenter getFranchiseNewOrderPresenter() {
    return new FranchiseNewOrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like the other factory-built presenters, its only dependency is the DataManager from the
   * AppComponent.
   */
  private SearchPresenter getSearchPresenter() {
    return SearchPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This DataManager lookup is separate from the one that fills the activity's base field, so
   * getDataManager() runs twice per SignatureActivity injection.
   */
  private SignaturePresenter getSignaturePresenter() {
    return SignaturePresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructed directly; its only input is the DataManager.
   */
  private ContentWebViewPresenter getContentWebViewPresenter() {
    return new ContentWebViewPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter on each call, so a MessageDetailActivity that is injected again gets a new
   * presenter rather than the earlier one.
   */
  private MessageDetailPresenter getMessageDetailPresenter() {
    return new MessageDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only by injectBranchRequestActivity; takes the DataManager and nothing else.
   */
  private BranchRequestPresenter getBranchRequestPresenter() {
    return new BranchRequestPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves OrderDetailActivity only. OrderDetailTopSummaryFragment gets its own presenter type
   * from getOrderDetailTopSummaryPresenter.
   */
  private OrderDetailPresenter getOrderDetailPresenter() {
    return OrderDetailPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Factory-built from the DataManager; see injectOrderListActivity for the full order of calls.
   */
  private OrderListPresenter getOrderListPresenter() {
    return OrderListPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called only by injectMessageListActivity; one new presenter per call.
   */
  private MessageListPresenter getMessageListPresenter() {
    return MessageListPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Factory-built from the DataManager for injectOrderDeliveryActivity.
   */
  private OrderDeliveryPresenter getOrderDeliveryPresenter() {
    return OrderDeliveryPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One of two presenters that take two arguments, DataManager first and SpHelper second, in the
   * order newInstance expects. Each is checked on its own, so a null from either provision method
   * fails with the same message. The only user is the AbsHomeFragment injector, not HomeActivity.
   */
  private HomePresenter getHomePresenter() {
    return HomePresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructed directly from the DataManager for FranchiseOrderListActivity.
   */
  private FranchiseOrderListPresenter getFranchiseOrderListPresenter() {
    return new FranchiseOrderListPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same two dependencies in the same order as getHomePresenter; used only by injectLoginFragment.
   */
  private LoginPresenter getLoginPresenter() {
    return LoginPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Factory-built from the DataManager for OrderDetailDriverActivity.
   */
  private OrderDetailDriverPresenter getOrderDetailDriverPresenter() {
    return OrderDetailDriverPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Factory-built from the DataManager for the top summary fragment; separate from the presenter
   * that getOrderDetailPresenter makes.
   */
  private OrderDetailTopSummaryPresenter getOrderDetailTopSummaryPresenter() {
    return OrderDetailTopSummaryPresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes only the DataManager. The fragment's SpHelper is injected into the fragment itself, not
   * passed to this presenter.
   */
  private ChangeLanguagePresenter getChangeLanguagePresenter() {
    return ChangeLanguagePresenter_Factory.newInstance(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the AppComponent through Builder.getAppComponent with no check, so a non-null value here
   * depends on the builder having passed the check in build().
   */
  private void initialize(final Builder builder) {
     this.appComponent = Builder.getAppComponent(builder);
  }

  /**
   * Fills the BaseFragment DataManager field, then the presenter from getHomePresenter, and
   * returns the same instance it was given.
   */
  private AbsHomeFragment injectAbsHomeFragment(AbsHomeFragment instance) {
    BaseFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    AbsHomeFragment_MembersInjector.injectPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * Base fields go in class order: BaseActivity's SpHelper, then BaseDataActivity's DataManager,
   * then the screen's presenter. For this activity getDataManager() is called twice, once here and
   * once inside getBranchRequestPresenter.
   */
  private BranchRequestActivity injectBranchRequestActivity(BranchRequestActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    BranchRequestActivity_MembersInjector.injectPresenter(instance, getBranchRequestPresenter());
    return instance;
  }

  /**
   * DataManager for the base fragment, then the fragment's own SpHelper, then a new presenter.
   * This is one of two fragment injectors that also read getSp().
   */
  private ChangeLanguageFragment injectChangeLanguageFragment(ChangeLanguageFragment instance) {
    BaseFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    ChangeLanguageFragment_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    ChangeLanguageFragment_MembersInjector.injectPresenter(instance, getChangeLanguagePresenter());
    return instance;
  }

  /**
   * SpHelper, then DataManager, then a new ContentWebViewPresenter.
   */
  private ContentWebViewActivity injectContentWebViewActivity(
      ContentWebViewActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    ContentWebViewActivity_MembersInjector.injectPresenter(instance, getContentWebViewPresenter());
    return instance;
  }

  /**
   * Same three steps as the other activities with presenters, using getFranchisePresenter.
   */
  private FranchiseActivity injectFranchiseActivity(FranchiseActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    FranchiseActivity_MembersInjector.injectPresenter(instance, getFranchisePresenter());
    return instance;
  }

  /**
   * Same three steps, using getFranchiseNewOrderPresenter.
   */
  private FranchiseNewOrderActivity injectFranchiseNewOrderActivity(
      FranchiseNewOrderActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    FranchiseNewOrderActivity_MembersInjector.injectPresenter(instance, getFranchiseNewOrderPresenter());
    return instance;
  }

  /**
   * Same three steps, using getFranchiseOrderListPresenter.
   */
  private FranchiseOrderListActivity injectFranchiseOrderListActivity(
      FranchiseOrderListActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    FranchiseOrderListActivity_MembersInjector.injectPresenter(instance, getFranchiseOrderListPresenter());
    return instance;
  }

  /**
   * No presenter is injected. getSp() is called three times instead, once each for the
   * BaseActivity, HomeBaseActivity and HomeActivity fields, along with one getDataManager() call.
   * Whether the three fields end up holding one object depends on how the AppComponent provides
   * SpHelper.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    HomeBaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * DataManager for the base fragment, then a login presenter built from DataManager and SpHelper.
   * The fragment itself gets no SpHelper field here.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * SpHelper, then DataManager, then a new MessageDetailPresenter.
   */
  private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    MessageDetailActivity_MembersInjector.injectPresenter(instance, getMessageDetailPresenter());
    return instance;
  }

  /**
   * SpHelper, then DataManager, then a new MessageListPresenter.
   */
  private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    MessageListActivity_MembersInjector.injectPresenter(instance, getMessageListPresenter());
    return instance;
  }

  /**
   * SpHelper, then DataManager, then a new OrderDeliveryPresenter.
   */
  private OrderDeliveryActivity injectOrderDeliveryActivity(OrderDeliveryActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    OrderDeliveryActivity_MembersInjector.injectPresenter(instance, getOrderDeliveryPresenter());
    return instance;
  }

  /**
   * SpHelper, then DataManager, then a new OrderDetailPresenter.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailActivity_MembersInjector.injectPresenter(instance, getOrderDetailPresenter());
    return instance;
  }

  /**
   * SpHelper, then DataManager, then a new OrderDetailDriverPresenter.
   */
  private OrderDetailDriverActivity injectOrderDetailDriverActivity(
      OrderDetailDriverActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailDriverActivity_MembersInjector.injectPresenter(instance, getOrderDetailDriverPresenter());
    return instance;
  }

  /**
   * Unlike injectChangeLanguageFragment, this sets the presenter before the SpHelper; both come
   * after the base DataManager.
   */
  private OrderDetailTopSummaryFragment injectOrderDetailTopSummaryFragment(
      OrderDetailTopSummaryFragment instance) {
    BaseFragment_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailTopSummaryFragment_MembersInjector.injectPresenter(instance, getOrderDetailTopSummaryPresenter());
    OrderDetailTopSummaryFragment_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Trace for one OrderListActivity: getSp() fills the BaseActivity field, and getDataManager()
   * fills the BaseDataActivity field. getOrderListPresenter then calls getDataManager() again, and
   * the new presenter is stored on the activity.
   */
  private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    OrderListActivity_MembersInjector.injectPresenter(instance, getOrderListPresenter());
    return instance;
  }

  /**
   * SpHelper, then DataManager, then a new SearchPresenter.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    SearchActivity_MembersInjector.injectPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * SpHelper, then DataManager, then a new SignaturePresenter.
   */
  private SignatureActivity injectSignatureActivity(SignatureActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    SignatureActivity_MembersInjector.injectPresenter(instance, getSignaturePresenter());
    return instance;
  }

  /**
   * SpHelper, then DataManager, then a new ThanksPresenter.
   */
  private ThanksActivity injectThanksActivity(ThanksActivity instance) {
    BaseActivity_MembersInjector.injectSp(instance, Preconditions.checkNotNull(appComponent.getSp(), "Cannot return null from a non-@Nullable component method"));
    BaseDataActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    ThanksActivity_MembersInjector.injectPresenter(instance, getThanksPresenter());
    return instance;
  }

  /**
   * Public, so any Builder can be passed in. Only build() checks that an AppComponent is set;
   * initialize copies whatever the builder holds.
   */
  public DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder. build() on it fails until appComponent(...) has been
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each public inject method forwards to its private injector and drops the return value, since
   * the caller's object is filled in place.
   */
  @Override
  public void inject(final HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(final OrderListActivity activity) {
    injectOrderListActivity(activity);
  }

  @Override
  public void inject(final ContentWebViewActivity activity) {
    injectContentWebViewActivity(activity);
  }

  @Override
  public void inject(final BranchRequestActivity activity) {
    injectBranchRequestActivity(activity);
  }

  @Override
  public void inject(final OrderDeliveryActivity activity) {
    injectOrderDeliveryActivity(activity);
  }

  @Override
  public void inject(final MessageDetailActivity activity) {
    injectMessageDetailActivity(activity);
  }

  @Override
  public void inject(final MessageListActivity activity) {
    injectMessageListActivity(activity);
  }

  @Override
  public void inject(final SignatureActivity activity) {
    injectSignatureActivity(activity);
  }

  @Override
  public void inject(final OrderDetailDriverActivity activity) {
    injectOrderDetailDriverActivity(activity);
  }

  /**
   * Fragments go through the same component as activities. Java picks the overload from the
   * argument's static type.
   */
  @Override
  public void inject(final OrderDetailTopSummaryFragment fragment) {
    injectOrderDetailTopSummaryFragment(fragment);
  }

  @Override
  public void inject(final OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  /**
   * Takes the abstract base type, so a subclass passed here gets only the DataManager and
   * presenter fields that injectAbsHomeFragment writes.
   */
  @Override
  public void inject(final AbsHomeFragment fragment) {
    injectAbsHomeFragment(fragment);
  }

  @Override
  public void inject(final LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(final FranchiseActivity activity) {
    injectFranchiseActivity(activity);
  }

  @Override
  public void inject(final FranchiseOrderListActivity activity) {
    injectFranchiseOrderListActivity(activity);
  }

  @Override
  public void inject(final FranchiseNewOrderActivity activity) {
    injectFranchiseNewOrderActivity(activity);
  }

  @Override
  public void inject(final ThanksActivity activity) {
    injectThanksActivity(activity);
  }

  @Override
  public void inject(final SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(final ChangeLanguageFragment fragment) {
    injectChangeLanguageFragment(fragment);
  }

  /**
   * Holds the one required input, the AppComponent, until build() creates the component. Each
   * build() call makes a separate component that shares the AppComponent set here.
   */
  public static final class Builder {
    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * Throws IllegalStateException naming AppComponent when appComponent(...) was never called;
     * otherwise passes this builder to the constructor.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(final ActivityModule activityModule) {
      // The module passes through Preconditions.a and is then dropped. Only the builder is returned, to keep
      // call chaining.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null at once with a NullPointerException, so the failure shows up at this call and
     * not later in build(). Calling it again replaces the earlier value.
     */
    public Builder appComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Used by initialize; it returns the field as it is, null included.
     */
    public static AppComponent getAppComponent(final Builder builder) {
      return builder.appComponent;
    }
  }
}
