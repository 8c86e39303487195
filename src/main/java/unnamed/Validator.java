package unnamed;

/**
 * Gives us ability to check for a validatable object.
 */
public interface Validator {
    /**
     * Checks for the object to decide whether it is valid or not.
     *
     * @return true if it's valid. Otherwise it's false.
     */
    boolean isValid();
}
