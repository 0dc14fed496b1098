package camerax.support;

import extractor.ExtractorInput;
import parsing.ParsableBytes;

/** Utility parsing methods for MP4 container. */
public abstract class Mp4Parser {
    /**
     * Peeks the boxes of the input. The first box must be an 'ftyp' box starting with 'heic';
     * after it, boxes are skipped until an 'mpvd' box is found.
     *
     * @param input The {@link ExtractorInput} from which data is peeked.
     * @param skipToBoxData If {@code false}, returns once the first box has been checked.
     * @return Whether the expected boxes were found.
     */
    public static boolean findMoovBox(ExtractorInput input, boolean skipToBoxData) {
        // 16 bytes holds the 8-byte header plus an optional 8-byte extended size.
        ParsableBytes scratch = new ParsableBytes(16);
        boolean atFirstBox = true;
        while (true) {
            // The position goes back to 0, so the size and type reads start at the first peeked
            // byte.
            scratch.reset(8);
            if (!input.peekFully(scratch.data, 0, 8, true)) {
                // Data Unavailable
                return false;
            }
            long size = scratch.readUnsignedInt();
            int type = scratch.readInt();

            int headerSize;
            // A size of 1 means a 64-bit size follows. readLong continues at byte 8, after the
            // size and type reads.
            if (size == 1L) {
                // 64-bit box size follows the type
                if (!input.peekFully(scratch.data, 8, 8, true)) {
                    // Data Unavailable
                    return false;
                }
                size = scratch.readLong();
                headerSize = 16;
            } else {
                headerSize = 8;
            }

            long headerLength = headerSize;
            // This rejects sizes 0 and 1 as well as any size smaller than the header just read.
            if (size < headerLength) {
                return false;
            }

            int dataSize = (int) (size - headerLength);

            if (atFirstBox) {
                // 'ftyp'
                if (type != 1718909296 || dataSize < 8) {
                    return false;
                }
                scratch.reset(4);
                input.peekFully(scratch.data, 0, 4, false);
                // 'heic'
                if (scratch.readInt() != 1751476579) {
                    return false;
                }

                if (skipToBoxData) {
                    // The 4 data bytes already peeked are not skipped twice. A 24-byte first box
                    // gives 16 data bytes, so it advances 12.
                    dataSize -= 4;
                    input.advancePeekPosition(dataSize, false);
                    atFirstBox = false;
                    continue;
                }
            } else if (type != 1836086884) {
                // Not an 'mpvd' box: skip it
                if (dataSize != 0) {
                    // Zero-length data needs no advance, and the loop reads the next header
                    // directly.
                    input.advancePeekPosition(dataSize, false);
                }
                continue;
            }
            // Reached for the matching later box, or after the first box when skipToBoxData is
            // false.
            return true;
        }
    }
}
