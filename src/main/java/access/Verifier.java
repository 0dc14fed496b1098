package access;

import java.util.TreeMap;

import app.datastore.MultiplexedHandler;
import auth.BulletPointBinding;
import org.jmrtd.protocol.PACECAMResult;
import document.FeatureSet;
import files.ChipAuthFile;
import files.SodFile;
import model.ViewModelLazy;

/**
 * General interface for SOD verifiers.
 */
public interface Verifier {
	
	/**
	 * StubVerifier is the implementation VerifierFactory falls back to when no concrete verifier
	 * is available.
	 */
	void verifyStructure(TreeMap<Integer, byte[]> files, SodFile sod, MultiplexedHandler df);

	void onReadComplete(SodFile sod, MultiplexedHandler df);

	boolean verifyChip(ChipAuthFile chipAuthFile, PACECAMResult result, MultiplexedHandler df);

	boolean verifySignature(int dt, ViewModelLazy md, byte[] readData, MultiplexedHandler df);

	boolean doActiveAuth(int dt, BulletPointBinding aaInfo, MultiplexedHandler df);

	FeatureSet createTrustedDoc(int dtg, VerificationFlags flags, TreeMap<Integer, byte[]> files, SodFile sod,
				BulletPointBinding aaInfo, ViewModelLazy md);
	
	void onError(SodFile sod, MultiplexedHandler df);

	void cancel();

}
