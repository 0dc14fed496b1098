/*
 * Checks whether a certificate's public key matches one of a set of pins, each the Base64 text of
 * the SHA-256 digest of the key's encoded form.
 */
package app.identity;

import android.util.Base64;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Collection;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import crypto.ProviderHolder;
import checks.NullSafeEquals;

public abstract class PinChecker {
	public static final BouncyCastleProvider provider = ProviderHolder.provider;

	public static boolean matchesPin(Certificate leaf, Collection<String> pins) {
		// An empty pin set accepts anything, even a null certificate; otherwise a null certificate
		// fails.
		if (pins.isEmpty()) {
			return true;
		}
		if (leaf == null) {
			return false;
		}
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
			byte[] encodedPinBytes = messageDigest.digest(leaf.getPublicKey().getEncoded());
			String encodedPin = Base64.encodeToString(encodedPinBytes, Base64.DEFAULT);
			// Strip surrounding whitespace, such as the line break Base64.DEFAULT appends
			int end = encodedPin.length() - 1;
			int start = 0;
			boolean startFound = false;
			while (start <= end) {
				boolean isWhitespace = NullSafeEquals.compare(encodedPin.charAt(startFound ? end : start), 32) <= 0;
				if (!startFound) {
					if (!isWhitespace) {
						startFound = true;
					} else {
						start++;
					}
				} else {
					if (!isWhitespace) {
						break;
					}
					end--;
				}
			}
			return pins.contains(encodedPin.subSequence(start, end + 1).toString());
		} catch (GeneralSecurityException ex) {
			Log.w("MimeRequestCryptoUtil", "Pin check failed because of exception", ex);
		}
		return false;
	}
}
