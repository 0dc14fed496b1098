// Stands in for a renamed media-player (ExoPlayer) listener interface (its data source module is not in the build): told when a transfer ends.
package loader;

import transfer.TransferListener;

public interface FontStyle {
    void onTransferEnd(TransferListener source, boolean endOfStream);
}
