/*
 * Immutable value holder for four error strings, one each for the MRZ, document number, date of
 * birth and date of expiry, any of which may be null. equals and hashCode both cover all four
 * fields and treat two nulls as equal, so instances with the same texts behave the same as map
 * keys.
 */
package app.manualinput;

import checks.NullSafeEquals;

public final class ErrorTexts {
   public final String mrz;
   public final String documentNumber;
   public final String dateOfBirth;
   public final String dateOfExpiry;

   public ErrorTexts(String mrz, String documentNumber, String dateOfBirth, String dateOfExpiry) {
      this.mrz = mrz;
      this.documentNumber = documentNumber;
      this.dateOfBirth = dateOfBirth;
      this.dateOfExpiry = dateOfExpiry;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorTexts)) {
         return false;
      } else {
         ErrorTexts texts = (ErrorTexts)other;
         if (!NullSafeEquals.areEqual(this.mrz, texts.mrz)) {
            return false;
         } else if (!NullSafeEquals.areEqual(this.documentNumber, texts.documentNumber)) {
            return false;
         } else if (!NullSafeEquals.areEqual(this.dateOfBirth, texts.dateOfBirth)) {
            return false;
         } else {
            return NullSafeEquals.areEqual(this.dateOfExpiry, texts.dateOfExpiry);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A null field contributes 0 to the hash.
      String value = this.mrz;
      int mrzHash;
      if (value == null) {
         mrzHash = 0;
      } else {
         mrzHash = value.hashCode();
      }

      value = this.documentNumber;
      int documentNumberHash;
      if (value == null) {
         documentNumberHash = 0;
      } else {
         documentNumberHash = value.hashCode();
      }

      value = this.dateOfBirth;
      int dateOfExpiryHash = 0;
      int dateOfBirthHash;
      if (value == null) {
         dateOfBirthHash = 0;
      } else {
         dateOfBirthHash = value.hashCode();
      }

      value = this.dateOfExpiry;
      if (value != null) {
         dateOfExpiryHash = value.hashCode();
      }

      // Each field is multiplied by 31 once for every later field: with only mrz set, to a hash of
      // m, the result is m times 29791 (31 cubed), and with every field null it is 0.
      return ((documentNumberHash + mrzHash * 31) * 31 + dateOfBirthHash) * 31 + dateOfExpiryHash;
   }

   @Override
   public final String toString() {
      // The builder stops after the dateOfExpiry label; the last value and the closing parenthesis
      // go to the next call.
      StringBuilder builder = (new StringBuilder("ErrorTexts(mrz=")).append(this.mrz).append(", documentNumber=").append(this.documentNumber).append(", dateOfBirth=").append(this.dateOfBirth).append(", dateOfExpiry=");
      return text.a_2.o(builder, this.dateOfExpiry, ')');
   }
}
