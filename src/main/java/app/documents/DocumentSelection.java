package app.documents;

import androidx.annotation.StringRes;

import java.util.ArrayList;

/**
 * One choice on the document selection screen: its button text and the document types it stands
 * for, in the flow's order.
 */
public final class DocumentSelection {
    @StringRes
    public final int title;
    public final ArrayList types;

    public DocumentSelection(@StringRes int title, ArrayList types) {
        this.title = title;
        this.types = types;
    }

    /** The choice's button view id: its title resource, unique among the choices. */
    public int getId() {
        return title;
    }
}
