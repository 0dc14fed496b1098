/*
 * Two-valued preference for extended-length APDUs, AUTO or DISABLED; getEntries returns a view
 * built once from values() when the class loads.
 */
package nl.galtatia.mrtd.model;

import app.torrovia.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum ExtendedLengthAPDUPreference {
  AUTO,
  DISABLED;

  private static final EnumEntries<ExtendedLengthAPDUPreference> $ENTRIES = EnumEntriesSupport.entriesOf(values());

  public static EnumEntries<ExtendedLengthAPDUPreference> getEntries() {
    return $ENTRIES;
  }
}
