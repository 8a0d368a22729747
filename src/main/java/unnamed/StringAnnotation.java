/*
 * Annotation value wrapping one string. It is equal to any StringAnnotation with an equal string
 * and is hashed by the string alone. A null value throws from hashCode and when compared with
 * another StringAnnotation.
 */
package unnamed;

public final class StringAnnotation implements AnnotationValue {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StringAnnotation ? this.value.equals(((StringAnnotation) other).value) : false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "StringAnnotation(value=" + this.value + ")";
    }
}
