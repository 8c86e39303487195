package unnamed;

/**
 * The kind of a server error, kept beside {@code Error.Type} for the app's own use.
 */
public enum ErrorType {
}
