package access;

import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Logger;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Utility class that manages a single {@link BouncyCastleProvider} and allows
 * ensuring that the provider is registered and on top of the list of security
 * providers.
 * <p>A call to {@link #acquireProviderState()} ensures that BC is
 * registered and on top of the security provider list. A call to
 * {@link #releaseProviderState(Integer)} restores the state of the
 * provider list to the state at the time of calling
 * {@link #acquireProviderState()}.</p>
 * <p>Note that calls to {@link #acquireProviderState()} and
 * {@link #releaseProviderState(Integer)} have to be matched. Where the JDK
 * supports thread-local provider lists, these are used instead of changing
 * the global provider list.</p>
 */
public final class BcProviderRegistrar extends Provider {
		
	public static final Logger log = Logger.getLogger("nl.galtatia.reader");
	public static final BouncyCastleProvider bcProvider;

	/**
	 * Bookkeeping for the global fallback, guarded by the class lock. nextId numbers the pushes,
	 * depth counts pushes, and pendingCount counts pops since the last full restore.
	 */
	public static int nextId;
	public static final HashMap<Integer, ProviderState> savedStates;
	public static final ArrayDeque<Integer> stateStack;
	public static final HashSet<Integer> pendingRemoval;
	public static int depth;
	public static int pendingCount;
	
	// capabilities
	public static final Method getProviderListMethod;
	public static final Method beginThreadProviderListMethod;
	public static final Method endThreadProviderListMethod;
	public static final Method providersMethod;
	public static final Method insertAtMethod;
	public static final Method removeMethod;
	public static boolean threadLocalSupported;

	static {
		bcProvider = new BouncyCastleProvider();

		// This provider instance is given a CVC certificate factory mapping but is neither stored
		// nor registered in this block.
		new BcProviderRegistrar("JMRTD", 0.1, "JMRTD Security Provider")
			.put("CertificateFactory.CVC", "org.jmrtd.cert.CVCertificateFactorySpi");

		nextId = 0;
		savedStates = new HashMap<Integer, ProviderState>();
		stateStack = new ArrayDeque<Integer>();
		pendingRemoval = new HashSet<Integer>();
		depth = 0;
		pendingCount = 0;

		Method getProviderList = null;
		Method beginThreadProviderList = null;
		Method endThreadProviderList = null;
		Method providers = null;
		Method insertAt = null;
		Method remove = null;
		try {
			// Set before the reflective lookups, so it is set even when thread-local support is
			// not found.
			System.setProperty("org.bouncycastle.asn1.allow_unsafe_integer", "true");
			// Any failed lookup on these JDK internal classes lands in the Throwable catch. That
			// leaves threadLocalSupported false and all method handles null.
			Class<?> providersClass = Class.forName("sun.security.jca.Providers");
			Class<?> providerListClass = Class.forName("sun.security.jca.ProviderList");
			getProviderList = providersClass.getDeclaredMethod("getProviderList");
			beginThreadProviderList = providersClass.getDeclaredMethod("beginThreadProviderList", new Class[] { providerListClass });
			endThreadProviderList = providersClass.getDeclaredMethod("endThreadProviderList", new Class[] { providerListClass });
			providers = providerListClass.getDeclaredMethod("providers");
			insertAt = providerListClass.getDeclaredMethod("insertAt", new Class[] { providerListClass, Provider.class, int.class });
			remove = providerListClass.getDeclaredMethod("remove", new Class[] { providerListClass, String.class });
			
			threadLocalSupported = false;
			// getDeclaredMethod never returns null, so this holds whenever every lookup above
			// succeeded.
			if (getProviderList != null && beginThreadProviderList != null && endThreadProviderList != null &&
						providers != null && insertAt != null && remove != null) {
				log.info("System supports ThreadLocal security providers");
				threadLocalSupported = true;
			}
		} catch (Throwable t) {
			log.info("No ThreadLocal security Provider support found, falling back to global state manipulation");			
		}
		getProviderListMethod = getProviderList;
		beginThreadProviderListMethod = beginThreadProviderList;
		endThreadProviderListMethod = endThreadProviderList;
		providersMethod = providers;
		insertAtMethod = insertAt;
		removeMethod = remove;
	}

	/**
	 * Installs BC in the global list and records where to put it back. The returned id is the
	 * token for popProviderState.
	 */
	public static synchronized int pushProviderState() {
		depth++;
		stateStack.addFirst(++nextId);
		ProviderState state = new ProviderState(installBcProvider());
		savedStates.put(nextId, state);
		return nextId;
	}

	/**
	 * Restores only once every push has a matching pop; earlier pops are queued in pendingRemoval.
	 * Example: two pushes give depth 2. The first pop makes pendingCount 1 and is deferred. The
	 * second pop makes it 2, restores both states and resets all bookkeeping.
	 */
	public static synchronized void popProviderState(int expectedId) {
		pendingCount++;
		if (depth > pendingCount) {
			// record that we should restore the given id
			pendingRemoval.add(expectedId);
			return;
		}		
		// addFirst puts the most recent push at the head, so states are restored newest first.
		for (int id : stateStack) {
			if (id == expectedId || pendingRemoval.contains(id)) {
				ProviderState state = savedStates.get(id);
				if (state == null) {
					continue;
				}
				restoreProviderState(state.position);
			}
		}
		pendingRemoval.clear();
		stateStack.clear();
		savedStates.clear();
		depth = 0;
		pendingCount = 0;
	}

	// Insert the registered bouncy castle provider in the provider list, returning a position that will restore BC.
	public static int installBcProvider() {
		synchronized(BcProviderRegistrar.class) {
			Provider bc = bcProvider;
			Provider[] providers = Security.getProviders();
			for (int i = 0; i < providers.length; i++) {
				Provider provider = providers[i];
				if (bc.getClass().getCanonicalName().equals(provider.getClass().getCanonicalName())) {
					if (i == 0) {
						return 0; // bc is already present at pos 0, no further actions required
					}
					Security.removeProvider(provider.getName());
					Security.insertProviderAt(bc, 1);
					return i + 1; // replace bc in the same location that it was initially
				}
			}
			Security.insertProviderAt(bc, 1); // put bc on front, not present upon entry
			return -1; // after restore, remove again
		}
	}
	
	/**
	 * Position 0 leaves the list alone. A negative position moves BC to the end of the list, where
	 * it stays registered. A positive position reinserts BC at that 1-based position.
	 */
	private static void restoreProviderState(int position) {
		synchronized(BcProviderRegistrar.class) {
			Provider bc = bcProvider;
			if (position == 0) {
				// no action required
			} else if (position < 0) {
				Security.removeProvider(bc.getName());
				Security.addProvider(bc);
			} else if (position > 0) {
				Security.removeProvider(bc.getName());
				Security.insertProviderAt(bc, position);
			}
		}
	}
	
	/**
	 * Ensures that BC is registered and on top of the provider list.
	 * If this is not the case, ensure that it will be valid again after
	 * calling {@link #releaseProviderState(Integer)}.
	 * 
	 * @return An integer identifying the saved provider state.
	 * This can be used to match an {@link #acquireProviderState()} call
	 * to a {@link #releaseProviderState(Integer)} call.
	 *
	 */
	public static synchronized Integer acquireProviderState() {
		// Token meanings differ by path: the reflective path returns a position, while the
		// fallback returns a stack id.
		if (threadLocalSupported) {
			return installBcOnTopViaReflection();
		} else {
			return pushProviderState();
		}
	}
	
	/**
	 * Builds a copy of the provider list with BC at index 0 and makes it this thread's list. It
	 * returns 0 when BC was already first and no thread list was begun. It returns the old 1-based
	 * position when BC was moved, and -1 when BC was newly inserted or the reflection failed.
	 */
	public static int installBcOnTopViaReflection() {
		int position = -1;
		synchronized(BcProviderRegistrar.class) {
			Provider bc = bcProvider;
			try {
				Object providerList = getProviderListMethod.invoke(null);
				List<?> providers = (List<?>)providersMethod.invoke(providerList);
				for (int i = 0; i < providers.size(); i++) {
					Provider provider = (Provider)providers.get(i);
					if (bc.getClass().getCanonicalName().equals(provider.getClass().getCanonicalName())) {
						if (i == 0) {
							return 0; // bc is already present at pos 0, no further actions required
						}
						providerList = removeMethod.invoke(null, providerList, bc.getName());
						position = i + 1;
						break;
					}
				}
				// insertAt takes a 0-based index, unlike Security.insertProviderAt.
				providerList = insertAtMethod.invoke(null, providerList, bc, 0);
				beginThreadProviderListMethod.invoke(null, providerList);
			} catch (Throwable t) {
				position = -1;
				log.severe("Failed to set BC on top of the provider list");
			}
		}
		return position;
	}
	
	/**
	 * Restores the provider state that was saved by the
	 * {@link #acquireProviderState()} call that returned the given token.
	 * 
	 * @param token The id from {@link #acquireProviderState()}
	 *              for which the saved state is no longer necessary.
	 */
	public static synchronized void releaseProviderState(Integer token) {
		if (threadLocalSupported) {
			removeBcOnTopViaReflection(token);
		} else {
			popProviderState(token);
		}
	}

	/**
	 * Token 0 means no thread list was begun; every other token ends this thread's list.
	 */
	private static void removeBcOnTopViaReflection(int token) {
		synchronized(BcProviderRegistrar.class) {
			if (token == 0) {
				// no actions required
			} else {
				try {
					endThreadProviderListMethod.invoke(null, (Object)null);
				} catch (Throwable t) {
					log.severe("Failed to remove BC from top of the provider list");
				}
			}
		}
	}
	
	public BcProviderRegistrar(String name, double version, String info) {
		super(name, version, info);
	}
}
