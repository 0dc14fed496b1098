package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * The EDL counterpart of DocumentIcaoDataGroups. Every group is nullable and defaults to null, so
 * an instance can hold any subset of the groups that have an EdlDocument model.
 */
@Keep
data class DocumentEdlDataGroups(
    @b_2("dg1")
    val dg1: EdlDocumentDG1? = null,
    @b_2("dg5")
    val dg5: EdlDocumentDG5? = null,
    @b_2("dg6")
    val dg6: EdlDocumentDG6? = null,
    @b_2("dg11")
    val dg11: EdlDocumentDG11? = null,
    @b_2("dg12")
    val dg12: EdlDocumentDG12? = null
)
