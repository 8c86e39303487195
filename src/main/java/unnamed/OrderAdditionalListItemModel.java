/*
 * An Epoxy model for an OrderAdditionalListItemView, carrying three strings (name, value, url) and
 * up to four optional listener callbacks. Each setter calls onMutation(), assigns the field and
 * returns this, so calls can be chained. A controller adds the model through addTo. When a view is
 * bound, handlePreBind checks that the model has not changed since it was added, and
 * handlePostBind fires the bound listener and then checks again. Unbind and the visibility
 * callbacks forward to their listeners, and equals and hashCode compare the strings plus whether
 * each listener is set.
 */
package unnamed;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.rallemex.terminus.views.additionallistview.OrderAdditionalListItemView;
import com.lolaflora.terminus.R;

/**
 * Epoxy-style model for OrderAdditionalListItemView. The name, value and url fields are inherited,
 * not declared here. Any new field must also be handled in equals, hashCode, toString and reset().
 */
public class OrderAdditionalListItemModel extends BaseEpoxyModel
    implements GeneratedModel<OrderAdditionalListItemView>,
        OrderAdditionalListItemModelBuilder {
  /**
   * Called from handlePostBind with the bound view and its adapter position, before the post-bind
   * state check runs.
   */
  public OnModelBoundListener<OrderAdditionalListItemModel, OrderAdditionalListItemView>
      boundListener;
  /**
   * Fired from unbind only after super.unbind has finished with the view.
   */
  public OnModelUnboundListener<OrderAdditionalListItemModel, OrderAdditionalListItemView>
      unbindListener;
  /**
   * Holds an OnModelVisibilityStateChangedListener. It is set by setVisibilityChangedListener and
   * called from onVisibilityStateChanged.
   */
  public OnModelVisibilityStateChangedListener<OrderAdditionalListItemModel, OrderAdditionalListItemView>
      visibilityChangedListener;
  /**
   * Holds an OnModelVisibilityChangedListener. It is set by setVisibilityStateChangedListener and
   * called from onVisibilityChanged.
   */
  public OnModelVisibilityChangedListener<OrderAdditionalListItemModel, OrderAdditionalListItemView>
      visibilityStateListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderAdditionalListItemModel)) return false;
    // The base class compares its own inherited state first, so two models with equal strings can
    // still differ here.
    if (!super.equals(o)) return false;
    OrderAdditionalListItemModel that = (OrderAdditionalListItemModel) o;
    // Listeners only count by whether they are set.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    // These null-safe checks treat two null names as equal, but null and "" as different. The same
    // pattern applies to value and url.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      return false;
    }
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals: each listener adds 1 or 0 rather than its own hash. For a base hash h,
    // a set boundListener gives 31*h+1 and an unset one gives 31*h, so any two non-null listeners
    // hash alike, which keeps hashCode consistent with equals.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (name != null ? name.hashCode() : 0);
    _result = 31 * _result + (value != null ? value.hashCode() : 0);
    _result = 31 * _result + (url != null ? url.hashCode() : 0);
    return _result;
  }

  public String getName() {
    return name;
  }

  public String getUrl() {
    return url;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Only the three strings and the base class's text are printed; the listeners are left out.
    return "OrderAdditionalListAdapterModel_{"
        + "mName="
        + name
        + ", "
        + "mValue="
        + value
        + ", "
        + "mUrl="
        + url
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(OrderAdditionalListItemView object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderAdditionalListItemModel show() {
    // The show and hide overrides only narrow the return type so they can be chained; all
    // behaviour comes from the base class.
    super.show();
    return this;
  }

  @Override
  public OrderAdditionalListItemModel show(boolean hidden) {
    super.show(hidden);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel setUrl(String url) {
    // Like every setter here, this calls onMutation() before assigning. New setters should keep that order.
    onMutation();
    this.url = url;
    return this;
  }

  @Override
  public OrderAdditionalListItemModel reset() {
    // Every field, including the listeners, is reset to null before super.reset() runs. A field left
    // out here would survive the reset.
    boundListener = null;
    unbindListener = null;
    visibilityChangedListener = null;
    visibilityStateListener = null;
    name = null;
    value = null;
    url = null;
    // The base reset runs last, after this class's fields are already null.
    super.reset();
    return this;
  }

  @Override
  public OrderAdditionalListItemModel setName(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  @Override
  public OrderAdditionalListItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public void addTo(EpoxyController modelInfo) {
    super.addTo(modelInfo);
    // The debug validation records the model's state at add time, which the checks in
    // handlePreBind and handlePostBind compare against.
    addWithDebugValidation(modelInfo);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder bindContext, OrderAdditionalListItemView object, int position) {
    // This check fails if a setter ran after addTo but before binding, because every setter calls
    // onMutation().
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // This layout is used unless layout(int) has set another one.
    return R.layout.order_addtional_list_item_model;
  }

  @Override
  public void handlePostBind(OrderAdditionalListItemView view, int position) {
    // The listener runs before the check on the next line, so a listener that calls a setter on
    // this model trips the "during the bind call" check.
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderAdditionalListItemModel setBoundListener(
          OnModelBoundListener<OrderAdditionalListItemModel, OrderAdditionalListItemView> listener) {
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public OrderAdditionalListItemModel setUnbindListener(
          OnModelUnboundListener<OrderAdditionalListItemModel, OrderAdditionalListItemView>
              listener) {
    onMutation();
    unbindListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int position, OrderAdditionalListItemView view) {
    // The listener sees the visibility change before the base class handles it.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityStateChanged(this, view, position);
    }
    super.onVisibilityStateChanged(position, view);
  }

  @Override
  public OrderAdditionalListItemModel setVisibilityChangedListener(
          OnModelVisibilityStateChangedListener<
          OrderAdditionalListItemModel, OrderAdditionalListItemView>
              listener) {
    onMutation();
    visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      OrderAdditionalListItemView view) {
    // The listener and the base class get the same values in a different order: the listener takes
    // the model and view first, while super takes the view last.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityChanged(
          this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(
        percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public OrderAdditionalListItemModel setVisibilityStateChangedListener(
          OnModelVisibilityChangedListener<
          OrderAdditionalListItemModel, OrderAdditionalListItemView>
              listener) {
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public OrderAdditionalListItemModel setValue(String value) {
    onMutation();
    this.value = value;
    return this;
  }

  @Override
  public OrderAdditionalListItemModel id(long id) {
    // Every id overload passes straight to the base class and returns this. The inherited id forms
    // how this model is matched across diffs.
    super.id(id);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel layout(@LayoutRes int layoutRes) {
    // Overrides the layout that getDefaultLayout returns for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback tag) {
    // A null callback is accepted and passed unchanged to the base class.
    super.spanSizeOverride(tag);
    return this;
  }
}
