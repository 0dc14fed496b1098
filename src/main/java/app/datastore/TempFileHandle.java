/*
 * A CloseableFile subtype that adds nothing; StoreUpdateContinuation keeps one as its owner.
 */
package app.datastore;

import java.io.File;

public final class TempFileHandle extends CloseableFile {
    public TempFileHandle(File file) {
        super(file);
    }
}
