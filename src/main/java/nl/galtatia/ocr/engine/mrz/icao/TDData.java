/*
 * Declares an abstract set of MRZ fields for TD layouts. Subclasses supply each field's text and
 * bitmap, while final helpers derive values those layouts share. The two name helpers split a full
 * name on "<<" runs between word characters, drop trailing empty parts, trim the chosen part and
 * return it as text or as a bitmap region of the name field. The document-number helpers run the
 * same backward scan over the optional data, so the appended overflow and the check digit come
 * from adjacent positions. toName rebuilds the name form the name helpers take apart.
 */
package nl.galtatia.ocr.engine.mrz.icao;

import kotlin.collections.CollectionsKt;
import I9.o_2;
import I9.v_2;

import X9.j;

import Z9.a_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.annotation.Keep;

import fa.d_2;
import fa.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.galtatia.ocr.engine.mrz.MRZData;
import nl.galtatia.ocr.engine.mrz.MRZField;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

@Keep
public abstract class TDData extends MRZData {

    public abstract String getLastName();

    public abstract Bitmap getLastNameBitmap();

    public abstract String getFirstName();

    public abstract Bitmap getFirstNameBitmap();

    /**
     * Returns the name of the person described by this MRZ.
     * TD1, TD2
     *
     * @return The name for this MRZ
     */
    public abstract String getName();

    /**
     * Besides its use by callers, this supplies the height of the one-pixel placeholder and the
     * fallback result for an out-of-range index in getNameBitmap(int, MRZField).
     */
    public abstract Bitmap getNameBitmap();

