/*
 * Static helpers that pick security infos of one JMRTD type out of a collection. Each filter
 * returns a new list in input order, and an empty list for null input. compareValues ranks two
 * values against two reference values.
 */
package access;

import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Logger;

import org.jmrtd.lds.PACEInfo;

/**
 * Filters a collection of security infos for specific types, selecting
 * the matching objects from the collection.
 */
public abstract class InfoFilter {

	public static final Logger log = Logger.getLogger("nl.galtatia");

	/**
	 * Returns 0 for equal values. A v0 equal to gn ranks first (-1); a v1 equal to gn, or a v0
	 * equal to oid, ranks v0 after (1); a v1 equal to oid gives -1. Any other pair is logged and
	 * treated as equal. v0, gn and oid must be non-null.
	 */
	public static int compareValues(Object gn, Object oid, Object v0, Object v1) {
		if (v0.equals(v1)) {
			return 0;
		}
		if (gn.equals(v0)) {
			return -1;
		}
		if (gn.equals(v1) || oid.equals(v0)) {
			return 1;
		}
		if (oid.equals(v1)) {
			return -1;
		}
		log.warning("Cannot compare " + v0 + " with " + v1);
		return 0;
	}

	/**
	 * Keeps only ChipAuthenticationInfo entries and drops public-key infos.
	 */
	public static ArrayList<org.jmrtd.lds.ChipAuthenticationInfo> filterDgSecurityInfos(Collection<? extends org.jmrtd.lds.SecurityInfo> infos) {
		ArrayList<org.jmrtd.lds.ChipAuthenticationInfo> result = new ArrayList<org.jmrtd.lds.ChipAuthenticationInfo>();
		if (infos != null) {
			for (org.jmrtd.lds.SecurityInfo info: infos) {
				if (info instanceof org.jmrtd.lds.ChipAuthenticationInfo) {
					result.add((org.jmrtd.lds.ChipAuthenticationInfo)info);
				}
			}
		}
		return result;
	}	
	
	public static ArrayList<org.jmrtd.lds.ChipAuthenticationPublicKeyInfo> filterChipAuthInfos(Collection<? extends org.jmrtd.lds.SecurityInfo> infos) {
		ArrayList<org.jmrtd.lds.ChipAuthenticationPublicKeyInfo> result = new ArrayList<org.jmrtd.lds.ChipAuthenticationPublicKeyInfo>();
		if (infos != null) {
			for (org.jmrtd.lds.SecurityInfo info: infos) {
				if (info instanceof org.jmrtd.lds.ChipAuthenticationPublicKeyInfo) {
					result.add((org.jmrtd.lds.ChipAuthenticationPublicKeyInfo)info);
				}
			}
		}
		return result;
	}
	
	public static ArrayList<PACEInfo> filterPaceInfos(Collection<? extends org.jmrtd.lds.SecurityInfo> infos) {
		ArrayList<PACEInfo> result = new ArrayList<PACEInfo>();
		if (infos != null) {
			for (org.jmrtd.lds.SecurityInfo info: infos) {
				if (info instanceof PACEInfo) {
					result.add((PACEInfo)info);
				}
			}
		}		
		return result;
	}
}
