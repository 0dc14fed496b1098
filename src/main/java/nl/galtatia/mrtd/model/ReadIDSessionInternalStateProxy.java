/*
 * Singleton that reads and writes a session's internal state map by key and keeps named sub-maps
 * inside it. getCachedMap looks up the entry for an id, reuses it if it is a HashMap, and
 * otherwise stores a new empty HashMap under that id. cacheValue, getCachedValue and
 * hasCachedValue all go through it, so even a read or a contains check creates and stores the
 * sub-map on first use.
 */
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.HashMap;

public final class ReadIDSessionInternalStateProxy {
  public static final ReadIDSessionInternalStateProxy INSTANCE = new ReadIDSessionInternalStateProxy();

  private ReadIDSessionInternalStateProxy() {
  }

  // Returns the map stored in the session state under the given id, creating and storing it on first use.
  private final <K extends Serializable, V extends Serializable> HashMap<K, V> getCachedMap(ReadIDSession session, String id) {
    Serializable serializable = getInternalState(session, id);
    HashMap map2;
    if (serializable instanceof HashMap) {
      map2 = (HashMap) serializable;
    } else {
      map2 = null;
    }
    if (map2 != null) {
      return (HashMap<K, V>) map2;
    } else {
      // If the id held some other Serializable value, the new empty map replaces it and that value
      // is lost.
      HashMap map3 = new HashMap();
      setInternalState(session, id, map3);
      return (HashMap<K, V>) map3;
    }
  }

  public final <V extends Serializable> void cacheValue(ReadIDSession session, String id, String key, V v) {
    this.<String, V>getCachedMap(session, id).put(key, v);
  }

  public final <V extends Serializable> V getCachedValue(ReadIDSession session, String id, String key) {
    return this.<String, V>getCachedMap(session, id).get(key);
  }

  public final Serializable getInternalState(ReadIDSession session, String key) {
    return (Serializable) session.getInternalState$base_core().get(key);
  }

  public final boolean hasCachedValue(ReadIDSession session, String id, String key) {
    return getCachedMap(session, id).containsKey(key);
  }

  public final void setInternalState(ReadIDSession session, String key, Serializable value) {
    session.getInternalState$base_core().put(key, value);
  }
}
