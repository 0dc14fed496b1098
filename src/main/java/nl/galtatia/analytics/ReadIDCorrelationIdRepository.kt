/*
 * Hands out a correlation id that is cached in memory and stored as JSON in private shared
 * preferences. getCorrelationId reuses the cached or stored id while it is valid, refreshing its
 * access time, and otherwise creates a new one, writing the result back each time. A preference
 * listener reloads the cache whenever the stored key changes.
 */
package nl.galtatia.analytics

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.GsonBuilder

@Keep
internal class ReadIDCorrelationIdRepository(context: Context) {
    private val sharedPrefs =
        context.getSharedPreferences("readid_preferences", Context.MODE_PRIVATE)

    @Volatile
    private var correlationId: ReadIDCorrelationId? = null

    // Kept in a field: shared preferences only hold listeners weakly
    private val onSharedPrefsChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                KEY_CORRELATION_ID -> correlationId = tryInterpretFromCache()
            }
        }

    companion object {
        private const val KEY_CORRELATION_ID = "timed_correlation_id"

        private val gson: Gson by lazy {
            GsonBuilder().create()
        }
    }

    init {
        sharedPrefs.registerOnSharedPreferenceChangeListener(onSharedPrefsChangeListener)
    }

    private fun ReadIDCorrelationId.isInvalid(): Boolean {
        val currentTime = System.currentTimeMillis()
        val expiresAfterMillis = 3 * 60 * 60 * 1000L // 3 hours
        // Expires after 3 hours without access; for example, an id last read 4 hours ago gives 4h
        // > 3h, so it is invalid.
        val isCacheExpired = lastAccessedTimestamp < currentTime - expiresAfterMillis
        val forceUpdateAfterMillis = 24 * 60 * 60 * 1000L // 24 hours
        // Also expires 24 hours after creation, however often it is used, so even a constantly
        // used id is replaced within a day.
        val isUuidExpired = createdTimestamp < currentTime - forceUpdateAfterMillis
        return isCacheExpired || isUuidExpired
    }

    private fun tryInterpretFromCache(): ReadIDCorrelationId? {
        return try {
            sharedPrefs.getString(KEY_CORRELATION_ID, null)?.let {
                gson.fromJson(it, ReadIDCorrelationId::class.java)
            }
        } catch (t: Throwable) {
            null
        }
    }

    private fun write(id: ReadIDCorrelationId) {
        val value: String = gson.toJson(id)
        with(sharedPrefs.edit()) {
            putString(KEY_CORRELATION_ID, value)
            apply()
        }
    }

    /**
     * Serializes callers so that two concurrent first calls cannot each create and store a
     * different new id.
     */
    @Synchronized
    fun getCorrelationId(): ReadIDCorrelationId {
        val id = when (val savedId = correlationId ?: tryInterpretFromCache()) {
            null -> ReadIDCorrelationId()
            else -> when (savedId.isInvalid()) {
                true -> ReadIDCorrelationId()
                else -> savedId.copy(lastAccessedTimestamp = System.currentTimeMillis())
            }
        }
        correlationId = id
        // Stored on every call so the persisted last-access time follows the latest use; apply()
        // persists asynchronously.
        write(id)
        return id
    }
}
