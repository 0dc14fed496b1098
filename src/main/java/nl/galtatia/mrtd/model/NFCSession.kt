/*
 * Collects the files and discovered features of one chip read, driven by event callbacks such as
 * onDocumentStart, onDGFinished and onSODFinished. The document type must be set first, because
 * data group numbers are turned into file ids through it. Files live in a set keyed by fid and are
 * exposed only as snapshots. The copy constructor duplicates file bytes so that copies stay
 * independent.
 */
package nl.galtatia.mrtd.model

import java.io.Serializable
import java.util.Collections
import java.util.HashSet
import java.util.LinkedList

open class NFCSession : Serializable {
	var documentType : DocumentType? = null

	var accessControlStatus: AccessControlStatus? = null
	var verificationStatus: VerificationStatus? = null

	/**
	 * Set semantics follow NFCFile.equals, so at most one file per fid is kept; adding another
	 * file with the same fid leaves the earlier one in place.
	 */
	private val internalData : MutableSet<NFCFile> = HashSet()
	/**
	 * Each read returns a fresh unmodifiable snapshot whose order follows the hash set, not
	 * insertion order; each write replaces the whole set.
	 */
	var data : List<NFCFile>
		get() = Collections.unmodifiableList(LinkedList(internalData))
		set(value) {
			internalData.clear()
			internalData.addAll(value)
		}

	private val internalFeatures : HashSet<String> = HashSet()
	var features : Set<String>
		get() = Collections.unmodifiableSet(internalFeatures)
		set(value) {
			internalFeatures.clear()
			internalFeatures.addAll(value)
		}

	constructor(fromSession : NFCSession?) {
		if(fromSession != null) {
			this.documentType = fromSession.documentType
			this.accessControlStatus = fromSession.accessControlStatus
			this.verificationStatus = fromSession.verificationStatus
			this.features = HashSet(fromSession.features)
			this.data = fromSession.data.map { it.copy() }
		}
	}

	constructor()

	// Maps a data group number to the file id used by the current document type.
	private fun dgToFid(dgNumber : Int) : Short {
		// Example: dgNumber 10 gives 0x010A for ICAO_MRTD and 0x000A for EU_EDL. A dgNumber of 15
		// on EU_EDL throws NumberFormatException, and a null type throws IllegalStateException.
		return when(documentType) {
			DocumentType.ICAO_MRTD -> when(dgNumber) {
				1 -> 0x0101
				2 -> 0x0102
				3 -> 0x0103
				4 -> 0x0104
				5 -> 0x0105
				6 -> 0x0106
				7 -> 0x0107
				8 -> 0x0108
				9 -> 0x0109
				10 -> 0x010A
				11 -> 0x010B
				12 -> 0x010C
				13 -> 0x010D
				14 -> 0x010E
				15 -> 0x010F
				16 -> 0x0110
				else -> throw NumberFormatException("Unknown fid $dgNumber")
			}
			DocumentType.EU_EDL -> when(dgNumber) {
				1 -> 0x0001
				2 -> 0x0002
				3 -> 0x0003
				4 -> 0x0004
				5 -> 0x0005
				6 -> 0x0006
				7 -> 0x0007
				8 -> 0x0008
				9 -> 0x0009
				10 -> 0x000A
				11 -> 0x000B
				12 -> 0x000C
				13 -> 0x000D
				14 -> 0x000E
				else -> throw NumberFormatException("Unknown fid $dgNumber")
			}
			else -> {
				throw IllegalStateException("DocumentType unknown")
			}
		}
	}

	open fun copy() : NFCSession {
		return NFCSession(this)
	}

	internal fun internalCopy() : NFCSession {
		return copy()
	}

	fun onBACFailed() {
	}

	fun onDGFailed(dgNumber : Int) {
		val it = internalData.iterator()

		// Throws before anything is removed if the number or the document type cannot be mapped.
		val fid = dgToFid(dgNumber)
		while(it.hasNext()) {
			if(it.next().fid == fid) {
				it.remove()
			}
		}
	}

	fun onDGFinished(dgNumber : Int, contents: ByteArray?) {
		val newFile = NFCFile()
		newFile.fid = dgToFid(dgNumber)
		newFile.content = contents
		internalData.add(newFile)
	}

	/**
	 * Clears the files but keeps the features and statuses from any earlier document.
	 */
	fun onDocumentStart(documentType: DocumentType) {
		resetNFCSessionData()
		this.documentType = documentType
	}

	/**
	 * Only adds flags, so features from repeated calls accumulate until the set is replaced.
	 */
	fun onFeaturesDiscovered(hasAA: Boolean, hasBAC: Boolean, hasBAP: Boolean, hasEAC: Boolean, hasPACE: Boolean) {
		if(hasAA) {
			internalFeatures.add("AA")
		}
		if(hasBAC) {
			internalFeatures.add("BAC")
		}
		if(hasBAP) {
			internalFeatures.add("BAP")
		}
		if(hasEAC) {
			internalFeatures.add("EAC")
		}
		if(hasPACE) {
			internalFeatures.add("PACE")
		}
	}

	/**
	 * A recovered error clears the collected files so the read can start over; an unrecovered one
	 * keeps them.
	 */
	fun onReadError(recovered: Boolean) {
		if(recovered) {
			resetNFCSessionData()
		}
	}

	fun onSODFinished(sodDV: ByteArray?, sodDS: ByteArray?) {
		val newSOD1 = NFCFile()
		when(documentType) {
			DocumentType.ICAO_MRTD -> newSOD1.fid = 0x011D
			DocumentType.EU_EDL -> newSOD1.fid = 0x001D
			else -> {}
		}
		newSOD1.content = sodDV
		internalData.add(newSOD1)
		val newSOD2 = NFCFile()
		when(documentType) {
			DocumentType.ICAO_MRTD -> newSOD2.fid = 0x011E
			DocumentType.EU_EDL -> newSOD2.fid = 0x001E
			else -> {}
		}
		newSOD2.content = sodDS
		internalData.add(newSOD2)
	}

	fun resetNFCSessionData() {
		internalData.clear()
	}

	companion object {
		private const val serialVersionUID = 1L
	}
}
