package nl.galtatia.iddoc.connector.api;

import androidx.annotation.Keep;

/**
 * How requests authenticate; HttpRequest picks the header by ordinal, so the order is fixed:
 * access key, ready (SaaS) token, basic credentials, OAuth bearer token.
 */
@Keep
public enum AuthMethod {
    ACCESSKEY,
    READYTOKEN,
    BASIC,
    OAUTH
}
