package access;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides access to a MRTD verifier instance.
 * Default behavior is to fall back to the stub verifier.
 */
public final class VerifierFactory {

	public static final Logger log = Logger.getLogger("nl.galtatia.mrtd");
	public static final Class<? extends Verifier> verifierClass;

	static {
		Class<? extends Verifier> vclass = null;
		try {
			vclass = Class.forName("nl.galtatia.mrtd.verifier.MRTDVerifierImpl").asSubclass(Verifier.class);
		} catch (ClassNotFoundException cnfe) {
			log.log(Level.FINE, "Cannot create verifier class", cnfe);
		} catch (Exception e) {
			log.log(Level.WARNING, "Cannot create verifier class", e);
		}

		verifierClass = vclass;

		try {
			// call it just once to determine presence
			if (verifierClass != null) {
				// Only checks that the constructor exists; the result is discarded.
				verifierClass.getConstructor(Collection.class, ErrorListener.class);
			}
		} catch (Exception e) {
			log.log(Level.WARNING, "Cannot create verifier constructor", e);
		}

		Method constructionMethod = null;

		try {
			if (verifierClass != null) {
				constructionMethod = verifierClass.getMethod("getVerifierFromTrustedCertStores",
						new Class<?>[]{Collection.class, ErrorListener.class});
			}
		} catch (Exception e) {
			log.log(Level.WARNING, "Cannot create verifier factory method", e);
		}

		factoryMethod = constructionMethod;
	}

	/**
	 * Assigned in the static block above. Simple assignment before the declaration is legal Java.
	 */
	public static final Method factoryMethod;

	/**
	 * Construct and return a new verifier through the factory method of the
	 * concrete verifier class, falling back to the default verifier when that
	 * method is missing or fails.
	 *
	 * @return new Verifier instance
	 */
	public static Verifier createVerifier(Collection<? extends Object> trustCollections, ErrorListener listener) {
		try {
			if (factoryMethod == null) {
				log.log(Level.FINE, "Could not find concrete verifier class. Falling back to default verifier");
				return new StubVerifier();
			}
			return (Verifier)factoryMethod.invoke(null, trustCollections, listener);
		} catch (ClassCastException e) {
			log.log(Level.WARNING, "Constructed verifier not of expected type, falling back to default verifier", e);
			return new StubVerifier();
		} catch (Exception e) {
			log.log(Level.WARNING, "Exception constructing verifier", e);
			return new StubVerifier();
		}
	}

}
