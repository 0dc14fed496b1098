/*
 * Listener that MRTDManager.readDocument passes to NfcReader to report a document read step by
 * step. It covers tag discovery, access control, LDS and data group reading, verification and the
 * whole document. Most of these steps have a start hook and a finished hook, every finished hook
 * carries a ReadState, and every method takes the ReadIDSession first.
 */
package nl.galtatia.nfcjmrtd;

import access.ReadState;

import android.nfc.Tag;

import androidx.annotation.Keep;

import java.security.spec.KeySpec;
import java.util.Map;

import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.VerificationStatus;

@Keep
public interface MRTDProgressCallback {
  void onAccessControlFinished(ReadIDSession session, KeySpec keySpec, AccessControlStatus status, ReadState state);

  void onAccessControlStart(ReadIDSession session, KeySpec keySpec);

  void onDGFinished(ReadIDSession session, int dataGroupNumber, byte[] bytes, ReadState state);

  /**
   * Reports byte counts for one data group, next to onDGStart and onDGFinished for the same
   * number.
   */
  void onDGProgress(ReadIDSession session, int dataGroupNumber, int bytesRead, int bytesTotal, int screenNMax, int numDGs);

  void onDGStart(ReadIDSession session, int dataGroupNumber);

  void onDocumentFinished(ReadIDSession session, byte[] sod, Map<Integer, byte[]> dgs, ReadState state);

  void onDocumentStart(ReadIDSession session, DocumentType type);

  void onLDSFinished(ReadIDSession session, byte[] sod, Map<Integer, byte[]> dgs, ReadState state);

  void onLDSStart(ReadIDSession session, Map<Integer, Integer> len, int numDGs, byte[] g1_block, Object g1_len, byte[] g8_block, Object g8_len, AccessControlStatus status, VerificationStatus verStatus);

  void onTagFound(ReadIDSession session, Tag tag);

  void onVerificationFinished(ReadIDSession session, ReadState state);

  void onVerificationStart(ReadIDSession session);
}
