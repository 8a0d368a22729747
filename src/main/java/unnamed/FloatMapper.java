/*
 * Single-method interface that maps one float to another, usable as a lambda.
 */
package unnamed;

public interface FloatMapper {
    float map(float f);
}
