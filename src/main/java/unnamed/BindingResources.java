/*
 * Exposes a single int id constant through a nested holder class.
 */
package unnamed;

public final class BindingResources {
    public static final class DataBindingIds {
        public static final int dataBinding = 2131230848;
    }
}
