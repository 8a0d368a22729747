/*
 * Holds the display name and suggested email for a pending VK registration, compared by value.
 */
package unnamed;

public final class PendingVkontakteRegistration {

   public final String displayName;
   public final String suggestedEmail;

   public PendingVkontakteRegistration(String displayName, String suggestedEmail) {
      super();
      this.displayName = displayName;
      this.suggestedEmail = suggestedEmail;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PendingVkontakteRegistration) {
            PendingVkontakteRegistration registration = (PendingVkontakteRegistration)other;
            // A null suggestedEmail on this object throws NullPointerException here.
            if (CommonUtils.areEqual(this.displayName, registration.displayName) && this.suggestedEmail.equals(registration.suggestedEmail)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null. Example: displayName "a" and suggestedEmail "b" give 97 * 31
      // + 98 = 3105.
      return this.suggestedEmail.hashCode() + this.displayName.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "PendingVkontakteRegistration(displayName=" + this.displayName + ", suggestedEmail=" + this.suggestedEmail + ")";
   }
}
