/*
 * Copies a throwable into plain fields: message, class name, stack trace run through the mapper,
 * and the cause converted the same way recursively, so the chain ends where getCause() returns
 * null.
 */
package unnamed;

public class SerializedThrowable {
    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final SerializedThrowable cause;

    public SerializedThrowable(Throwable throwable, StackTraceMapper mapper) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = mapper.map(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.cause = cause == null ? null : new SerializedThrowable(cause, mapper);
    }
}
