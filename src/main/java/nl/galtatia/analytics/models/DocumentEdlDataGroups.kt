package nl.galtatia.analytics.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The EDL counterpart of DocumentIcaoDataGroups. Every group is nullable and defaults to null, so
 * an instance can hold any subset of the groups that have an EdlDocument model.
 */
@Keep
data class DocumentEdlDataGroups(
    @SerializedName("dg1")
    val dg1: EdlDocumentDG1? = null,
    @SerializedName("dg5")
    val dg5: EdlDocumentDG5? = null,
    @SerializedName("dg6")
    val dg6: EdlDocumentDG6? = null,
    @SerializedName("dg11")
    val dg11: EdlDocumentDG11? = null,
    @SerializedName("dg12")
    val dg12: EdlDocumentDG12? = null
)
