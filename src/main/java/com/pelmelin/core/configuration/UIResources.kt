/*
 * Holds optional UI overrides in three enum-keyed maps: colors as ARGB ints, booleans, and images
 * as PNG bytes. Each lookup returns the override when one is present and otherwise the Android
 * resource named by the enum's id. The set methods store an override, or remove it on null, and
 * return the instance through apply so that calls can chain. View code passes a Context directly,
 * while the composable overloads take it from LocalContext and wrap the result as a Compose Color
 * or Painter. The view overrides are transient, so Java serialization keeps only the maps.
 */
package com.pelmelin.core.configuration

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.annotation.BoolRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.pelmelin.core.interfaces.UIViewOverrides
import com.pelmelin.core.utils.LogUtils
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.util.EnumMap
import social.julia.notbot.app.R

/**
 * UI customisation: colors, booleans and images that override the default resources.
 * Values that are not set fall back to the default resources.
 *
 * Setters return the current instance, so you can chain multiple properties.
 */
@Keep
class UIResources : Serializable {
    /** The Compose compiler's stability flags of this class, which Kotlin source can't name directly. */
    companion object {
        /**
         * Reads the public static field through Java reflection on every access; getField throws
         * NoSuchFieldException if the class has no such field.
         */
        val `$stable`: Int get() = UIResources::class.java.getField("\$stable").getInt(null)
    }

    /**
     * Overrides for individual views.
     */
    @Transient
    @get:JvmName("getUIViewOverrides")
    @set:JvmName("setUIViewOverrides")
    var uiViewOverrides: UIViewOverrides? = null

    /**
     * Holds only colors set explicitly. A missing key means the resource default or, for a color
     * with an inheritedColor, that color's override.
     */
    private val colors: MutableMap<ReadIDColor, Int> = EnumMap(ReadIDColor::class.java)
    private val booleans: MutableMap<ReadIDBoolean, Boolean> = EnumMap(ReadIDBoolean::class.java)
    /**
     * Images are kept as encoded PNG bytes rather than Bitmap objects, which are not Serializable.
     * Each get decodes them again.
     */
    private val images: MutableMap<ReadIDImage, ByteArray> = EnumMap(ReadIDImage::class.java)

    /**
     * Lookup order is the color's own override, then the inherited color's override, then the
     * color's own resource. Example: with only SUCCESS_COLOR set to 0xFF00AA00, VIZ_SUCCESS_COLOR
     * returns 0xFF00AA00; with neither set it returns readid_viz_success_color, not
     * SUCCESS_COLOR's resource. For colors with no inheritedColor the middle step looks up a null
     * key, for which EnumMap returns null.
     */
    fun get(context: Context, readIDColor: ReadIDColor) =
        colors[readIDColor] ?: (colors[readIDColor.inheritedColor]
            ?: context.getColor(readIDColor.id))

    /**
     * Set color customization value
     *
     * @param readIDColor enum value ([ReadIDColor])
     * @param color color value, null for using base or inherited color value by [ReadIDColor]
     */
    fun set(readIDColor: ReadIDColor, @ColorInt color: Int?) =
        apply { colors.let { if (color != null) it[readIDColor] = color else it -= readIDColor } }

    /**
     * Set boolean customization value
     *
     * @param ridb enum value ([ReadIDBoolean])
     * @param _boolean boolean value, null for using base boolean value by [ReadIDBoolean]
     */
    fun set(ridb: ReadIDBoolean, _boolean: Boolean?) =
        apply { booleans.let { if (_boolean != null) it[ridb] = _boolean else it -= ridb } }

    /**
     * A stored false is returned as is; only a missing entry falls back to the bool resource.
     */
    fun get(context: Context, ridb: ReadIDBoolean) =
        booleans[ridb] ?: context.resources.getBoolean(ridb.id)

    /**
     * Same lookup, using the Context of the current composition.
     */
    @Composable
    fun get(ridb: ReadIDBoolean) = get(context = LocalContext.current, ridb = ridb)

