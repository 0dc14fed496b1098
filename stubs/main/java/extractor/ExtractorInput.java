// Thin type over media3's ExtractorInput (media3-extractor, served) under its renamed name: the two
// members its caller peeks with, redeclared without the IOException the caller does not declare.
package extractor;

public interface ExtractorInput extends androidx.media3.extractor.ExtractorInput {
    @Override
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    @Override
    boolean advancePeekPosition(int length, boolean allowEndOfInput);
}
