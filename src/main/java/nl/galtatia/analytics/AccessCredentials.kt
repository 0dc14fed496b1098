/*
 * Holds analytics credentials as exactly one of two kinds: a plain access key or an OAuth token.
 */
package nl.galtatia.analytics

import androidx.annotation.Keep

@Keep
sealed class AccessCredentials {

    @Keep
    class AccessKey(val accessKey: String) : AccessCredentials()

    @Keep
    class OAuthToken(val oAuthToken: String) : AccessCredentials()
}