    /**
     * Set image customization value
     *
     * @param image enum value ([ReadIDImage])
     * @param bitmap bitmap value, null for using base bitmap image by [ReadIDImage]
     */
    fun set(image: ReadIDImage, bitmap: Bitmap?) =
        apply {
            if (bitmap != null) {
                val stream = ByteArrayOutputStream()
                // compress returns false when encoding fails, and the map is then left untouched,
                // so an earlier override or the default stays in effect. Only the encoded bytes
                // are stored, so the caller's Bitmap is not kept.
                if (bitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        0 /*ignored for PNG*/,
                        stream
                    )
                ) {
                    images[image] = stream.toByteArray()
                } else {
                    LogUtils.w(
                        "UIResources",
                        "Unable to set ReadIDImage.${image}! Falling back to default or last set image."
                    )
                }
            } else {
                // Removing the entry restores the drawable resource as the default.
                images.remove(image)
            }
        }

    /**
     * Decodes a new Bitmap on every call. The !! turns a failed decode of stored bytes into a
     * NullPointerException instead of a null result.
     */
    fun get(context: Context, image: ReadIDImage): Bitmap =
        images[image]?.let { BitmapFactory.decodeByteArray(it, 0, it.size)!! }
            ?: BitmapFactory.decodeResource(
                context.resources,
                image.id
            )

    @Composable
    fun get(image: ReadIDImage): Painter =
        images[image]?.let {
            // Keyed on the array reference, so decoding happens once while the same array stays
            // stored. A new set call stores a new array, which causes a fresh decode.
            remember(it) {
                BitmapPainter(
                    BitmapFactory.decodeByteArray(it, 0, it.size).asImageBitmap()
                )
            }
        } ?: painterResource(image.id)

    /**
     * setImageBitmap returns Unit, which is never null, so the elvis branch runs only when no
     * image override is stored.
     */
    fun applyImage(view: ImageView, image: ReadIDImage) =
        images[image]?.let {
            view.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size))
        } ?: view.setImageResource(image.id)

    /**
     * Wraps the resolved ARGB int in a Compose Color.
     */
    @Composable
    fun get(readIDColor: ReadIDColor) =
        Color(get(LocalContext.current, readIDColor))

    /**
     * The same for the compiled composables, which call it by this name with the stand-in composer
     * (U0.k_2); the Context is its LocalContext (L1.M_2.b).
     */
    fun get_XeAY9LY(readIDColor: ReadIDColor, composer: U0.k_2, changed: Int): Long =
        Color(get(composer.a(L1.M_2.b) as Context, readIDColor)).value.toLong()

    /** The boolean the same way, for the compiled composables with the stand-in composer. */
    fun get(ridb: ReadIDBoolean, composer: U0.k_2, changed: Int): Boolean = get(composer.a(L1.M_2.b) as Context, ridb)

    /**
     * Each id is the color resource used when nothing is overridden. Only VIZ_SUCCESS_COLOR has an
     * inheritedColor. SECTION_HEADER_BACKGROUND_COLOR shares readid_background_color as its
     * default with BACKGROUND_COLOR but does not inherit from it, so overriding BACKGROUND_COLOR
     * leaves it unchanged.
     */
    @Keep
    enum class ReadIDColor(@get:ColorRes @param:ColorRes internal val id: Int, internal val inheritedColor: ReadIDColor? = null) {
        HEADER_COLOR(R.color.readid_header_color),
        BACKGROUND_COLOR(R.color.readid_background_color),
        TITLE_COLOR(R.color.readid_title_color),
        TEXT_COLOR(R.color.readid_text_color),
        PLACEHOLDER_TEXT_COLOR(R.color.readid_placeholder_text_color),
        MICROCOPY_TEXT_COLOR(R.color.readid_microcopy_text_color),
        SECTION_HEADER_TEXT_COLOR(R.color.readid_section_header_text_color),
        SECTION_HEADER_BACKGROUND_COLOR(R.color.readid_background_color),
        INPUT_FIELD_BORDER_COLOR(R.color.readid_input_field_border_color),
        LOADING_COLOR(R.color.readid_loading_color),
        CAROUSEL_INDICATOR_SELECTED_COLOR(R.color.readid_carousel_indicator_selected_color),
        CAROUSEL_INDICATOR_COLOR(R.color.readid_carousel_indicator_color),

        PRIMARY_BUTTON_COLOR(R.color.readid_primary_button_color),
        PRIMARY_BUTTON_PRESSED_COLOR(R.color.readid_primary_button_pressed_color),
        PRIMARY_BUTTON_DISABLED_COLOR(R.color.readid_primary_button_disabled_color),
        PRIMARY_BUTTON_TEXT_COLOR(R.color.readid_primary_button_text_color),
        PRIMARY_BUTTON_PRESSED_TEXT_COLOR(R.color.readid_primary_button_pressed_text_color),
        PRIMARY_BUTTON_DISABLED_TEXT_COLOR(R.color.readid_primary_button_disabled_text_color),
        PRIMARY_BUTTON_BORDER_COLOR(R.color.readid_primary_button_border_color),
        PRIMARY_BUTTON_PRESSED_BORDER_COLOR(R.color.readid_primary_button_pressed_border_color),
        PRIMARY_BUTTON_DISABLED_BORDER_COLOR(R.color.readid_primary_button_disabled_border_color),
        SECONDARY_BUTTON_COLOR(R.color.readid_secondary_button_color),
        SECONDARY_BUTTON_PRESSED_COLOR(R.color.readid_secondary_button_pressed_color),
        SECONDARY_BUTTON_DISABLED_COLOR(R.color.readid_secondary_button_disabled_color),
        SECONDARY_BUTTON_TEXT_COLOR(R.color.readid_secondary_button_text_color),
        SECONDARY_BUTTON_PRESSED_TEXT_COLOR(R.color.readid_secondary_button_pressed_text_color),
        SECONDARY_BUTTON_DISABLED_TEXT_COLOR(R.color.readid_secondary_button_disabled_text_color),
        SECONDARY_BUTTON_BORDER_COLOR(R.color.readid_secondary_button_border_color),
        SECONDARY_BUTTON_PRESSED_BORDER_COLOR(R.color.readid_secondary_button_pressed_border_color),
        SECONDARY_BUTTON_DISABLED_BORDER_COLOR(R.color.readid_secondary_button_disabled_border_color),

        VIZ_WIREFRAME_COLOR(R.color.readid_viz_wireframe_color),
        STATUS_TEXT_COLOR(R.color.readid_status_text_color),
        STATUS_BACKGROUND_COLOR(R.color.readid_status_background_color),
        ICON_BUTTON_COLOR(R.color.readid_icon_button_color),
        ICON_BUTTON_PRESSED_COLOR(R.color.readid_icon_button_pressed_color),
        ICON_BUTTON_DISABLED_COLOR(R.color.readid_icon_button_disabled_color),
        ANIMATION_BACKGROUND_COLOR(R.color.readid_animation_background_color),
        REPLAY_BUTTON_COLOR(R.color.readid_replay_button_color),
        REPLAY_BUTTON_BACKGROUND_COLOR(R.color.readid_replay_button_background_color),
        DIALOG_BUTTON_TEXT_COLOR(R.color.readid_dialog_button_text_color),
        DIALOG_TEXT_COLOR(R.color.readid_dialog_text_color),
        DIALOG_BACKGROUND_COLOR(R.color.readid_dialog_background_color),
        CLOSE_BUTTON_COLOR(R.color.readid_close_button_color),
        CLOSE_BUTTON_PRESSED_COLOR(R.color.readid_close_button_pressed_color),
        TAB_TEXT_COLOR(R.color.readid_tab_text_color),
        TAB_SELECTED_TEXT_COLOR(R.color.readid_tab_selected_text_color),
        TAB_SELECTED_COLOR(R.color.readid_tab_selected_color),
        TAB_BACKGROUND_COLOR(R.color.readid_tab_background_color),
        TAB_DIVIDER_COLOR(R.color.readid_tab_divider_color),
        ROW_BACKGROUND_COLOR(R.color.readid_row_background_color),
        ROW_SEPARATOR_COLOR(R.color.readid_row_separator_color),
        ROW_LABEL_TEXT_COLOR(R.color.readid_row_label_text_color),
        SUCCESS_COLOR(R.color.readid_success_color),
        VIZ_SUCCESS_COLOR(R.color.readid_viz_success_color, SUCCESS_COLOR),
        ERROR_COLOR(R.color.readid_error_color),
        WARNING_COLOR(R.color.readid_warning_color),

        OS_STATUS_BAR_COLOR(R.color.readid_os_status_bar_color),
        OS_NAVIGATION_BAR_COLOR(R.color.readid_os_navigation_bar_color),
        OS_NAVIGATION_BAR_DIVIDER_COLOR(R.color.readid_os_navigation_bar_divider_color),

        NFC_TOUCH_POINT_COLOR(R.color.readid_nfc_touch_point_color),

        PASSPORT_COLOR(R.color.readid_passport_color),
        PASSPORT_SYMBOL_COLOR(R.color.readid_passport_symbol_color),
        PASSPORT_INNER_PAGE_COLOR(R.color.readid_passport_inner_page_color),
        PASSPORT_INNER_PAGE_CONTENT_COLOR(R.color.readid_passport_inner_page_content_color),
    }

    /**
     * HEADER_IMAGE is the only constant. Its id is the drawable that both get overloads and
     * applyImage use when no bitmap is set.
     */
    @Keep
    enum class ReadIDImage(@get:DrawableRes @param:DrawableRes internal val id: Int) {
        HEADER_IMAGE(R.drawable.readid_header_image),
    }

    /**
     * Defaults come from bool resources; calling set with null returns a constant to its resource
     * value.
     */
    @Keep
    enum class ReadIDBoolean(@get:BoolRes @param:BoolRes internal val id: Int) {
        BUTTON_ALL_CAPS(R.bool.readid_button_all_caps),
        OS_WINDOW_LIGHT_STATUS_BAR(R.bool.readid_os_window_light_status_bar),
        OS_WINDOW_LIGHT_NAVIGATION_BAR(R.bool.readid_os_window_light_navigation_bar),
    }
}
