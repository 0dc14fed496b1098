/*
 * Holds the immutable state of the CanPageState screen: a UIResources object, the ids of the label
 * text, about text and error field name, and the canError value. equals, hashCode and toString
 * each cover all five fields in declaration order, so two states holding the same values compare
 * equal and hash alike.
 */
package app.capture.ui;

import com.pelmelin.core.configuration.UIResources;

public final class CanPageState {
    public final UIResources uiResources;
    public final int canLabelTextId;
    public final int aboutTextId;
    public final int errorFieldNameId;
    public final int canError;

    public CanPageState(UIResources uiResources, int canLabelTextId, int aboutTextId, int errorFieldNameId, int canError) {
        this.uiResources = uiResources;
        this.canLabelTextId = canLabelTextId;
        this.aboutTextId = aboutTextId;
        this.errorFieldNameId = errorFieldNameId;
        this.canError = canError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof CanPageState)) {
            return false;
        }
        CanPageState that = (CanPageState) other;
        if (!X9.j.a(this.uiResources, that.uiResources)) {
            return false;
        }
        if (this.canLabelTextId != that.canLabelTextId) {
            return false;
        }
        if (this.aboutTextId != that.aboutTextId) {
            return false;
        }
        if (this.errorFieldNameId != that.errorFieldNameId) {
            return false;
        }
        if (this.canError != that.canError) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uiResources is dereferenced directly, so hashCode needs it non-null, while equals only
        // passes it on to X9.j.a.
        int result = this.uiResources.hashCode() * 31;
        int result2 = text.a_2.c(this.canLabelTextId, result, 31);
        int result3 = text.a_2.c(this.aboutTextId, result2, 31);
        int result4 = text.a_2.c(this.errorFieldNameId, result3, 31);
        // canError is added to the running total last, without the factor of 31 applied after the
        // earlier fields.
        return Integer.hashCode(this.canError) + result4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CanPageState(uiResources=");
        sb.append(this.uiResources);
        sb.append(", canLabelTextId=");
        sb.append(this.canLabelTextId);
        sb.append(", aboutTextId=");
        sb.append(this.aboutTextId);
        sb.append(", errorFieldNameId=");
        sb.append(this.errorFieldNameId);
        sb.append(", canError=");
        return text.a_2.m(sb, this.canError, ')');
    }
}
