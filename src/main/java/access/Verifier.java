/*
 * Operations for checking a read document's structure, chip, signature and Active Authentication,
 * and for building the verified document. Every method except createTrustedDoc and cancel receives
 * the MultiplexedHandler.
 */
package access;

import java.util.TreeMap;

import app.datastore.MultiplexedHandler;
import a11y.BulletPointBinding;
import org.jmrtd.protocol.PACECAMResult;
import features.FeatureSet;
import files.ChipAuthFile;
import files.SodFile;
import measure.MetricsValue;

/**
 * General interface for SOD verifiers.
 */
public interface Verifier {
	
	void verifyStructure(TreeMap<Integer, byte[]> files, SodFile sod, MultiplexedHandler df);

	void onReadComplete(SodFile sod, MultiplexedHandler df);

	boolean verifyChip(ChipAuthFile chipAuthFile, PACECAMResult result, MultiplexedHandler df);

	boolean verifySignature(int dt, MetricsValue md, byte[] readData, MultiplexedHandler df);

	/**
	 * aaInfo has the type built by ActiveAuthDetector.createActiveAuthInfo, which can return null.
	 */
	boolean doActiveAuth(int dt, BulletPointBinding aaInfo, MultiplexedHandler df);

	FeatureSet createTrustedDoc(int dtg, VerificationFlags flags, TreeMap<Integer, byte[]> files, SodFile sod,
				BulletPointBinding aaInfo, MetricsValue md);
	
	void onError(SodFile sod, MultiplexedHandler df);

	void cancel();

}
