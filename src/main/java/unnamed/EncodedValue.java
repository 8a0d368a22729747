/*
 * Runtime-visible parameter annotation carrying an encoding name, "binary" unless given, and a
 * value string.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
@Documented
public @interface EncodedValue {
    String encoding() default "binary";
    String value() default "";
}
