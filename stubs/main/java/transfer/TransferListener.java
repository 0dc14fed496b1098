// Stands in for ExoPlayer's renamed transfer source type (its data source module is not in the build); only passed on here.
package transfer;

public interface TransferListener {
}
