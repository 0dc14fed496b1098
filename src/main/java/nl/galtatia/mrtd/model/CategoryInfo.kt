package nl.galtatia.mrtd.model

import java.io.Serializable
import java.util.Date
import java.util.Objects

/**
 * Information related to a category on the driving license.
 *
 */
class CategoryInfo(
        /**
         * Returns the driving category.
         *
         * @return the driving category.
         */
        val drivingCategory: String,
        /**
         * Returns the shortened date of issue.
         *
         * @return the shortened date of issue.
         */
        val dateOfIssuance: String?,
        /**
         * Returns the full date of issue.
         *
         * @return the full date of issue.
         */
        val fullDateOfIssuance: Date?,
        /**
         * Returns the interpreted date of issue.
         *
         * @return the interpreted date of issue.
         */
        val interpretedDateOfIssuance: String?,
        /**
         * Returns the shortened date of expiry.
         *
         * @return the shortened date of expiry.
         */
        val dateOfExpiry: String?,
        /**
         * Returns the full date of expiry.
         *
         * @return the full date of expiry.
         */
        val fullDateOfExpiry: Date?,
        /**
         * Returns the interpreted date of expiry.
         *
         * @return the interpreted date of expiry.
         */
        val interpretedDateOfExpiry: String?
) : Serializable {
    override fun equals(anObject: Any?): Boolean {
        if (this === anObject) return true
        // Equality looks only at drivingCategory, dateOfIssuance and dateOfExpiry; infos that
        // differ only in full or interpreted dates are equal.
        if (anObject == null || CategoryInfo::class.java != anObject.javaClass) return false
        val type = anObject as CategoryInfo
        if (if (dateOfExpiry == null) type.dateOfExpiry != null else dateOfExpiry != type.dateOfExpiry) return false
        if (if (dateOfIssuance == null) type.dateOfIssuance != null else dateOfIssuance != type.dateOfIssuance) return false
        return if (if (drivingCategory == null) type.drivingCategory != null else drivingCategory != type.drivingCategory) false else true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields equals compares.
        return Objects.hash(dateOfExpiry, dateOfIssuance, drivingCategory)
    }

    override fun toString(): String {
        // Absent dates are left out; category "B" with no dates prints "CategoryInfo
        // [drivingCategory=B, ]".
        val result = StringBuilder()
        result.append("CategoryInfo [drivingCategory=")
        result.append(drivingCategory).append(", ")
        if (dateOfIssuance != null) {
            result.append("dateOfIssuance=")
            result.append(dateOfIssuance).append(", ")
        }
        if (dateOfExpiry != null) {
            result.append("dateOfExpiry=")
            result.append(dateOfExpiry)
        }
        result.append("]")
        return result.toString()
    }

    companion object {
        private const val serialVersionUID = 1902723249617253003L
    }
}
