package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Read result per data group, numbered as AnalyticsConverter.toDgResult numbers them (1 to 16).
 * Every group defaults to null: its presence was not known.
 */
@Keep
data class DocumentDataGroupsResult(
    @b_2("dg1")
    val dg1: DgResult? = null,
    @b_2("dg2")
    val dg2: DgResult? = null,
    @b_2("dg3")
    val dg3: DgResult? = null,
    @b_2("dg4")
    val dg4: DgResult? = null,
    @b_2("dg5")
    val dg5: DgResult? = null,
    @b_2("dg6")
    val dg6: DgResult? = null,
    @b_2("dg7")
    val dg7: DgResult? = null,
    @b_2("dg8")
    val dg8: DgResult? = null,
    @b_2("dg9")
    val dg9: DgResult? = null,
    @b_2("dg10")
    val dg10: DgResult? = null,
    @b_2("dg11")
    val dg11: DgResult? = null,
    @b_2("dg12")
    val dg12: DgResult? = null,
    @b_2("dg13")
    val dg13: DgResult? = null,
    @b_2("dg14")
    val dg14: DgResult? = null,
    @b_2("dg15")
    val dg15: DgResult? = null,
    @b_2("dg16")
    val dg16: DgResult? = null,
)
