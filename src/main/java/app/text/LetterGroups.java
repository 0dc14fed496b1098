package app.text;

import java.util.regex.Pattern;

/**
 * Groups of characters by the shape of their glyph, each with the stand-in letter TypeConverter
 * puts for it (a, r, c, g, h, 1, the character itself, l, e with diaeresis). a tells whether the
 * whole text, ignoring case, belongs to the group. The tree gives no group contents: they follow
 * the group names (round x-height letters, narrow ones, open ones, descenders, ascenders, digits,
 * spaces and punctuation, thin strokes, accented letters).
 */
public enum LetterGroups {
    LIKE_A("[aeosu]"),
    LIKE_R("[frt]"),
    LIKE_C("[cz]"),
    LIKE_G("[gjpqy]"),
    LIKE_H("[bdhk]"),
    LIKE_ONE("\\d+"),
    UNCHANGED("[\\s\\p{Punct}]+"),
    LIKE_L("[il|]+"),
    LIKE_E_DIAERESIS("[\\p{L}\\p{M}&&[^\\p{ASCII}]]+");

    private final Pattern pattern;

    LetterGroups(String regex) {
        this.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    public final boolean a(String text) {
        return pattern.matcher(text).matches();
    }
}
