/*
 * Wraps a File with an atomic closed flag; close only sets the flag and leaves the file itself
 * untouched, so calling it repeatedly is harmless.
 */
package app.datastore;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class CloseableFile implements ScopeHandle {
  public final File file;
  public final AtomicBoolean closed;

  public CloseableFile(File file) {
      this.file = file;
      this.closed = new AtomicBoolean(false);
  }

  @Override
  public final void close() {
    closed.set(true);
  }
}
