/*
 * A contract to bind a CharSample and report options and a version string.
 */
package mrz.layout;

import tuples.ResourcePair;

public interface MrzSource2 {
    void bind(final CharSample sample);
    ResourcePair getOptions();
    String getVersion();
}
