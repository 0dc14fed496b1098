/*
 * Decides from the data-group lists and parsed security infos whether chip authentication and
 * Active Authentication are available, and reports each outcome both as a debug-log event and as a
 * setMetrics or setRange call on the handler. It also builds the Active Authentication parameters
 * from the public key in a data group chosen by document type. Every method that takes a document
 * type maps it through DocumentTypeSwitchMap.ordinals, where case 1 means DG15 and case 2 means
 * DG13. createActiveAuthInfo returns null rather than throwing when the key is missing, unreadable
 * or of an unsupported algorithm.
 */
package access;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.datastore.MultiplexedHandler;
import a11y.BulletPointBinding;
import crypto.ProviderHolder;
import icao.DG15File;
import features.FeatureFlags;
import features.FeatureSet;
import enums.IndexedArrayFactory;

/**
 * Detects chip authentication and Active Authentication (AA) support and builds the AA parameters.
 */
@SuppressWarnings({"SpellCheckingInspection"})
public final class ActiveAuthDetector {

	public static final Logger log = Logger.getLogger("nl.galtatia");
	// Shares the single provider instance held by BcProviderRegistrar; touching this field runs
	// that class's static setup first.
	public static final BouncyCastleProvider bcProvider = BcProviderRegistrar.bcProvider;

	// Left null when the provider cannot supply the no-padding RSA transformation, so any user
	// must check it first.
	public final Cipher rsaCipher;
    
   	public ActiveAuthDetector() {
   		Cipher tcipher = null;
   		try {
   			tcipher = Cipher.getInstance("RSA/NONE/NoPadding", bcProvider);
   		} catch (GeneralSecurityException gse) {
   			log.log(Level.WARNING, "Could not construct AA RSA Cipher", gse);
   		}
   		rsaCipher = tcipher;
   	}

	// Chip authentication counts as present only if DG14 is listed in dgs, was read successfully
	// (succDg), and the infos contain at least one ChipAuthenticationPublicKeyInfo. For Active
	// Authentication, the data group only has to be listed; it does not need to have been read.
	public static void detectFeatures(int dtg, Collection<Integer> dgs, Set<Integer> succDg, ArrayList<org.jmrtd.lds.SecurityInfo> infos,
				MultiplexedHandler filter, DebugLog debugLog) {
		// Boxed, so contains() compares by equals against the Integer elements.
		final Integer dg14 = 14;
		if (!dgs.contains(dg14)) {
			debugLog.logEvent(AccessControlMessage.FEATURE_DETECTION_EACCA_DG_NOT_PRESENT);
			filter.setMetrics(1, 9, null);
		} else if (!succDg.contains(dg14)) {
			debugLog.logEvent(AccessControlMessage.FEATURE_DETECTION_EACCA_DG_NOT_READ);
			filter.setMetrics(5, 18, null);
		} else {
			ArrayList<org.jmrtd.lds.ChipAuthenticationPublicKeyInfo> ccinfos = InfoFilter.filterChipAuthInfos(infos);
			if (ccinfos.isEmpty()) {
				debugLog.logEvent(AccessControlMessage.FEATURE_DETECTION_EACCA_NOT_PRESENT);
				filter.setMetrics(1, 9, null);
			} else {
				// Assumes the handler's delegate is a FeatureSet. When its metricsStart() is not
				// 5, nothing is logged and the metrics stay unchanged.
				if (((FeatureSet) filter.delegate).metricsStart() == 5) {
					debugLog.logEvent(AccessControlMessage.FEATURE_DETECTION_EACCA_PRESENT);
					filter.setMetrics(3, 10, null);
				}
			}
		}
		// case 1 expects the AA key in DG15, case 2 in DG13
		switch (DocumentTypeSwitchMap.ordinals[IndexedArrayFactory.ordinal(dtg)]) {
		// Document types in case 1 keep the AA key in DG15.
		case 1:
			if (dgs.contains(Integer.valueOf(15))) {
				debugLog.logEvent(AccessControlMessage.FEATURE_DETECTION_AA_DG_PRESENT);
	            filter.setRange(3, 10, null);
	        } else {
	        	debugLog.logEvent(AccessControlMessage.FEATURE_DETECTION_AA_DG_NOT_PRESENT);
	            filter.setRange(1, 9, null);
	        }
            break;
		// Document types in case 2 keep the AA key in DG13.
		case 2:
			if (dgs.contains(Integer.valueOf(13))) {
				debugLog.logEvent(AccessControlMessage.FEATURE_DETECTION_AA_DG_PRESENT);
	            filter.setRange(3, 10, null);
	        } else {
	        	debugLog.logEvent(AccessControlMessage.FEATURE_DETECTION_AA_DG_NOT_PRESENT);
	            filter.setRange(1, 9, null);
	        }
            break;
		// Any other document type is reported as having no AA data group.
		default:
			debugLog.logEvent(AccessControlMessage.FEATURE_DETECTION_AA_DG_NOT_PRESENT);
            filter.setRange(1, 9, null);
		}
	}
	
