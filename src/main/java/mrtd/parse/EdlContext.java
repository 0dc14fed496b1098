/*
 * Holds the files read from one document as public mutable fields, beside one EDL content builder
 * and a logger; callers assign and read them directly.
 */
package mrtd.parse;

import files.SodFile;

import java.util.logging.Logger;

import lds.AdditionalDocumentDetails;
import lds.AdditionalPersonalDetails;
import lds.ComFile;
import lds.DG1File;
import lds.DG5File;

import nl.galtatia.mrtd.model.EDLDocumentContentBuilder;

public final class EdlContext {

    /**
     * Slot numbers are not data group numbers: dataGroup1 holds the COM file and dataGroup4 the
     * SOD.
     */
    public ComFile dataGroup1;

    public DG1File dataGroup2;

    public DG5File dataGroup3;

    public SodFile dataGroup4;

    public AdditionalPersonalDetails dataGroup5;

    public AdditionalDocumentDetails dataGroup6;

    public final EDLDocumentContentBuilder documentBuilder = new EDLDocumentContentBuilder();

    public static final Logger log = Logger.getLogger("nl.galtatia.mrtd");
}
