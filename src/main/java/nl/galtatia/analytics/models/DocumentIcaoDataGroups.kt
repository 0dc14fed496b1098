/*
 * Groups a document's data groups and its EF.COM and EF.SOD entries into one object that Gson maps
 * to and from JSON. Every property is nullable and defaults to null, so a payload can carry any
 * subset of the listed keys.
 */
package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DocumentIcaoDataGroups(
    @SerializedName("dg1")
    val dg1: IcaoDocumentDG1? = null,

    @SerializedName("dg2")
    val dg2: IcaoDocumentDG2? = null,

    @SerializedName("dg3")
    val dg3: IcaoDocumentDG3? = null,

    @SerializedName("dg4")
    val dg4: IcaoDocumentDG4? = null,

    @SerializedName("dg7")
    val dg7: IcaoDocumentDG7? = null,

    @SerializedName("dg11")
    val dg11: IcaoDocumentDG11? = null,

    @SerializedName("dg12")
    val dg12: IcaoDocumentDG12? = null,

    @SerializedName("dg13")
    val dg13: IcaoDocumentDG13? = null,

    @SerializedName("dg14")
    val dg14: IcaoDocumentDG14? = null,

    @SerializedName("dg15")
    val dg15: IcaoDocumentDG15? = null,

    @SerializedName("efCom")
    val efCom: EfCom? = null,

    @SerializedName("efSod")
    val efSod: EfSod? = null
)
