// Stands in for a renamed media-player (ExoPlayer) interface (its data source module is not in the build): whether a source is transferring.
package items;

import transfer.TransferListener;

public interface ItemProvider {
    boolean isTransferring(TransferListener source);
}
