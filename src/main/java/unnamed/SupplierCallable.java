/*
 * Adapts a ValueSupplier to Callable: each call() returns supplier.get() directly, and
 * fromSupplier just wraps the given supplier in a new instance.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SupplierCallable implements Callable {
    public final ValueSupplier supplier;

    public SupplierCallable(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    public static Callable fromSupplier(ValueSupplier supplier) {
        return new SupplierCallable(supplier);
    }

    @Override
    public Object call() {
        return this.supplier.get();
    }
}
