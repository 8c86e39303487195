package unnamed;

/**
 * Eight-argument function. The arguments and the result are all marked not-null, and it may throw.
 */
public interface OctaFunction<T1, T2, T3, T4, T5, T6, T7, T8, R> {
    @ParamNotNull
    R invoke(@ParamNotNull T1 t1, @ParamNotNull T2 t2, @ParamNotNull T3 t3,
             @ParamNotNull T4 t4, @ParamNotNull T5 t5, @ParamNotNull T6 t6,
             @ParamNotNull T7 t7, @ParamNotNull T8 t8) throws Exception;
}
