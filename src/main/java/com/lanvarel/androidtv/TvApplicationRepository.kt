/*
 * Builds the device and app facts the SDK asks for: app version, device type, a 10 MiB HTTP cache,
 * a hashed device identifier and a user-agent string. The user agent is put together once in init
 * from the version, the device name, the screen diagonal and the Android version name, and it does
 * not change afterwards. The device identifier is worked out again on every call.
 */
package com.lanvarel.androidtv

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.exoplayer2.C
import com.lanvarel.android.sdk.Enums
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.UUID
import kotlin.math.sqrt
import okhttp3.Cache

class TvApplicationRepository(
    private val applicationContext: Context
) {
    /**
     * Falls back to an empty string when the package lookup fails or versionName is null.
     */
    val applicationVersion: String = try {
        applicationContext.packageManager.getPackageInfo(
            applicationContext.packageName,
            PackageManager.GET_META_DATA
        )
            .versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    val deviceType: String = Enums.DeviceType.TV.value

    /**
     * 10 MiB disk cache in the app cache directory, shared by every SDK caller of getHttpCache.
     */
    val httpCache: Cache = Cache(applicationContext.cacheDir, CACHE_SIZE)

    val userAgent: String

    init {
        val userAgentVersion = applicationVersion
        val deviceManufacturer = getDeviceName()
        val screenSize = getScreenSize(applicationContext)

        // Keeps only letters, digits, underscore, slash and dot, so "Tv_50_in" passes unchanged.
        val cleanedUpScreenSizeString = screenSize.replace("[^A-Za-z0-9_/.]".toRegex(), "")

        // Dots are removed from the version, e.g. "3.2.1" gives "DroidRBTv/321|Acme
        // X1|Tv_50_in|P_9" on API 28.
        userAgent = "DroidRBTv/" + userAgentVersion.replace(
            ".",
            ""
        ) + "|" + deviceManufacturer + "|" + cleanedUpScreenSizeString + "|" + androidVersionName
    }

    /**
     * Device identifier used by SDK.
     * */
    @SuppressLint("HardwareIds")
    fun getDeviceIdentifier(): String {
        val androidId =
            Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        // A name-based UUID of ANDROID_ID gives a stable, fixed-format ID rather than the raw
        // value.
        return if (androidId != null) {
            UUID.nameUUIDFromBytes(androidId.toByteArray()).toString()
        } else {
            // When ANDROID_ID is missing, the Widevine DRM unique device ID is hashed the same
            // way.
            val mediaDrm = MediaDrm(C.WIDEVINE_UUID)
            val widevineId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            UUID.nameUUIDFromBytes(widevineId).toString()
        }
    }

    @SuppressLint("HardwareIds")
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        var model = Build.MODEL
        // Prefixes the manufacturer unless the model already starts with it, ignoring case: "Acme"
        // with "X1" gives "Acme X1", while "acme X1" is left as is.
        if (manufacturer != "unknown" && !model.lowercase(Locale.ROOT)
                .startsWith(manufacturer.lowercase(Locale.ROOT))
        ) {
            model = "$manufacturer $model"
        }
        return model
    }

    /**
     * Returns the OS release string, not a hardware model.
     */
    fun getModelNumber(): String {
        return Build.VERSION.RELEASE
    }

    private fun getScreenSize(context: Context): String {
        var screenSize = ""
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display = wm?.defaultDisplay
        if (display != null) {
            val dm = DisplayMetrics()
            display.getMetrics(dm)
            // Inches per axis; e.g. 1600 px at 40 dpi is 40 in and 1200 px at 40 dpi is 30 in.
            val x = dm.widthPixels / dm.xdpi
            val y = dm.heightPixels / dm.ydpi
            // Continuing the example, sqrt(40² + 30²) = 50, which "#.#" formats as "50".
            val diagonal = sqrt(x * x + y * y.toDouble())
            val symbols = DecimalFormatSymbols()
            // Forces a dot separator so the string does not depend on the locale.
            symbols.decimalSeparator = '.'
            val decFormat = DecimalFormat("#.#", symbols)
            val deviceType = "Tv"

            screenSize = deviceType + "_" + decFormat.format(diagonal) + "_in"
        }

        return screenSize
    }

    private val androidVersionName: String
        get() {
            val builder = StringBuilder()
            // Looks for the VERSION_CODES constant names whose value equals the running SDK_INT,
            // e.g. "P" for 28.
            val fields = Build.VERSION_CODES::class.java.fields
            for (field in fields) {
                val fieldName = field.name
                var fieldValue = -1

                try {
                    // The fields are static, so the receiver object is ignored. A failure leaves
                    // -1, which never matches.
                    fieldValue = field.getInt(Any())
                } catch (e: Exception) {
                }

                if (fieldValue == Build.VERSION.SDK_INT) {
                    // Every matching name is appended, each followed by "_".
                    builder.append(fieldName).append("_")
                }
            }

            return builder.append(Build.VERSION.RELEASE).toString()
        }

    companion object {
        const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