    /**
     * Provides the bitmap of the name part of this MRZ.
     * TD1, TD2
     *
     * @param nameIndex The index of the name part you want, {@code 0} is the surname
     * @param nameField The field holding the name
     * @return The name part's bitmap, or a bitmap one pixel wide if that name part is not available
     */
    public final Bitmap getNameBitmap(int nameIndex, MRZField nameField) {
        // Every branch below returns one of three things: a placeholder one pixel wide with the
        // name bitmap's height, the whole name bitmap, or a region of nameField whose width is the
        // trimmed length of the chosen part.
        String name = getName();
        // Split the name on "<<" separators
        Pattern pattern = Pattern.compile("\\b<{2}\\b");
        // The pattern only matches "<<" with a word character on each side, so
        // "SMITH<<JOHN<PAUL<<<" splits into "SMITH" and "JOHN<PAUL<<<"; the trailing filler run is
        // never a separator.
        Matcher matcher = pattern.matcher(name);
        List parts;
        if (!matcher.find()) {
            parts = o_2.g(name.toString());
        } else {
            ArrayList splitParts = new ArrayList<>(10);
            int partStart = 0;
            do {
                // Each part runs from the end of one match to the start of the next, and the text
                // after the last match becomes the final part, so k matches give k+1 parts.
                splitParts.add(name.subSequence(partStart, matcher.start()).toString());
                partStart = matcher.end();
            } while (matcher.find());
            splitParts.add(name.subSequence(partStart, name.length()).toString());
            parts = splitParts;
        }

        // Drop trailing empty parts
        List names = v_2.a;
        // Walks back to the last non-empty part; after previous() returns it, nextIndex() is its
        // index, so take keeps it and everything before. For ["A", "B", ""] the walk skips "",
        // stops at "B" with nextIndex 1 and keeps 2 parts; if every part is empty the initial
        // value stays.
        ListIterator iterator = parts.listIterator(parts.size());
        while (iterator.hasPrevious()) {
            if (((String) iterator.previous()).length() != 0) {
                names = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                break;
            }
        }

        final String[] notEmptyName = (String[]) ((Collection) names).toArray(new String[0]);
        // With no parts left, a placeholder of the name's height is returned so callers still get
        // a bitmap.
        if (notEmptyName.length == 0) {
            Bitmap nameBitmap = getNameBitmap();
            j.b(nameBitmap);
            return Bitmap.createBitmap(1, nameBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        // if the first string available is empty, then there's no
        // surname, so if looking for a surname, return invalid bitmap
        if (k_2.g(false, notEmptyName[0], "<<")) {
            // In this branch part 0 counts as holding no surname, so index 0 gets the placeholder
            // and index n reads part n-1.
            if (nameIndex == 0) {
                Bitmap nameBitmap2 = getNameBitmap();
                j.b(nameBitmap2);
                return Bitmap.createBitmap(1, nameBitmap2.getHeight(), Bitmap.Config.ARGB_8888);
            }

            // The bound is < rather than <= because part nameIndex - 1 is read; with 2 parts,
            // index 2 reads part 1 and index 3 falls back to the whole name bitmap.
            if ((nameIndex < 0) || (notEmptyName.length < nameIndex)) {
                return getNameBitmap();
            }

            String s = k_2.f(notEmptyName[nameIndex - 1], "<", " ");
            // Trim leading and trailing characters up to the space
            int end = s.length() - 1;
            int start = 0;
            boolean innerOneLine = false;
            // Two phases: while the flag is false, start advances past characters the comparison
            // classifies as blank; at the first other character the flag flips and end retreats
            // instead, stopping at a non-blank. An all-blank string ends with start past end and
            // an empty result.
            while (start <= end) {
                boolean isSpace = j.g(s.charAt(!innerOneLine ? start : end), 32) <= 0;
                if (innerOneLine) {
                    if (!isSpace) {
                        break;
                    }
                    end--;
                } else if (isSpace) {
                    start++;
                } else {
                    innerOneLine = true;
                }
            }
            // The trimmed length becomes the region width; an empty result gives the placeholder
            // instead of a zero-width region.
            int nameFieldWidth = (s.subSequence(start, end + 1).toString()).length();

            if (nameFieldWidth == 0) {
                Bitmap nameBitmap3 = getNameBitmap();
                j.b(nameBitmap3);
                return Bitmap.createBitmap(1, nameBitmap3.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                // The region starts two characters past the field offset and spans the trimmed
                // width of the part.
                return getBitmapFromField(new MRZField(nameField.getLine(), nameField.getOffset() + 2, nameFieldWidth));
            }
        }

        // if there's only one available surname and the surname bitmap is
        // requested, return the surname bitmap, if anything else is requested
        // return the invalid bitmap
        if ((notEmptyName.length == 1) && nameIndex > 0) {
            Bitmap nameBitmap4 = getNameBitmap();
            j.b(nameBitmap4);
            return Bitmap.createBitmap(1, nameBitmap4.getHeight(), Bitmap.Config.ARGB_8888);
        }

        // Here the index is used directly, so it must be below the part count; with 2 parts only 0
        // and 1 pass.
        if ((nameIndex < 0) || (notEmptyName.length <= nameIndex)) {
            return getNameBitmap();
        }

        // Unlike the branch above, part nameIndex itself is read.
        String s = k_2.f(notEmptyName[nameIndex], "<", " ");
        // Trim leading and trailing characters up to the space
        int end = s.length() - 1;
        int start = 0;
        boolean innerOneLine = false;
        while (start <= end) {
            boolean isSpace = j.g(s.charAt(!innerOneLine ? start : end), 32) <= 0;
            if (innerOneLine) {
                if (!isSpace) {
                    break;
                }
                end--;
            } else if (isSpace) {
                start++;
            } else {
                innerOneLine = true;
            }
        }
        // Width of the trimmed part, used as the region length below.
        int nameFieldWidth = (s.subSequence(start, end + 1).toString()).length();

        if (nameIndex == 0) {
            return getBitmapFromField(new MRZField(nameField.getLine(), nameField.getOffset(), nameFieldWidth));
        } else {
            // Given names start after the surname and the two-character separator: a 5-character
            // surname at field offset 5 puts the region at offset 12.
            return getBitmapFromField(new MRZField(nameField.getLine(), nameField.getOffset() + notEmptyName[0].length() + 2, nameFieldWidth));
        }
    }

    /**
     * Text counterpart of getNameBitmap(int, MRZField) for any names string. Missing parts give
     * "", an out-of-range index gives names unchanged, and any other index gives the chosen part
     * after the same trimming.
     */
    public final String getName(String names, int nameIndex) {
        // Split the name on "<<" separators
        Pattern pattern = Pattern.compile("\\b<{2}\\b");
        Matcher matcher = pattern.matcher(names);
        List parts;
        if (!matcher.find()) {
            parts = o_2.g(names.toString());
        } else {
            ArrayList splitParts = new ArrayList<>(10);
            int partStart = 0;
            do {
                splitParts.add(names.subSequence(partStart, matcher.start()).toString());
                partStart = matcher.end();
            } while (matcher.find());
            splitParts.add(names.subSequence(partStart, names.length()).toString());
            parts = splitParts;
        }

        // Drop trailing empty parts
        List notEmptyName = v_2.a;
        ListIterator iterator = parts.listIterator(parts.size());
        while (iterator.hasPrevious()) {
            if (((String) iterator.previous()).length() != 0) {
                notEmptyName = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                break;
            }
        }

        // Covers both an empty split and the case where every part was empty.
        if (notEmptyName.isEmpty()) {
            return "";
        }

        // if the first string available is empty, then there's no
        // surname, so if looking for a surname, return empty name
        if (k_2.g(false, (String) notEmptyName.get(0), "<<")) {
            if (nameIndex == 0) {
                return "";
            }

            // An index beyond the parts returns the input unchanged rather than "", matching the
            // bitmap version's fallback to the whole name.
            if ((nameIndex < 0) || (notEmptyName.size() < nameIndex)) {
                return names;
            }

            String s = k_2.f((String) notEmptyName.get(nameIndex - 1), "<", " ");
            // Trim leading and trailing characters up to the space
            int end = s.length() - 1;
            int start = 0;
            boolean innerOneLine = false;
            while (start <= end) {
                boolean isSpace = j.g(s.charAt(!innerOneLine ? start : end), 32) <= 0;
                if (innerOneLine) {
                    if (!isSpace) {
                        break;
                    }
                    end--;
                } else if (isSpace) {
                    start++;
                } else {
                    innerOneLine = true;
                }
            }
            // Returns the part with leading and trailing characters the loop classifies as blank
            // removed.
            return s.subSequence(start, end + 1).toString();
        }

        // if there's only one available surname and the surname is
        // requested, return the surname, if anything else is requested
        // return an empty name
        if ((notEmptyName.size() == 1) && nameIndex > 0) {
            return ("");
        }

        // With 3 parts, indexes 0 to 2 pass and 3 returns names unchanged.
        if ((nameIndex < 0) || (notEmptyName.size() <= nameIndex)) {
            return names;
        }

        String s = k_2.f((String) notEmptyName.get(nameIndex), "<", " ");
        // Trim leading and trailing characters up to the space
        int end = s.length() - 1;
        int start = 0;
        boolean innerOneLine = false;
        while (start <= end) {
            boolean isSpace = j.g(s.charAt(!innerOneLine ? start : end), 32) <= 0;
            if (innerOneLine) {
                if (!isSpace) {
                    break;
                }
                end--;
            } else if (isSpace) {
                start++;
            } else {
                innerOneLine = true;
            }
        }
        return s.subSequence(start, end + 1).toString();
    }

    /**
     * The extended helpers compare this length with the document number field's length to count
     * the characters that overflow into the optional data.
     */
    public abstract String getDocumentNumber();

    public abstract String getDocumentNumberCheckDigit();

    public abstract String getIssuingCountry();

    public abstract Bitmap getDocumentNumberBitmap();

    public abstract Bitmap getDocumentNumberCheckDigitBitmap();

    public abstract Bitmap getIssuingCountryBitmap();

    /**
     * The overflow region starts at the optional data offset and is as wide as the document number
     * length minus the number field's length: a 12-character number in a 9-wide field reads 3
     * characters there.
     */
    public final Bitmap getExtendedDocumentNumberBitmap(MRZField documentNumberField, MRZField optionalDataField) {
        // Joins the document number bitmap with the part of the number that overflows into the optional data
        MRZField extendedField = new MRZField(optionalDataField.getLine(), optionalDataField.getOffset(), getDocumentNumber().length() - documentNumberField.getLength());

        Bitmap docNr = getBitmapFromField(documentNumberField);
        // A missing bitmap, or a number bitmap without a config to reuse, gives null instead of a
        // partial image.
        if (docNr == null) {
            return null;
        }
        if (docNr.getConfig() == null) {
            return null;
        }
        Bitmap extended = getBitmapFromField(extendedField);
        if (extended == null) {
            return null;
        }

        // c is the horizontal gap between the two pieces, derived from three times the system
        // display density.
        int c = a_2.b(Resources.getSystem().getDisplayMetrics().density * 3);
        // The canvas is as wide as both pieces plus the gap, as tall as the taller piece, and
        // reuses the number bitmap's config.
        Bitmap bitmap = Bitmap.createBitmap(docNr.getWidth() + extended.getWidth() + c, Math.max(docNr.getHeight(), extended.getHeight()), docNr.getConfig());
        Canvas canvas = new Canvas(bitmap);
        // White fills the gap and whatever the shorter piece leaves uncovered.
        canvas.drawColor(Color.WHITE);
        // Each piece is centred vertically from half the canvas height minus half its own, so a
        // 30-pixel piece on a 40-pixel canvas is drawn at 5.
        canvas.drawBitmap(docNr, 0, a_2.b((bitmap.getHeight() / 2f) - (docNr.getHeight() / 2f)), null);
        canvas.drawBitmap(extended, docNr.getWidth() + c, a_2.b((bitmap.getHeight() / 2f) - (extended.getHeight() / 2f)), null);

        return bitmap;
    }

    public final Bitmap getExtendedDocumentNumberCheckDigitBitmap(MRZField documentNumberField, MRZField documentNumberCheckDigitField, MRZField optionalDataField) {
        int line = optionalDataField.getLine();
        // The check digit follows the overflow characters: with optional data at offset 15 and 3
        // overflow characters it is read from offset 18, using the check digit field's length.
        int offset = optionalDataField.getOffset() + getDocumentNumber().length() - documentNumberField.getLength();
        int length = documentNumberCheckDigitField.getLength();
        MRZField checkDigitField = new MRZField(line, offset, length);

        return getBitmapFromField(checkDigitField);
    }

    public abstract String getNationality();

    public abstract Bitmap getNationalityBitmap();

    public abstract String getDateOfBirth();

    public abstract Bitmap getDateOfBirthBitmap();

    public abstract String getDateOfBirthCheckDigit();

    public abstract Bitmap getDateOfBirthCheckDigitBitmap();

    public abstract boolean isDateOfBirthCheckDigitCorrect();

    public abstract String getGender();

    public abstract Bitmap getGenderBitmap();

    public abstract String getDateOfExpiry();

    public abstract Bitmap getDateOfExpiryBitmap();

    public abstract String getDateOfExpiryCheckDigit();

    public abstract Bitmap getDateOfExpiryCheckDigitBitmap();

    public abstract boolean isDateOfExpiryCheckDigitCorrect();

    public abstract String getOptionalData();

    public abstract Bitmap getOptionalDataBitmap();

    public abstract String getDocumentCode();

    public abstract Bitmap getDocumentCodeBitmap();

    public abstract boolean isDocumentNumberCheckDigitCorrect();

    public final String parseDocumentNumber(MRZField documentNumberField, MRZField documentNumberCheckDigitField, MRZField optionalDataField) {
        String fullDocumentNumber = getField(documentNumberField);

        // Despite its name, this variable holds the check digit field's text, which the condition
        // below tests.
        String partialDocumentNumber = getField(documentNumberCheckDigitField);
        String stringBetweenDocNrField = getField(optionalDataField);

        int fillerIndex = d_2.q(6, stringBetweenDocNrField, "<");
        // Starting just before fillerIndex, the loop steps back over consecutive '<' characters. i
        // ends at the last other character before that run, or -1 if there is none, which also
        // keeps charAt from a negative index.
        int i = fillerIndex - 1;

        while ((i > -1) && (stringBetweenDocNrField.charAt(i) == '<')) {
            i--;
        }

        // When the check-digit test passes and such a character exists, the text before position i
        // is appended. The character at i is left out because parseDocumentNumberCheckDigit
        // returns it as the check digit.
        if (j.a(partialDocumentNumber, "<") && (i > -1)) {
            StringBuilder sb = new StringBuilder();
            sb.append(fullDocumentNumber);
            String substring = stringBetweenDocNrField.substring(0, i);
            sb.append(substring);
            fullDocumentNumber = sb.toString();
        }

        return fullDocumentNumber;
    }

    /**
     * Repeats the scan of parseDocumentNumber, so the two methods agree on where the number ends
     * and the check digit sits.
     */
    public final String parseDocumentNumberCheckDigit(MRZField documentNumberCheckDigitField, MRZField optionalDataField) {
        String docNrCheckDigit = getField(documentNumberCheckDigitField);
        String stringBetweenDocNrField = getField(optionalDataField);

        int fillerIndex = d_2.q(6, stringBetweenDocNrField, "<");
        int i = fillerIndex - 1;

        while ((i > -1) && (stringBetweenDocNrField.charAt(i) == '<')) {
            i--;
        }

        if (j.a(docNrCheckDigit, "<") && (i > -1)) {
            // Takes the single character at i, the one parseDocumentNumber stops before.
            docNrCheckDigit = stringBetweenDocNrField.substring(i, i + 1);
        }

        return docNrCheckDigit;
    }

    /**
     * Rebuilds the MRZ name form: spaces become '<' and surname and given names are joined by
     * "<<", so toName("JOHN PAUL", "VAN DIJK") gives "VAN<DIJK<<JOHN<PAUL".
     */
    public final String toName(String firstName, String lastName) {
        lastName = Pattern.compile(" ").matcher(lastName).replaceAll("<");
        firstName = Pattern.compile(" ").matcher(firstName).replaceAll("<");

        return lastName + "<<" + firstName;
    }

    public TDData(MachineReadableZone machineReadableZone) {
        super(machineReadableZone);
    }
}
