package com.pelmelin.nfc.flows;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.configuration.NFCAccessKey;
import com.pelmelin.core.flows.base.NFCOnlyFlowInterface;
import com.pelmelin.nfc.flows.base.NFCFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class representing a Flow where only NFC is used
 * You need to provide the {@link NFCAccessKey} to this class before starting the flow
 *
 * @see NFCAccessKey
 */
@Keep
public final class NFCOnlyFlow extends NFCFlow implements NFCOnlyFlowInterface {
    
    /**
     * The {@link DocumentInfo} describing the document used in the flow
     */
    private DocumentInfo documentInfo;
    
    /**
     * The {@link NFCAccessKey} used to access the document's chip
     */
    private NFCAccessKey nfcAccessKey;
    
    /**
     * Prevents the chip support dialog from being shown
     */
    private boolean preventChipSupportDialog;
    
    /**
     * Creates a new {@link NFCOnlyFlow} with the given {@link NFCAccessKey} and {@link DocumentInfo}
     * @param nfcAccessKey the {@link NFCAccessKey} to use to access the document's chip
     * @param documentInfo the {@link DocumentInfo} describing the document to used
     */
    public NFCOnlyFlow(@NotNull NFCAccessKey nfcAccessKey, @Nullable DocumentInfo documentInfo) {
        // The key is stored as given, with no null check here; documentInfo may be null.
        this.nfcAccessKey = nfcAccessKey;
        this.documentInfo = documentInfo;
    }
    
    @Override
    @Nullable
    public DocumentInfo getDocumentInfo() {
        return documentInfo;
    }
    
    /**
     * Forwards to getNfcAccessKey so both spellings read the same field; an override of one must
     * keep the other in step.
     */
    @Override
    @NotNull
    public NFCAccessKey getNFCAccessKey() {
        return getNfcAccessKey();
    }
    
    @NotNull
    public NFCAccessKey getNfcAccessKey() {
        return nfcAccessKey;
    }
    
    /**
     * False until set, because the constructor never assigns it.
     */
    @Override
    public boolean getPreventChipSupportDialog() {
        return this.preventChipSupportDialog;
    }
    
    @Override
    public void setDocumentInfo(@Nullable DocumentInfo documentInfo) {
        this.documentInfo = documentInfo;
    }
    
    /**
     * Forwards to setNfcAccessKey so both spellings write the same field.
     */
    @Override
    public void setNFCAccessKey(@NotNull NFCAccessKey nfcAccessKey) {
        setNfcAccessKey(nfcAccessKey);
    }
    
    public void setNfcAccessKey(@NotNull NFCAccessKey nfcAccessKey) {
        this.nfcAccessKey = nfcAccessKey;
    }
    
    @Override
    public void setPreventChipSupportDialog(boolean preventChipSupportDialog) {
        this.preventChipSupportDialog = preventChipSupportDialog;
    }
}
