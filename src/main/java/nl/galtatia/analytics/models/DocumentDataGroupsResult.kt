package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Read result per data group, numbered as AnalyticsConverter.toDgResult numbers them (1 to 16).
 * Every group defaults to null: its presence was not known.
 */
@Keep
data class DocumentDataGroupsResult(
    @SerializedName("dg1")
    val dg1: DgResult? = null,
    @SerializedName("dg2")
    val dg2: DgResult? = null,
    @SerializedName("dg3")
    val dg3: DgResult? = null,
    @SerializedName("dg4")
    val dg4: DgResult? = null,
    @SerializedName("dg5")
    val dg5: DgResult? = null,
    @SerializedName("dg6")
    val dg6: DgResult? = null,
    @SerializedName("dg7")
    val dg7: DgResult? = null,
    @SerializedName("dg8")
    val dg8: DgResult? = null,
    @SerializedName("dg9")
    val dg9: DgResult? = null,
    @SerializedName("dg10")
    val dg10: DgResult? = null,
    @SerializedName("dg11")
    val dg11: DgResult? = null,
    @SerializedName("dg12")
    val dg12: DgResult? = null,
    @SerializedName("dg13")
    val dg13: DgResult? = null,
    @SerializedName("dg14")
    val dg14: DgResult? = null,
    @SerializedName("dg15")
    val dg15: DgResult? = null,
    @SerializedName("dg16")
    val dg16: DgResult? = null,
)
