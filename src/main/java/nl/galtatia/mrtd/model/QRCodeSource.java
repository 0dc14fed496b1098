/*
 * Names two QR code sources, SDK and SERVER, and caches their entries view once when the class
 * loads.
 */
package nl.galtatia.mrtd.model;

import app.torrovia.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum QRCodeSource {
  SDK,
  SERVER;

  private static final EnumEntries<QRCodeSource> $ENTRIES = EnumEntriesSupport.entriesOf(values());

  public static EnumEntries<QRCodeSource> getEntries() {
    return $ENTRIES;
  }
}
