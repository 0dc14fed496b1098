/*
 * Holder for all that one NFC read needs, with every field final. The session, access key,
 * access-control and extended-length choices, trusted certificate stores, key store type and
 * resume flag are set in the constructor. The other values are read from the MRTDConfiguration
 * each time they are asked for, and those getters turn null into a default, false for flags and 0
 * for sizes and timeouts, so callers always get a primitive.
 */
package nl.galtatia.nfcjmrtd;

import androidx.annotation.Keep;

import java.util.Collection;
import java.util.List;

import nl.galtatia.cert.TrustedCertStore;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.MRTDConfiguration;
import nl.galtatia.mrtd.model.ReadIDSession;

import org.jmrtd.AccessKeySpec;

@Keep
public final class MRTDReadRequest {
  private final ReadIDSession readIDSession;
  private final AccessKeySpec accessKeySpec;
  private final MRTDReadRequestBuilder.AccessControlOption accessControlOption;
  private final MRTDReadRequestBuilder.ExtendedLengthAPDUPreference extendedLengthAPDUPreference;
  /**
   * Must not be null for any getter that reads the configuration, since each one uses it without a
   * check; it is kept by reference and read on every call, not copied.
   */
  private final MRTDConfiguration mrtdConfiguration;
  private final Collection<TrustedCertStore> trustedCertStores;
  private final String cscaKeyStoreType;
  private final boolean allowResumeNFCReading;

  public MRTDReadRequest(ReadIDSession readIDSession, AccessKeySpec accessKeySpec, MRTDReadRequestBuilder.AccessControlOption accessControlOption, MRTDReadRequestBuilder.ExtendedLengthAPDUPreference extendedLengthAPDUPreference, MRTDConfiguration mrtdConfiguration, Collection<? extends TrustedCertStore> trustedCertStores, String cscaKeyStoreType, boolean allowResumeNFCReading) {
    this.readIDSession = readIDSession;
    this.accessKeySpec = accessKeySpec;
    this.accessControlOption = accessControlOption;
    this.extendedLengthAPDUPreference = extendedLengthAPDUPreference;
    this.mrtdConfiguration = mrtdConfiguration;
    // Keeps the caller's collection itself, not a copy, so later changes the caller makes to it
    // show up through getTrustedCertStores.
    this.trustedCertStores = (Collection<TrustedCertStore>) trustedCertStores;
    this.cscaKeyStoreType = cscaKeyStoreType;
    this.allowResumeNFCReading = allowResumeNFCReading;
  }

  public final MRTDReadRequestBuilder.AccessControlOption getAccessControlOption$base_nfc() {
    return this.accessControlOption;
  }

  public final AccessKeySpec getAccessKeySpec$base_nfc() {
    return this.accessKeySpec;
  }

  public final boolean getAllowResumeNFCReading$base_nfc() {
    return this.allowResumeNFCReading;
  }

  /**
   * Unlike the getters below, no default is applied here, so whatever the configuration returns,
   * null included, is passed on.
   */
  public final List<Short> getAllowedFIDs$base_nfc() {
    return this.mrtdConfiguration.getAllowedFIDs();
  }

  public final String getCscaKeyStoreType$base_nfc() {
    return this.cscaKeyStoreType;
  }

  public final DocumentType getDocumentType$base_nfc() {
    return this.mrtdConfiguration.getDocumentType();
  }

  public final MRTDReadRequestBuilder.ExtendedLengthAPDUPreference getExtendedLengthAPDUPreference$base_nfc() {
    return this.extendedLengthAPDUPreference;
  }

  public final int getExtendedLengthMaxBufferBlockSize$base_nfc() {
    Integer value = this.mrtdConfiguration.getExtendedLengthMaxBufferBlockSize();
    // An unset size gives 0, so a caller cannot tell an unset value from an explicit zero.
    return value != null ? value : 0;
  }

  public final int getNfcMinimalIsoDepTimeout$base_nfc() {
    Integer value = this.mrtdConfiguration.getNfcMinimalIsoDepTimeout();
    // Null becomes 0 here as well, so an unset timeout reads as 0.
    return value != null ? value : 0;
  }

  public final int getNfcReaderModePresenceCheckDelay$base_nfc() {
    Integer value = this.mrtdConfiguration.getNfcReaderModePresenceCheckDelay();
    return value != null ? value : 0;
  }

  public final ReadIDSession getReadIDSession$base_nfc() {
    return this.readIDSession;
  }

  public final Collection<TrustedCertStore> getTrustedCertStores$base_nfc() {
    return this.trustedCertStores;
  }

  /**
   * A null flag reads as false, so a feature stays off unless the configuration sets it to true.
   */
  public final boolean isAAEnabled$base_nfc() {
    Boolean value = this.mrtdConfiguration.getAaEnabled();
    return value != null ? value : false;
  }

  public final boolean isBACByDefaultEnabled$base_nfc() {
    Boolean value = this.mrtdConfiguration.getBacByDefaultEnabled();
    return value != null ? value : false;
  }

  public final boolean isDSCSEnabled$base_nfc() {
    Boolean value = this.mrtdConfiguration.getDscsEnabled();
    return value != null ? value : false;
  }

  public final boolean isDebugModeEnabled$base_nfc() {
    Boolean value = this.mrtdConfiguration.getDebugModeEnabled();
    return value != null ? value : false;
  }

  public final boolean isEACCAEnabled$base_nfc() {
    Boolean value = this.mrtdConfiguration.getEaccaEnabled();
    return value != null ? value : false;
  }

  public final boolean isExtendedLengthAPDUEnabled$base_nfc() {
    Boolean value = this.mrtdConfiguration.getExtendedLengthAPDUEnabled();
    return value != null ? value : false;
  }

  public final boolean isPACEPreferredOverBAC$base_nfc() {
    // Reads the configuration's paceEnabled value under this name; null reads as false.
    Boolean value = this.mrtdConfiguration.getPaceEnabled();
    return value != null ? value : false;
  }
}
