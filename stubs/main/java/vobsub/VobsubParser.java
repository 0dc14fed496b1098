// Stand-in for media3's VobsubParser (the served media3 1.4.1 has none): decodes one DVD
// subpicture unit into a bitmap cue, with the palette and frame size of the VobSub index header.
package vobsub;

import android.graphics.Bitmap;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class VobsubParser implements SubtitleParser {
    /** A control sequence's delay counts in units of 1024 ticks of the 90 kHz clock. */
    private static final long DELAY_UNIT_US_NUMERATOR = 1024L * 1_000_000L;
    private static final long DELAY_UNIT_US_DENOMINATOR = 90_000L;

    private int[] palette;
    private int frameWidth;
    private int frameHeight;

    /** The first initialization entry is the text of the .idx header ("size:" and "palette:" lines). */
    public VobsubParser(List<byte[]> initializationData) {
        if (initializationData == null || initializationData.isEmpty()) {
            return;
        }
        String header = new String(initializationData.get(0), StandardCharsets.UTF_8);
        for (String line : header.split("\\r?\\n")) {
            line = line.trim();
            if (line.startsWith("palette:")) {
                String[] entries = line.substring("palette:".length()).split(",");
                int[] colors = new int[entries.length];
                try {
                    for (int i = 0; i < entries.length; i++) {
                        colors[i] = Integer.parseInt(entries[i].trim(), 16) & 0xFFFFFF;
                    }
                    palette = colors;
                } catch (NumberFormatException e) {
                    palette = null;
                }
            } else if (line.startsWith("size:")) {
                String[] size = line.substring("size:".length()).trim().split("x");
                if (size.length == 2) {
                    try {
                        frameWidth = Integer.parseInt(size[0].trim());
                        frameHeight = Integer.parseInt(size[1].trim());
                    } catch (NumberFormatException e) {
                        frameWidth = 0;
                        frameHeight = 0;
                    }
                }
            }
        }
    }

    @Override
    public int getCueReplacementBehavior() {
        return Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE;
    }

    @Override
    public void parse(byte[] data, int offset, int length, OutputOptions outputOptions,
            Consumer<CuesWithTiming> output) {
        // Without the index header's palette and frame size nothing can be drawn or placed.
        if (palette == null || frameWidth <= 0 || frameHeight <= 0 || length < 4) {
            return;
        }
        int unitSize = Math.min(readShort(data, offset), length);
        int sequence = readShort(data, offset + 2);
        int[] colorIndex = new int[4];
        int[] alpha = new int[4];
        int left = 0, right = -1, top = 0, bottom = -1;
        int topFieldOffset = -1, bottomFieldOffset = -1;
        long startUs = C.TIME_UNSET;
        long stopUs = C.TIME_UNSET;

        // Control sequences: delay, offset of the next sequence (its own offset for the last one),
        // then commands up to 0xFF.
        while (sequence + 4 <= unitSize) {
            long delayUs = readShort(data, offset + sequence)
                    * DELAY_UNIT_US_NUMERATOR / DELAY_UNIT_US_DENOMINATOR;
            int next = readShort(data, offset + sequence + 2);
            int position = sequence + 4;
            boolean end = false;
            while (!end && position < unitSize) {
                int command = data[offset + position++] & 0xFF;
                switch (command) {
                    case 0x00: // forced start
                    case 0x01: // start
                        startUs = delayUs;
                        break;
                    case 0x02: // stop
                        stopUs = delayUs;
                        break;
                    case 0x03: // palette entries of emphasis 2, emphasis 1, pattern, background
                        if (position + 2 > unitSize) {
                            return;
                        }
                        readNibbles(data, offset + position, colorIndex);
                        position += 2;
                        break;
                    case 0x04: // alpha of the same four
                        if (position + 2 > unitSize) {
                            return;
                        }
                        readNibbles(data, offset + position, alpha);
                        position += 2;
                        break;
                    case 0x05: // display area: x1, x2, y1, y2 in 12 bits each
                        if (position + 6 > unitSize) {
                            return;
                        }
                        int p = offset + position;
                        left = ((data[p] & 0xFF) << 4) | ((data[p + 1] & 0xF0) >> 4);
                        right = ((data[p + 1] & 0x0F) << 8) | (data[p + 2] & 0xFF);
                        top = ((data[p + 3] & 0xFF) << 4) | ((data[p + 4] & 0xF0) >> 4);
                        bottom = ((data[p + 4] & 0x0F) << 8) | (data[p + 5] & 0xFF);
                        position += 6;
                        break;
                    case 0x06: // pixel data of the top and the bottom field
                        if (position + 4 > unitSize) {
                            return;
                        }
                        topFieldOffset = readShort(data, offset + position);
                        bottomFieldOffset = readShort(data, offset + position + 2);
                        position += 4;
                        break;
                    case 0xFF:
                        end = true;
                        break;
                    default:
                        // An unknown command has no known length: stop reading this unit.
                        return;
                }
            }
            if (next <= sequence) {
                break;
            }
            sequence = next;
        }

        int width = right - left + 1;
        int height = bottom - top + 1;
        if (width <= 0 || height <= 0 || topFieldOffset < 0 || bottomFieldOffset < 0) {
            return;
        }
        int[] argb = new int[4];
        for (int i = 0; i < 4; i++) {
            int color = colorIndex[i] < palette.length ? palette[colorIndex[i]] : 0;
            argb[i] = (alpha[i] * 0x11) << 24 | color;
        }
        int[] pixels = new int[width * height];
        decodeField(data, offset, unitSize, topFieldOffset, 0, width, height, argb, pixels);
        decodeField(data, offset, unitSize, bottomFieldOffset, 1, width, height, argb, pixels);
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        Cue cue = new Cue.Builder()
                .setBitmap(bitmap)
                .setPosition((float) left / frameWidth)
                .setPositionAnchor(Cue.ANCHOR_TYPE_START)
                .setLine((float) top / frameHeight, Cue.LINE_TYPE_FRACTION)
                .setLineAnchor(Cue.ANCHOR_TYPE_START)
                .setSize((float) width / frameWidth)
                .setBitmapHeight((float) height / frameHeight)
                .build();
        long start = startUs == C.TIME_UNSET ? 0 : startUs;
        long duration = stopUs == C.TIME_UNSET || stopUs < start ? C.TIME_UNSET : stopUs - start;
        output.accept(new CuesWithTiming(Collections.singletonList(cue), start, duration));
    }

    /** Run-length coded lines of one field (every other line from firstLine), nibble by nibble. */
    private static void decodeField(byte[] data, int offset, int unitSize, int fieldOffset,
            int firstLine, int width, int height, int[] argb, int[] pixels) {
        int nibble = fieldOffset * 2;
        int endNibble = unitSize * 2;
        for (int line = firstLine; line < height; line += 2) {
            int x = 0;
            while (x < width) {
                // A code is 1 to 4 nibbles long: while its value is below 4^nibbles, more follow.
                int value = 0;
                int nibbles = 0;
                do {
                    if (nibble >= endNibble) {
                        return;
                    }
                    value = (value << 4) | readNibble(data, offset, nibble++);
                    nibbles++;
                } while (nibbles < 4 && value < 1 << (2 * nibbles));
                int run = value >> 2;
                int color = argb[value & 3];
                if (run == 0) {
                    run = width - x; // to the end of the line
                }
                run = Math.min(run, width - x);
                for (int i = 0; i < run; i++) {
                    pixels[line * width + x + i] = color;
                }
                x += run;
            }
            // Each line starts on a whole byte.
            nibble = (nibble + 1) & ~1;
        }
    }

    private static int readNibble(byte[] data, int offset, int nibble) {
        int b = data[offset + nibble / 2] & 0xFF;
        return (nibble & 1) == 0 ? b >> 4 : b & 0x0F;
    }

    /** Two bytes of four nibbles: for index 3, 2, 1, 0 in that order. */
    private static void readNibbles(byte[] data, int position, int[] target) {
        target[3] = (data[position] & 0xF0) >> 4;
        target[2] = data[position] & 0x0F;
        target[1] = (data[position + 1] & 0xF0) >> 4;
        target[0] = data[position + 1] & 0x0F;
    }

    private static int readShort(byte[] data, int position) {
        return ((data[position] & 0xFF) << 8) | (data[position + 1] & 0xFF);
    }
}
