/*
 * Declares a test on a Candidate together with one extra boolean flag.
 */
package unnamed;

public interface BooleanPredicate {
   boolean test(Candidate candidate, boolean flag);
}
