// Stands in for Flutter's image decoder metrics (renamed): what a decode may note about the image.
package imaging;

public final class DecodeHints {
}
