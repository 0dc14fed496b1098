// Stands in for ExoPlayer's renamed transfer source type (not served); only passed on here.
package transfer;

public interface TransferListener {
}
