/*
 * Abstract property adapter: apply, getSettings and getConfig forward to getReflected(), which
 * must be a TwoReceiverMutableProperty or the cast throws ClassCastException. applyDirect instead
 * reads getValue with both receivers locally, and getDescriptor comes from
 * ReflectionFactory.mutableProperty(this).
 */
package unnamed;

public abstract class DelegatingFunction extends MutablePropertyBase implements TwoReceiverMutableProperty {
    @Override
    @SinceVersion(version = "1.1")
    public Object apply(Object obj, Object obj2) {
        return ((TwoReceiverMutableProperty) getReflected()).apply(obj, obj2);
    }

    @Override
    public Object applyDirect(Object obj, Object obj2) {
        return getValue(obj, obj2);
    }

    @Override
    public ReflectedCallable getDescriptor() {
        return ReflectionFactory.mutableProperty(this);
    }

    @Override
    public TwoReceiverProperty.Settings getSettings() {
        return ((TwoReceiverMutableProperty) getReflected()).getSettings();
    }

    @Override
    public TwoReceiverMutableProperty.Config getConfig() {
        return ((TwoReceiverMutableProperty) getReflected()).getConfig();
    }
}
