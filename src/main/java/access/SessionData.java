/*
 * Serializable holder for one key spec, a challenge and response pair, and extra byte arrays keyed
 * by integer.
 */
package access;

import java.io.Serializable;
import java.util.HashMap;

import org.jmrtd.AccessKeySpec;

public final class SessionData implements Serializable {
    public AccessKeySpec keySpec;
    public byte[] challenge;
    public byte[] response;
    public final HashMap<Integer, byte[]> extras = new HashMap<>();
}
