package unnamed;

/**
 * Access to the application's resources, bound to ContextHelper.
 */
public interface ResourceManager {
}
