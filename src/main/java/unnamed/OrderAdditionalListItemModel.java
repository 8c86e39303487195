package unnamed;

import com.rallemex.terminus.views.additionallistview.OrderAdditionalListItemView;
import com.lolaflora.terminus.R;

/**
 * Epoxy-style model for OrderAdditionalListItemView. The name, value and url fields are inherited,
 * not declared here. Any new field must also be handled in equals, hashCode, toString and j().
 */
public class OrderAdditionalListItemModel extends BaseEpoxyModel
    implements h00<OrderAdditionalListItemView>,
        OrderAdditionalListItemModelBuilder {
  public s00<OrderAdditionalListItemModel, OrderAdditionalListItemView>
      boundListener;
  public w00<OrderAdditionalListItemModel, OrderAdditionalListItemView>
      unbindListener;
  public y00<OrderAdditionalListItemModel, OrderAdditionalListItemView>
      visibilityChangedListener;
  public x00<OrderAdditionalListItemModel, OrderAdditionalListItemView>
      visibilityStateListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderAdditionalListItemModel)) return false;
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
    // Null-safe comparison: two null names count as equal, while null and non-null differ. The
    // same rule applies to value and url.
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
    // Must stay in step with equals. Each listener adds only 1 or 0, so models that differ only in
    // which listener instance is set hash the same. A set boundListener adds 31^6 = 887,503,681,
    // and later steps may wrap in int arithmetic.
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
  public void e(OrderAdditionalListItemView object) {
    // The superclass handles unbind first, and only then is the listener notified.
    super.e(object);
    if (unbindListener != null) {
      unbindListener.a(this, object);
    }
  }

  @Override
  public OrderAdditionalListItemModel l() {
    super.l();
    return this;
  }

  @Override
  public OrderAdditionalListItemModel j(boolean hidden) {
    super.j(hidden);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel setUrl(String url) {
    // Like every setter here, this calls i() before assigning. New setters should keep that order.
    i();
    this.url = url;
    return this;
  }

  @Override
  public OrderAdditionalListItemModel j() {
    // Every field, including the listeners, is reset to null before super.j() runs. A field left
    // out here would survive the reset.
    boundListener = null;
    unbindListener = null;
    visibilityChangedListener = null;
    visibilityStateListener = null;
    name = null;
    value = null;
    url = null;
    super.j();
    return this;
  }

  @Override
  public OrderAdditionalListItemModel setName(String name) {
    i();
    this.name = name;
    return this;
  }

  @Override
  public OrderAdditionalListItemModel e() {
    super.e();
    return this;
  }

  @Override
  public void a(nz modelInfo) {
    super.a(modelInfo);
    b(modelInfo);
  }

  @Override
  public void a(e00 bindContext, OrderAdditionalListItemView object, int position) {
    // bindContext and the view are not used here. Only the phase message and position are passed
    // on.
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @j1
  public int a() {
    return R.layout.order_addtional_list_item_model;
  }

  @Override
  public void a(OrderAdditionalListItemView view, int position) {
    // The listener runs before the during-bind check below. Any change it makes to this model
    // comes before that call.
    if (boundListener != null) {
      boundListener.a(this, view, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public OrderAdditionalListItemModel setBoundListener(
          s00<OrderAdditionalListItemModel, OrderAdditionalListItemView> listener) {
    i();
    boundListener = listener;
    return this;
  }

  @Override
  public OrderAdditionalListItemModel setUnbindListener(
          w00<OrderAdditionalListItemModel, OrderAdditionalListItemView>
              listener) {
    i();
    unbindListener = listener;
    return this;
  }

  @Override
  public void a(int position, OrderAdditionalListItemView view) {
    // The listener sees the event before the superclass does.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.a(this, view, position);
    }
    super.a(position, view);
  }

  @Override
  public OrderAdditionalListItemModel setVisibilityChangedListener(
          y00<
          OrderAdditionalListItemModel, OrderAdditionalListItemView>
              listener) {
    i();
    visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void a(
      float percentVisibleHeight,
      float percentVisibleWidth,
      int visibleHeight,
      int visibleWidth,
      OrderAdditionalListItemView view) {
    // Same order as above: the listener runs first, then the superclass gets the unchanged values.
    if (visibilityStateListener != null) {
      visibilityStateListener.a(
          this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.a(
        percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public OrderAdditionalListItemModel setVisibilityStateChangedListener(
          x00<
          OrderAdditionalListItemModel, OrderAdditionalListItemView>
              listener) {
    i();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public OrderAdditionalListItemModel setValue(String value) {
    i();
    this.value = value;
    return this;
  }

  @Override
  public OrderAdditionalListItemModel a(long id) {
    super.a(id);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel a(@p1 Number... ids) {
    super.a(ids);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel a(long id1, long id2) {
    super.a(id1, id2);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel a(@p1 CharSequence key) {
    super.a(key);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel a(@p1 CharSequence key, @p1 CharSequence... keys) {
    super.a(key, keys);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel a(@p1 CharSequence key, long id) {
    super.a(key, id);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel a(@j1 int layoutRes) {
    super.a(layoutRes);
    return this;
  }

  @Override
  public OrderAdditionalListItemModel a(@p1 vz.c tag) {
    super.a(tag);
    return this;
  }
}
