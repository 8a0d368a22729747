/*
 * Final TextBase subclass that only passes the given text to its superclass.
 */
package unnamed;

public final class TextWrapper extends TextBase {
    public TextWrapper(String text) {
        super(text);
    }
}
