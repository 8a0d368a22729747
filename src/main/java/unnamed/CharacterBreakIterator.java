/*
 * Finds character boundaries in text fixed at construction, using java.text.BreakIterator:
 * nextBoundary returns the boundary after an offset and previousBoundary the one before it, or
 * BreakIterator.DONE past either end.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends StateFlowFactory {
   public final BreakIterator breakIterator = BreakIterator.getCharacterInstance();

   public CharacterBreakIterator(CharSequence text) {
      // The text is copied with toString, so later edits to a mutable CharSequence are not seen.
      this.breakIterator.setText(text.toString());
   }

   @Override
   public int nextBoundary(int offset) {
      return this.breakIterator.following(offset);
   }

   @Override
   public int previousBoundary(int offset) {
      return this.breakIterator.preceding(offset);
   }
}
