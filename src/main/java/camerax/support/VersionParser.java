package camerax.support;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import versioning.SemanticVersion;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class VersionParser {
    /**
     * Parses a semantic version string into a SemanticVersion object.
     *
     * @param version The version string to parse (format: major.minor.patch or major.minor.patch-suffix)
     * @return A SemanticVersion object, or null if the string is invalid or cannot be parsed
     */
    public static SemanticVersion parseVersion(String version) {
        // Check for null or blank version string
        if (version == null || StringUtils.isBlank(version)) {
            // Null, empty and whitespace-only strings all give null without touching the pattern.
            return null;
        }
        
        // Create a regex pattern for version parsing
        Pattern pattern = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?");
        // matches() needs the whole string to fit, and minor and patch are required, so "1.2" and
        // " 1.2.3" give null.
        Matcher matcher = pattern.matcher(version);
        
        // Check if the version matches the expected pattern
        if (matcher.matches()) {
            try {
            // Extract major, minor, and patch versions
            String majorStr = matcher.group(1);
            if (majorStr != null) {
                // A component beyond int range makes parseInt throw NumberFormatException, which
                // gives null.
                int major = Integer.parseInt(majorStr);
                
                String minorStr = matcher.group(2);
                if (minorStr != null) {
                    int minor = Integer.parseInt(minorStr);
                    
                    String patchStr = matcher.group(3);
                    if (patchStr != null) {
                        int patch = Integer.parseInt(patchStr);
                        
                        // Check for a suffix (optional)
                        String suffix = matcher.group(4);
                        // With no "-suffix" part, the suffix is an empty string, never null.
                        // "1.2.3-beta" gives 1, 2, 3, "beta".
                        if (suffix == null) {
                            suffix = "";
                        }
                        
                        Intrinsics.checkNotNull(suffix);
                        
                        // Create and return the SemanticVersion object
                        return new SemanticVersion(suffix, major, minor, patch);
                    }
                }
            }
            } catch (NumberFormatException e) {
                return null;
            }
        }
        
        // Return null if the version string couldn't be parsed
        return null;
    }
}
