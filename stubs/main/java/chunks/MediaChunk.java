// Stands in for ExoPlayer's Chunk (its player module is not in the build): a loadable piece of media.
package chunks;

public abstract class MediaChunk {
}
