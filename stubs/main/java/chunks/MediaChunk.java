// Stands in for ExoPlayer's Chunk (not served): a loadable piece of media.
package chunks;

public abstract class MediaChunk {
}
