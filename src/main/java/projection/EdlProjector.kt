package projection

import edldata.DataGroupFileData
import lds.AdditionalDocumentDetails
import lds.AdditionalPersonalDetails
import lds.DG1File

/**
 * What the remote log keeps of the driving licence's data groups: their content as text.
 */
class EdlProjector {
    fun projectDg1(dg1File: DG1File): DataGroupFileData {
        val data = DataGroupFileData()
        data.content = dg1File.toString()
        return data
    }

    fun projectPersonalDetails(dg11File: AdditionalPersonalDetails): DataGroupFileData {
        val data = DataGroupFileData()
        data.content = dg11File.toString()
        return data
    }

    /**
     * The text read from the data group, when given, stands for its parsed content.
     */
    fun projectDocumentDetails(dg12File: AdditionalDocumentDetails, text: String?): DataGroupFileData {
        val data = DataGroupFileData()
        data.content = text ?: dg12File.content
        return data
    }
}

object EdlProjectorHolder {
    val projector = EdlProjector()
}
