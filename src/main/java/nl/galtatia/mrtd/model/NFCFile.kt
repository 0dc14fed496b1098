/*
 * Holds one chip file's id and raw bytes; equality and hashing rest on the fid alone.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable

class NFCFile : Serializable {
	var fid : Short = 0
	var content : ByteArray? = null

	internal fun copy() : NFCFile {
		return NFCFile().also { c ->
			c.fid = fid
			c.content = this.content?.copyOf()
		}
	}

	/**
	 * Content is ignored here, so two files with the same fid are equal even when their bytes
	 * differ.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is NFCFile) {
			this.fid == other.fid
		} else {
			super.equals(other)
		}
	}

	override fun hashCode(): Int {
		return fid.toInt()
	}

	companion object {
		private const val serialVersionUID = 1L
	}
}