    // Reads the key data group chosen by getKeyLength and parses it as a DG15File, even when that
    // group is DG13. Every failure leads to the same null-key event and a null return.
    public static BulletPointBinding createActiveAuthInfo(int dtg, Map<Integer, byte[]> files, ArrayList<org.jmrtd.lds.SecurityInfo> eaCaSecInfos,
					DebugLog debugLog) {
		Key key;
        try{
			// An unsupported document type makes getKeyLength throw NumberFormatException. That is
			// caught below without logging an exception, so it looks like a missing key.
			byte[] dg = files.get(Integer.valueOf(getKeyLength(dtg)));
			if (dg != null) {
				DG15File dg15File = new DG15File(new ByteArrayInputStream(dg));
				key = dg15File.publicKey;
			} else {
				key = null;
			}
        } catch (NumberFormatException nfe) {
			key = null;
		} catch (Exception sfee) {
			// Any other parse failure is recorded as an unreadable data group before the null-key
			// path.
			debugLog.logException(AccessErrorCode.FEATURE_DETECTION_AA_CANNOT_READ_DG, sfee);
			key = null;
        }
        if (key == null) {
        	debugLog.logEvent(AccessControlMessage.FEATURE_DETECTION_AA_PUBLIC_KEY_IS_NULL);
            return null;
        }
        try {
			String algorithm = key.getAlgorithm();
			// RSA keys always get fixed SHA1 and ISO 9796-2 parameters; the security infos are
			// ignored.
			if ("RSA".equals(algorithm)) {
				return new BulletPointBinding(key, "SHA1", "SHA1WithRSA/ISO9796-2",
						 11, false);
			} else if ("EC".equals(algorithm) || "ECDSA".equals(algorithm)) {
				// For an EC key with null eaCaSecInfos, control falls through to the final return
				// null and nothing is logged.
				if (eaCaSecInfos != null) {
					ArrayList<org.jmrtd.lds.ActiveAuthenticationInfo> aaInfos = new ArrayList<org.jmrtd.lds.ActiveAuthenticationInfo>();
					for (org.jmrtd.lds.SecurityInfo info : eaCaSecInfos) {
						if (info instanceof org.jmrtd.lds.ActiveAuthenticationInfo) {
							aaInfos.add((org.jmrtd.lds.ActiveAuthenticationInfo) info);
						}
					}
					if (aaInfos.isEmpty()) {
						// An EC key without an ActiveAuthenticationInfo still gets a binding, with
						// null digest and algorithm.
						return new BulletPointBinding(key, null, null, 11, false);
					}
					if (aaInfos.size() > 1) {
						// Only the count of extra infos is logged; the first one in list order is
						// used.
						debugLog.logEntry(new EventRecord(DgReadMode.FEATURE_DETECTION_AA_MULTIPLE_INFOS, aaInfos.size()));
					}
			        org.jmrtd.lds.ActiveAuthenticationInfo aaInfo = aaInfos.get(0);
			        // The signature OID becomes a mnemonic, and the digest is derived from that
			        // mnemonic.
			        String oid = org.jmrtd.lds.ActiveAuthenticationInfo.lookupMnemonicByOID(aaInfo.getSignatureAlgorithmOID());
			        String digest = ProviderHolder.inferDigestAlgorithm(oid);
			        return new BulletPointBinding(key, digest, oid, 11, false);
				}
			} else {
				debugLog.logError(AccessErrorCode.FEATURE_DETECTION_AA_PUBLIC_KEY_UNSUPPORTED, algorithm);
			}
		} catch (Exception ape) {
			// Any exception while building the binding is logged as unexpected, and null is
			// returned.
			debugLog.logException(AccessErrorCode.UNEXPECTED_EXCEPTION, ape);
		}
        return null;
    }
    
    /**
     * Returns the number of the data group that holds the Active Authentication public key.
     */
    public static int getKeyLength(int dtg) {
        // The default branch throws NumberFormatException, which createActiveAuthInfo treats as no
        // key.
        switch (DocumentTypeSwitchMap.ordinals[IndexedArrayFactory.ordinal(dtg)]) {
        case 1:
            return 15;
        case 2:
            return 13;
        default:
            throw new NumberFormatException("Unsupported document type: ".concat(FeatureFlags.documentTypeName(dtg)));
        }
    }
    
}
