/*
 * Holds the immutable state of the MrzPageState screen: UI resources, a date format, whether the
 * MRZ fields show, and four int error values for the MRZ, document number, date of birth and date
 * of expiry. equals, hashCode and toString each cover all seven fields in declaration order, so
 * states holding the same values compare equal and hash alike.
 */
package app.capture.ui;

import com.pelmelin.core.configuration.DateFormat;
import com.pelmelin.core.configuration.UIResources;

public final class MrzPageState {
    public final UIResources uiResources;
    public final DateFormat dateFormat;
    public final boolean showMrzFields;
    public final int mrzError;
    public final int documentNumberError;
    public final int dateOfBirthError;
    public final int dateOfExpiryError;

    public MrzPageState(UIResources uiResources, DateFormat dateFormat, boolean showMrzFields, int mrzError, int documentNumberError, int dateOfBirthError, int dateOfExpiryError) {
        this.uiResources = uiResources;
        this.dateFormat = dateFormat;
        this.showMrzFields = showMrzFields;
        this.mrzError = mrzError;
        this.documentNumberError = documentNumberError;
        this.dateOfBirthError = dateOfBirthError;
        this.dateOfExpiryError = dateOfExpiryError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this instanceof test, so equals(null) is false.
        if (!(other instanceof MrzPageState)) {
            return false;
        }
        MrzPageState that = (MrzPageState) other;
        if (!X9.j.a(this.uiResources, that.uiResources)) {
            return false;
        }
        // dateFormat is compared with !=, that is by identity, so two distinct DateFormat objects
        // count as different even if they hold the same value.
        if (this.dateFormat != that.dateFormat) {
            return false;
        }
        if (this.showMrzFields != that.showMrzFields) {
            return false;
        }
        if (this.mrzError != that.mrzError) {
            return false;
        }
        if (this.documentNumberError != that.documentNumberError) {
            return false;
        }
        if (this.dateOfBirthError != that.dateOfBirthError) {
            return false;
        }
        if (this.dateOfExpiryError != that.dateOfExpiryError) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uiResources and dateFormat are both dereferenced here, so hashCode needs both non-null.
        int result = this.uiResources.hashCode() * 31;
        // The date format's hash is added to the running total and the sum multiplied by 31, ready
        // for the next field.
        int result2 = ((this.dateFormat.hashCode() + result) * 31);
        int result3 = text.a_2.f(result2, 31, this.showMrzFields);
        int result4 = text.a_2.c(this.mrzError, result3, 31);
        int result5 = text.a_2.c(this.documentNumberError, result4, 31);
        int result6 = text.a_2.c(this.dateOfBirthError, result5, 31);
        // The last field is added without a further factor of 31.
        return Integer.hashCode(this.dateOfExpiryError) + result6;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MrzPageState(uiResources=");
        sb.append(this.uiResources);
        sb.append(", dateFormat=");
        sb.append(this.dateFormat);
        sb.append(", showMrzFields=");
        sb.append(this.showMrzFields);
        sb.append(", mrzError=");
        sb.append(this.mrzError);
        sb.append(", documentNumberError=");
        sb.append(this.documentNumberError);
        sb.append(", dateOfBirthError=");
        sb.append(this.dateOfBirthError);
        sb.append(", dateOfExpiryError=");
        return text.a_2.m(sb, this.dateOfExpiryError, ')');
    }
}
