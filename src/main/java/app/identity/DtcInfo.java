package app.identity;

import java.io.Serializable;

/**
 * Marks that the server's session answer carried a digital travel credential ("dtc" with its
 * "url"). ClientServerSession keeps it with the session.
 */
public final class DtcInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
