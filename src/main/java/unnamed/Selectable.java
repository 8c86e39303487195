/*
 * Two boolean queries on an item: selected and checked.
 */
package unnamed;

public interface Selectable {

    boolean isSelected();

    boolean isChecked();
}
