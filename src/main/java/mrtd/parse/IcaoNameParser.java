/*
 * Fills an ICAO content builder with the holder's name taken from MRZ-style text that uses '<' as
 * filler and "<<" between identifiers. parseHolderName stores a name without filler unchanged.
 * Otherwise it stores the cleaned, comma-separated name. Unless a given secondary identifier ends
 * in '<', or the MRZ name does not start with the primary identifier rebuilt in MRZ form, it also
 * stores a primary and a secondary identifier split at the first "<<". Of the fields, only the
 * builder is used here.
 */
package mrtd.parse;

import collections.CollectionUtils;
import java.util.Collections;

import icao.IcaoComFile;
import icao.IcaoDG1File;
import icao.DG2File;
import icao.DG11File;
import icao.DG12File;
import files.SodFile;

import checks.NullSafeEquals;

import text.StringHelper;
import fa.StringsExt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.galtatia.mrtd.model.DocumentContentBuilder;
import nl.galtatia.mrtd.model.ICAODocumentContentBuilder;

public final class IcaoNameParser {

    public DG12File dataGroup6 = null;

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);

    public final ICAODocumentContentBuilder documentBuilder = new ICAODocumentContentBuilder();

    public DG11File dataGroup5 = null;

    public SodFile dataGroup3 = null;

    public DG2File dataGroup4 = null;

    public IcaoComFile dataGroup1 = null;

    public IcaoDG1File dataGroup2 = null;

    public static final Logger log = Logger.getLogger("nl.galtatia.mrtd");

    public final void parseHolderName(String primaryIdentifier, String secondaryIdentifier, String nameOfHolder) {
        boolean hasFiller = StringsExt.containsText(nameOfHolder, "<", false);
        DocumentContentBuilder builder = this.documentBuilder;
        if (!hasFiller) {
            builder.withNameOfHolder(nameOfHolder);
            return;
        }
        // Rebuilds the primary identifier in MRZ form for the prefix test below: "Smith, John"
        // becomes "SMITH  JOHN", is trimmed, and then becomes "SMITH<<JOHN". Upper-casing follows
        // the default locale.
        String upperCase = (primaryIdentifier == null ? "" : primaryIdentifier).toUpperCase(Locale.getDefault());
        String separated = StringHelper.replace(upperCase, ", ", "  ");
        // trim characters up to and including the space from both ends
        int length = separated.length() - 1;
        int i = 0;
        boolean startFound = false;
        while (i <= length) {
            boolean blank = NullSafeEquals.compare(separated.charAt(!startFound ? i : length), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    i++;
                }
            } else {
                if (!blank) {
                    break;
                }
                length--;
            }
        }
        String trimmed = separated.subSequence(i, length + 1).toString();
        String mrzPrimaryIdentifier;
        if (trimmed != null) {
            mrzPrimaryIdentifier = StringHelper.replace(trimmed, " ", "<");
        } else {
            mrzPrimaryIdentifier = null;
        }
        // The full name is stored in comma form before any early return, so every path reaching
        // this line sets it.
        builder.withNameOfHolder(MrtdUtil.cleanName(nameOfHolder, false));
        // The checks apply only when a secondary identifier is given; with null the MRZ name is
        // always split.
        if (secondaryIdentifier != null) {
            if (secondaryIdentifier.endsWith("<")) {
                return;
            }
            // only split when the MRZ name starts with the given primary identifier
            if (!StringHelper.startsWith(false, nameOfHolder, mrzPrimaryIdentifier)) {
                return;
            }
        }
        // "<<" separates the primary from the secondary identifier
        Matcher matcher = Pattern.compile("<<").matcher(nameOfHolder);
        List parts;
        // The split keeps empty parts: "SMITH<<JOHN<PAUL<<<<" gives "SMITH", "JOHN<PAUL", "" and
        // "", and text without "<<" stays one part.
        if (!matcher.find()) {
            parts = Collections.singletonList(nameOfHolder.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int iStart = 0;
            do {
                arrayList.add(nameOfHolder.subSequence(iStart, matcher.start()).toString());
                iStart = matcher.end();
            } while (matcher.find());
            arrayList.add(nameOfHolder.subSequence(iStart, nameOfHolder.length()).toString());
            parts = arrayList;
        }
        // drop trailing empty parts
        Collection nonEmptyParts;
        trailing: {
            if (!parts.isEmpty()) {
                ListIterator listIterator = parts.listIterator(parts.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        // After previous() returns the element at index k, nextIndex() is k, so k
                        // + 1 leading parts are kept; the example above keeps two.
                        nonEmptyParts = CollectionUtils.take(parts, listIterator.nextIndex() + 1);
                        break trailing;
                    }
                }
            }
            nonEmptyParts = Collections.emptyList();
        }
        String primary = MrtdUtil.cleanName(((String[]) nonEmptyParts.toArray(new String[0]))[0], true);
        // Cutting at primary.length() lines up with the raw name when the first part neither
        // starts nor ends with '<', since that part holds no "<<" and cleanName only turns its
        // single '<' into spaces. For the example, the rest "<<JOHN<PAUL<<<<" cleans to "JOHN
        // PAUL".
        String secondary = MrtdUtil.cleanName(nameOfHolder.substring(primary.length()), true);
        ((ICAODocumentContentBuilder) builder.withPrimaryIdentifier(primary)).withSecondaryIdentifier(secondary);
    }
}
