/*
 * Serializable set of options for one passport read. The constructor copies the infos list and the
 * challenge bytes, and replaces a zero in any of the four limits with a default. The copy
 * constructor passes every field back through it. equals and hashCode use the same subset of
 * fields, so equal configs hash equally.
 */
package access;

import camera.capture.ObjectUtils;
import enums.IndexedArrayFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores options for passport reading.
 */
public final class ReadConfig implements Serializable {
	
	public int type;
	public ArrayList<org.jmrtd.lds.SecurityInfo> infos;
	public boolean chipAuth;
	public boolean terminalAuth;
	public boolean paceSupported;
	public boolean activeAuth;
	public boolean secureMessaging;
	public boolean extendedLength;
	public final boolean readOnly;
	public final boolean strictMode;
	public final int version;
	public final int maxDataGroups;
	public final int maxRetries;
	public final int timeoutSeconds;
	public final int sessionTimeout;

	/**
	 * Holds a copy of the Active Authentication challenge. It is transient, so it is null after
	 * deserialization.
	 */
	public transient byte[] rawConfig;
	public int sessionId;
	public int flags;

	public ReadConfig(int doctype,
	                  List<org.jmrtd.lds.SecurityInfo> infos,
	                  boolean chipAuth,
	                  boolean terminalAuth,
	                  boolean paceSupported,
	                  boolean activeAuth,
	                  boolean secureMessaging,
	                  boolean extendedLength,
	                  boolean readOnly,
	                  int maxDataGroups,
	                  int maxRetries,
	                  int timeoutSeconds,
	                  int sessionTimeout,
	                  byte[] activeAuthChallenge,
	                  int sessionId,
	                  int flags,
	                  int version,
	                  boolean strictMode) {
		type = doctype;
		// A shallow copy: changes to the caller's list do not show here, but the SecurityInfo
		// objects are shared.
		this.infos = infos != null ? new ArrayList<>(infos) : null;
		this.chipAuth = chipAuth;
		this.terminalAuth = terminalAuth;
		this.paceSupported = paceSupported;
		this.activeAuth = activeAuth;
		this.secureMessaging = secureMessaging;
		this.extendedLength = extendedLength;
		this.readOnly = readOnly;
		// Zero selects a default: maxDataGroups 0 becomes 2, maxRetries and timeoutSeconds become
		// 1, sessionTimeout becomes 5. Negative values are kept as given.
		this.maxDataGroups = maxDataGroups != 0 ? maxDataGroups : 2;
		this.maxRetries = maxRetries != 0 ? maxRetries : 1;
		this.timeoutSeconds = timeoutSeconds != 0 ? timeoutSeconds : 1;
		this.sessionTimeout = sessionTimeout != 0 ? sessionTimeout : 5;
		if (activeAuthChallenge == null) {
			this.rawConfig = null;
		} else {
			this.rawConfig = new byte[activeAuthChallenge.length];
			System.arraycopy(activeAuthChallenge, 0, this.rawConfig, 0, activeAuthChallenge.length);
		}
		this.sessionId = sessionId;
		this.flags = flags;
		this.version = version;
		this.strictMode = strictMode;
	}
	
	/**
	 * The values passed in are already defaulted, so they are kept as they are. The challenge is
	 * copied again into a new array.
	 */
	public ReadConfig(ReadConfig o) {
		this(o.type, o.infos, o.chipAuth, o.terminalAuth, o.paceSupported, o.activeAuth, o.secureMessaging,
				o.extendedLength, o.readOnly, o.maxDataGroups, o.maxRetries, o.timeoutSeconds, o.sessionTimeout,
				o.rawConfig, o.sessionId, o.flags, o.version, o.strictMode);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ReadConfig that = (ReadConfig)o;
		// Compares only infos, type, secureMessaging, chipAuth, extendedLength, paceSupported,
		// timeoutSeconds and sessionTimeout. The other flags, the limits, version and rawConfig do
		// not affect equality.
		return (infos == null ? that.infos == null : infos.equals(that.infos))
				&& type == that.type
				&& secureMessaging == that.secureMessaging
				&& chipAuth == that.chipAuth
				&& extendedLength == that.extendedLength
				&& paceSupported == that.paceSupported
				&& timeoutSeconds == that.timeoutSeconds
				&& sessionTimeout == that.sessionTimeout;
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 are the Boolean hash values for true and false. The literal 1237 terms
		// fill fixed slots, so the hash depends only on fields that equals compares.
		int result = (((infos == null ? 0 : infos.hashCode()) + 31) * 31 + 1237) * 31;
		result = (result + (type == 0 ? 0 : IndexedArrayFactory.ordinal(type))) * 31 + (secureMessaging ? 1231 : 1237);
		result = result * 31 + (chipAuth ? 1231 : 1237);
		result = result * 31 + (extendedLength ? 1231 : 1237);
		result = result * 31 + 1237;
		result = result * 31 + (paceSupported ? 1231 : 1237);
		result = (result * 31 + (timeoutSeconds == 0 ? 0 : IndexedArrayFactory.ordinal(timeoutSeconds))) * 31;
		return ObjectUtils.computeHash(result, sessionTimeout != 0 ? IndexedArrayFactory.ordinal(sessionTimeout) : 0, 31, 1237);
	}
}
