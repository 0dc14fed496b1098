// Stands in for a renamed media-player (ExoPlayer) interface (not served): whether a source is transferring.
package items;

import transfer.TransferListener;

public interface ItemProvider {
    boolean isTransferring(TransferListener source);
}
