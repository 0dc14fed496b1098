package nl.galtatia.analytics.models

import androidx.annotation.Keep
import serialization.FieldName as b_2

/**
 * Every group is nullable and defaults to null, so an instance can hold any subset of groups. The
 * DG numbers here skip 5, 6 and 8 to 10.
 */
@Keep
data class DocumentIcaoDataGroups(
    @b_2("dg1")
    val dg1: IcaoDocumentDG1? = null,

    @b_2("dg2")
    val dg2: IcaoDocumentDG2? = null,

    @b_2("dg3")
    val dg3: IcaoDocumentDG3? = null,

    @b_2("dg4")
    val dg4: IcaoDocumentDG4? = null,

    @b_2("dg7")
    val dg7: IcaoDocumentDG7? = null,

    @b_2("dg11")
    val dg11: IcaoDocumentDG11? = null,

    @b_2("dg12")
    val dg12: IcaoDocumentDG12? = null,

    @b_2("dg13")
    val dg13: IcaoDocumentDG13? = null,

    @b_2("dg14")
    val dg14: IcaoDocumentDG14? = null,

    @b_2("dg15")
    val dg15: IcaoDocumentDG15? = null,

    @b_2("efCom")
    val efCom: EfCom? = null,

    @b_2("efSod")
    val efSod: EfSod? = null
)
