/*
 * Builds analytics models describing the host app, the device, a single field's contents and the
 * library, plus a salted hashing helper. Each method reads package info, system services, build
 * constants or configuration at call time and returns a fresh model, so no state is shared and the
 * methods can be called in any order. getFieldInfo reports only the statistics its flags switch
 * on, and hashWithSalt hands its digest to toBase64String to get text.
 */
package nl.galtatia.analytics.utils

import display.DisplayInfo
import androidx.annotation.Keep
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.nfc.NfcManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import text.chunked
import com.pelmelin.interop.sessions
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import java.util.TreeSet
import java.util.regex.Pattern
import nl.galtatia.ReadIDDeviceExtensions
import nl.galtatia.analytics.AccessCredentials
import nl.galtatia.analytics.AnalyticsConfiguration
import nl.galtatia.analytics.models.App
import nl.galtatia.analytics.models.BuildVersion
import nl.galtatia.analytics.models.Device
import nl.galtatia.analytics.models.DeviceLanguage
import nl.galtatia.analytics.models.Dimensions
import nl.galtatia.analytics.models.FieldInfo
import nl.galtatia.analytics.models.FieldInfoPresence
import nl.galtatia.analytics.models.Lib
import nl.galtatia.analytics.models.LibFeature
import nl.galtatia.analytics.models.MultiplatformFramework
import nl.galtatia.analytics.models.MultiplatformWrapper
import nl.galtatia.analytics.models.ServerAuthenticationMethod
import nl.galtatia.analytics.models.TextDirection
import system.memory.MemoryPageSize
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import posture.FoldPosture

/**
 * Keeps the object and its members from being stripped or renamed by code shrinking.
 */
@Keep
object AnalyticsUtils {

