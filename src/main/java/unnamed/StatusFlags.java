/*
 * Two boolean queries on an object: visible and enabled.
 */
package unnamed;

public interface StatusFlags {

    boolean isVisible();

    boolean isEnabled();
}
