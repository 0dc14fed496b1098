/*
 * Serializable set of options for an identity session: the session type and allowed types, a
 * locale, extra entries, a certificate, a nullable outcome flag and feature switches. It only
 * carries values and enforces no rules among them.
 */
package app.identity;

import java.io.Serializable;
import java.security.cert.Certificate;
import java.util.HashSet;
import java.util.LinkedHashMap;

import nl.galtatia.mrtd.model.SessionType;

public final class SessionConfig implements Serializable {
    public SessionType sessionType;
    public HashSet allowedTypes;
    public String locale;
    public LinkedHashMap extras;
    public Certificate certificate;
    public Boolean success;
    public boolean verifyCertificate;
    public boolean enableCamera;
    public boolean enableNfc;
    public boolean verifyChip;
    public boolean keepAlive;
    public boolean enableLogging;
    public boolean skipPreview;
    public boolean retryOnFailure;
    public boolean debugMode;
    public boolean showHelp;
    public boolean autoCapture;
}