    fun getApp(context: Context): App {
        val packageManager = context.packageManager
        val packageName = context.packageName
        // Holds the versionName, with "unknown" when the package reports none.
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionName ?: "unknown"
        val framework = MultiplatformFramework.FLUTTER
        return App(
            BuildVersion(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // compileSdkVersion only exists on ApplicationInfo from Android S on, so older
                    // systems report null.
                    context.applicationInfo.compileSdkVersion
                } else {
                    null
                },
                context.applicationInfo.minSdkVersion,
                context.applicationInfo.targetSdkVersion
            ),
            packageManager.getApplicationLabel(context.applicationInfo) as String,
            framework,
            try {
                // fails when the interop adapter is not on the classpath
                sessions
                // Reached only if touching sessions did not throw, so the wrapper mirrors the
                // framework value one to one.
                when (framework) {
                    MultiplatformFramework.NOT_FOUND -> MultiplatformWrapper.NOT_FOUND
                    MultiplatformFramework.FLUTTER -> MultiplatformWrapper.FLUTTER
                    MultiplatformFramework.REACT_NATIVE -> MultiplatformWrapper.REACT_NATIVE
                }
            } catch (error: NoClassDefFoundError) {
                MultiplatformWrapper.NOT_FOUND
            },
            packageName,
            versionCode,
            try {
                // getInstallSourceInfo replaces the deprecated installer lookup from Android R on;
                // any failure, such as an unknown package, yields null and so compares false
                // below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getInstallerPackageName(context.packageName)
                }
            } catch (error: Throwable) {
                null
            } == "com.android.vending"
        )
    }

    fun getDevice(context: Context): Device {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        return Device(
            brand = Build.BRAND,
            configuration = listOf(
                try {
                    // A value of 0 means auto-rotate is off; a missing setting or any exception
                    // becomes null and the entry is dropped.
                    Settings.System.getInt(
                        context.contentResolver,
                        Settings.System.ACCELEROMETER_ROTATION
                    ) == 0
                } catch (error: Throwable) {
                    null
                }.let {
                    if (it == true) {
                        Device.Configuration.ROTATION_LOCKED
                    } else {
                        null
                    }
                },
                (context.getSystemService(Context.NFC_SERVICE) as? NfcManager)?.defaultAdapter.let {
                    // An adapter that exists but is switched off maps to true; a device without
                    // NFC yields null, so NFC_DISABLED and the NFC feature below only appear when
                    // hardware exists.
                    if (it != null) {
                        (!it.isEnabled)
                    } else {
                        null
                    }
                }.let {
                    if (it == true) {
                        Device.Configuration.NFC_DISABLED
                    } else {
                        null
                    }
                }
            ).mapNotNull { it },
            features = listOf(
                if (context.resources.configuration.smallestScreenWidthDp >= 600) {
                    // Exactly one of TABLET and PHONE is always present: a smallest width of 600
                    // dp gives TABLET, 599 gives PHONE.
                    Device.Features.TABLET
                } else {
                    null
                },
                if (context.resources.configuration.smallestScreenWidthDp >= 600) {
                    null
                } else {
                    Device.Features.PHONE
                },
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) context.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_SENSOR_HINGE_ANGLE
                ) else null).let {
                    // The hinge-angle feature can only be queried from Android R on; earlier
                    // versions give null and no FOLDABLE entry.
                    if (it == true) {
                        Device.Features.FOLDABLE
                    } else {
                        null
                    }
                },
                if (DisplayInfo.foldPosture() == FoldPosture.HORIZONTAL) {
                    Device.Features.FOLDABLE_HORIZONTAL
                } else {
                    null
                },
                if (DisplayInfo.foldPosture() == FoldPosture.VERTICAL) Device.Features.FOLDABLE_VERTICAL else null,
                if (ReadIDDeviceExtensions.getDeviceSupportsRenderScript(context)) Device.Features.RENDERSCRIPT else null,
                if (ReadIDDeviceExtensions.getDeviceSupportsVulkan()) Device.Features.VULKAN else null,
                if ((context.getSystemService(Context.NFC_SERVICE) as? NfcManager)?.defaultAdapter != null) Device.Features.NFC else null
            ).mapNotNull { it },
            language = DeviceLanguage(
                identifier = Locale.getDefault().language,
                textDirection = if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    // Any direction other than LTR is reported as RTL.
                    TextDirection.LTR
                } else {
                    TextDirection.RTL
                }
            ),
            manufacturer = Build.MANUFACTURER,
            mobileCountryCode = telephonyManager?.networkCountryIso,
            model = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            pageSize = MemoryPageSize.pageSizeKb,
            platform = "android",
            screenResolution = DisplayInfo.screenSize(context).let {
                // In portrait the reported width and height pass through; otherwise they are
                // swapped, so a size with width 2400 and height 1080 becomes width 1080, height
                // 2400.
                if (isPortrait) {
                    Dimensions(
                        width = it.width.toInt(),
                        height = it.height.toInt()
                    )
                } else {
                    Dimensions(
                        width = it.height.toInt(),
                        height = it.width.toInt()
                    )
                }
            }
        )
    }

    /**
     * Every statistic is null unless its flag is set, so callers opt into each piece separately.
     */
    fun getFieldInfo(
        fieldContent: String?,
        existenceFiltersEnabled: Boolean = false,
        validContentEnable: Boolean = false,
        letterGroupEnabled: Boolean = false,
        scriptEnabled: Boolean = false,
        existenceStatus: FieldInfoPresence? = null,
        mask: Boolean? = null
    ) = FieldInfo(
        propertySize = if (validContentEnable) fieldContent?.length else null,
        format = if (letterGroupEnabled && fieldContent != null) {
            // Chunks marked for hashing contribute their hash and the rest their raw characters,
            // joined with no separator.
            fieldContent.chunked()
                .map { if (it.preparedForHashing) it.asHash else it.characters }
                .joinToString("")
        } else {
            null
        },
        presence = existenceStatus ?: if (existenceFiltersEnabled) {
            if (fieldContent.isNullOrEmpty()) {
                FieldInfoPresence.NOT_PRESENT
            } else {
                // a field made up of '<' fillers only counts as not present
                if (Pattern.compile("^<+$").matcher(fieldContent).find()) {
                    FieldInfoPresence.NOT_PRESENT
                } else {
                    FieldInfoPresence.PRESENT
                }
            }
        } else {
            null
        },
        unicodeScripts = if (scriptEnabled && fieldContent?.isNotEmpty() == true) {
            // A TreeSet both removes repeated scripts and sorts them by name, so "Ab1" yields
            // COMMON then LATIN.
            TreeSet<String>().apply {
                for (index in 0 until fieldContent.length) {
                    // Skips the low half of a surrogate pair so a supplementary character is
                    // counted once, from the index of its high surrogate.
                    if (index > 0 && Character.isLowSurrogate(fieldContent[index]) && Character.isHighSurrogate(fieldContent[index - 1])) continue
                    val codePoint = fieldContent.codePointAt(index)
                    // Undefined code points are skipped without a script entry.
                    if (Character.isDefined(codePoint)) {
                        try {
                            add(Character.UnicodeScript.of(codePoint).toString())
                        } catch (exception: IllegalArgumentException) {
                            Log.w(
                                "AnalyticsUtils",
                                "Unable to get unicode script from code point: index $index"
                            )
                        }
                    }
                }
            }.toList().takeIf {
                // A string whose characters are all undefined produces an empty set, reported as
                // null rather than an empty list.
                it.isNotEmpty()
            }
        } else {
            null
        },
        valid = mask
    )

    /**
     * The name argument is passed through as the baseUrl.
     */
    fun getLib(name: String?, features: Map<String, LibFeature>) = Lib(
        coreLibVersion = "4.131.0",
        baseUrl = name,
        features = features,
        serverAuthenticationMethod = when (AnalyticsConfiguration.INSTANCE.accessCredentials) {
            is AccessCredentials.AccessKey -> ServerAuthenticationMethod.STATIC
            is AccessCredentials.OAuthToken -> ServerAuthenticationMethod.OAUTH2
            // With no credentials configured the authentication method is left null.
            null -> null
        }
    )

    /**
     * The default salt is 16 fresh random bytes per call and is not returned, so two default calls
     * on the same input give different results; pass a fixed salt to get repeatable output.
     */
    fun hashWithSalt(
        input: String,
        salt: ByteArray = ByteArray(16).apply(SecureRandom()::nextBytes),
        algorithm: String = "SHA-256"
    ): String {
        // UTF-8 encoding makes the digest independent of the platform's default charset.
        val inputBytes = input.toByteArray(StandardCharsets.UTF_8)

        // Only "SHA-256" is accepted; any other name, including differently cased spellings,
        // throws IllegalArgumentException.
        return when (algorithm) {
            "SHA-256" -> {
                MessageDigest.getInstance("SHA-256").run {
                    // The input is hashed before the salt; swapping these two updates changes
                    // every result.
                    update(inputBytes)
                    update(salt)
                    // digest() yields 32 bytes, which encode to a 44-character Base64 string
                    // including one padding character.
                    digest()
                }
            }

            else -> throw IllegalArgumentException("Unsupported algorithm: $algorithm")
        }.let(::toBase64String)
    }

    /**
     * Uses the standard Base64 alphabet with padding, not the URL-safe variant.
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun toBase64String(bytes: ByteArray): String = Base64.encode(bytes)

}
