package unnamed;

/**
 * A two-argument test that may throw a checked exception; both arguments are marked not null.
 */
public interface ThrowingBiPredicate<T1, T2> {
  boolean test(@ParamNotNull T1 t1, @ParamNotNull T2 t2) throws Exception;
}
