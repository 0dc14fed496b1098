// Stands in for a renamed media-player (ExoPlayer) listener interface (not served): told when a transfer ends.
package loader;

import transfer.TransferListener;

public interface FontStyle {
    void onTransferEnd(TransferListener source, boolean endOfStream);
}
