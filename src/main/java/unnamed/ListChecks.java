/*
 * Tells whether a collection has elements; a null collection counts as empty.
 */
package unnamed;

import java.util.Collection;

public final class ListChecks {

    private ListChecks() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
