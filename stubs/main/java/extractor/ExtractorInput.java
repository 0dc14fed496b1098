// Stand-in for media3's ExtractorInput (renamed; the video player is not served): called members only.
package extractor;

public interface ExtractorInput {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    boolean advancePeekPosition(int length, boolean allowEndOfInput);
}
