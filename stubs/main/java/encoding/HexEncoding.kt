// Stands in for the renamed hex extension of the project's byte arrays: hands on to scuba's
// net.sf.scuba.util.Hex.
package encoding

import net.sf.scuba.util.Hex

fun ByteArray?.hexEncode(): String = if (this == null) "null" else Hex.bytesToHexString(this)
