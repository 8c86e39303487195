/*
 * Meta-annotation kept at runtime that lists allowed classes; it can only be placed on annotation
 * types.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface TypeRestriction {

    /**
     * Defaults to an empty array when it is not given.
     */
    Class<?>[] allowedTypes() default {};
}
