/*
 * Contract for the NFC-reading settings of a flow. It covers trust material from CSCA master
 * lists, access control and APDU preferences, which data groups to read, skip and resume options,
 * and toggles for the result and instruction screens.
 */
package com.pelmelin.core.flows.base;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.AccessControlOption;
import com.pelmelin.core.configuration.DataGroup;
import com.pelmelin.core.configuration.ExtendedLengthAPDUPreference;
import com.pelmelin.core.configuration.NFCResultScreenConfiguration;

import java.io.InputStream;
import java.util.Collection;
import java.util.List;

@Keep
public interface NFCFlowInterface {
    /**
     * Each master-list method takes a master list stream together with a trust store stream; the
     * add and set overloads differ only by an extra alias string.
     */
    void addCSCAMasterList(InputStream masterList, InputStream trustStore);

    void addCSCAMasterList(String alias, InputStream masterList, InputStream trustStore);

    /**
     * Read side of setAllowSkipReadingAfterAttempts, named without a get prefix.
     */
    int allowSkipReadingAfterAttempts();

    AccessControlOption getAccessControlOption();

    boolean getAllowResumeNFCReading();

    List<DataGroup> getAllowedDataGroupsToRead();

    ExtendedLengthAPDUPreference getExtendedLengthAPDUPreference();

    NFCResultScreenConfiguration getNFCResultScreenConfiguration();

    /**
     * Typed as a collection of Object, so callers must cast the stores they read.
     */
    Collection<Object> getTrustedCertStores();

    void setAccessControlOption(AccessControlOption accessControlOption);

    void setAllowResumeNFCReading(boolean allowResumeNFCReading);

    void setAllowSkipReadingAfterAttempts(int attempts);

    void setAllowedDataGroupsToRead(List<? extends DataGroup> allowedDataGroupsToRead);

    void setCSCAMasterList(InputStream masterList, InputStream trustStore);

    void setCSCAMasterList(String alias, InputStream masterList, InputStream trustStore);

    void setExtendedLengthAPDUPreference(ExtendedLengthAPDUPreference extendedLengthAPDUPreference);

    void setShouldReadImages(boolean shouldReadImages);

    void setShouldShowInstructionCarousel(boolean shouldShowInstructionCarousel);

    void setShouldShowNFCResult(boolean shouldShowNFCResult);

    boolean shouldReadImages();

    boolean shouldShowInstructionCarousel();

    boolean shouldShowNFCResult();
}
