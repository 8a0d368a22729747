/*
 * Holds one inset type's current side values and visibility in observable state, identified by a
 * bit index. updateFrom copies both from a window insets snapshot when the given type mask
 * includes this index. The side getters only read the stored values.
 */
package unnamed;

public final class ThemeInsetsState implements InsetsProvider {
      public final MutableBoolFlow valuesState;
      public final MutableBoolFlow visibleState;
      /**
       * Bit flag for this inset type and the only basis of equals and hashCode; the name plays no
       * part.
       */
      public final int index;
      public final String name;

      public ThemeInsetsState(int index, String name) {
         super();
         this.index = index;
         this.name = name;
         // Starts with zero insets and visible until the first matching updateFrom.
         this.valuesState = StateHelpers.mutableState(InsetValues.ZERO);
         this.visibleState = StateHelpers.mutableState(Boolean.TRUE);
      }

      @Override
      public int getTop(ScreenDensity density) {
         // Density and layout direction are ignored; the stored value is returned as is.
         return this.getValues().top;
      }

      @Override
      public int getRight(ScreenDensity density, LayoutDir layoutDirection) {
         return this.getValues().right;
      }

      @Override
      public int getBottom(ScreenDensity density) {
         return this.getValues().bottom;
      }

      @Override
      public int getLeft(ScreenDensity density, LayoutDir layoutDirection) {
         return this.getValues().left;
      }

      public final InsetValues getValues() {
         return (InsetValues)this.valuesState.getValue();
      }

      @Override
      public boolean equals(Object other) {
         boolean result = other == this;
         if (this == other) {
            result = true;
         } else if (other instanceof ThemeInsetsState) {
            result = ((ThemeInsetsState)other).index == this.index;
         } else {
            result = false;
         }

         return result;
      }

      public final void updateFrom(InsetsSnapshot windowInsets, int type) {
         // Type 0 updates unconditionally; otherwise one shared bit is enough, so index 2 updates
         // for type 6 (6 & 2 = 2) but not for type 1.
         if (type == 0 || (type & this.index) != 0) {
            InsetValues values = windowInsets.impl.getInsets(this.index);
            this.valuesState.setValue(values);
            boolean newAnimatingState = windowInsets.impl.isVisible(this.index);
            this.visibleState.setValue(newAnimatingState);
         }

      }

      @Override
      public int hashCode() {
         return this.index;
      }

      @Override
      public String toString() {
         return this.name + '(' + this.getValues().left + ", " + this.getValues().top + ", " + this.getValues().right + ", " + this.getValues().bottom + ')';
      }
   }
