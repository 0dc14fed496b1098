package nl.galtatia.iddoc.connector.api;

import androidx.annotation.Keep;

import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

/**
 * A session that asks the server for metadata: the device's NFC antenna location (an Integer
 * position) and a document's metadata database (bytes). Each answer goes to one of the handlers.
 */
@Keep
public interface MetadataRetriever {
    void getDeviceNFCLocation(String platform, String model, SuccessHandler successHandler, ErrorHandler errorHandler);

    void getEDLDocumentInfo(String documentCode, String issuingCountry, String version, SuccessHandler successHandler, ErrorHandler errorHandler);

    void getICAODocumentInfo(String documentCode, String issuingCountry, String typeOfIdentity, String additionalDetails, SuccessHandler successHandler, ErrorHandler errorHandler);
}
