/*
 * Adds camera-capture and document-type settings to the NFC settings inherited from NFCFlow, for
 * flows such as NFCWithVIZFallbackFlow that can read both the visual zone and the chip. It holds
 * no values of its own. Each accessor forwards to one of two objects created with the flow. A
 * VIZFlow handles capture, confirmation and result-screen options, and a DocumentTypeFlow handles
 * allowed document types and the personal-number requirement. Both objects are final and built at
 * construction, so none of these accessors depends on another being called first.
 */
package com.pelmelin.nfc.flows.base;

import kotlin.collections.ArraysKt;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.VIZConfirmationScreenConfiguration;
import com.pelmelin.core.configuration.VIZResultScreenConfiguration;
import com.pelmelin.core.flows.base.DocumentTypeFlow;
import com.pelmelin.core.flows.base.VIZFlow;
import com.pelmelin.core.flows.base.VIZNFCFlowInterface;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Class representing a Flow where VIZ and NFC can be used
 *
 * @suppress
 */
@Keep
public abstract class VIZNFCFlow extends NFCFlow implements VIZNFCFlowInterface {
    
    /**
     * {@link VIZFlow} containing the properties related to the VIZ flow
     */
    private final VIZFlow vizFlow = new VIZFlow();
    
    /**
     * {@link DocumentTypeFlow} containing the properties related to the DocumentType selection flow
     */
    private final DocumentTypeFlow documentTypeFlow = new DocumentTypeFlow();
    
    /**
     * Stores the list in documentTypeFlow. The varargs overload below also ends here, so any
     * change to how allowed types are kept belongs in DocumentTypeFlow.
     */
    @Override
    public void setAllowedDocumentTypes(@NotNull List<? extends DocumentType> list) {
        this.documentTypeFlow.setAllowedDocumentTypes(list);
    }
    
    @Override
    public void setAllowedDocumentTypes(@NotNull DocumentType... documentTypes) {
        // Converts the array to a List with Kotlin's ArraysKt.toList and hands it to the List
        // overload, so both overloads share one storage path. Calling with no arguments passes an
        // empty list.
        setAllowedDocumentTypes(ArraysKt.toList(documentTypes));
    }
    
    @Override
    public void setShouldPlayShutterSound(boolean shouldPlayShutterSound) {
        // The camera options (shutter sound, torch button and touch to focus) all live in vizFlow,
        // so this class keeps no separate copy that could drift from it.
        this.vizFlow.setShouldPlayShutterSound(shouldPlayShutterSound);
    }
    
    public static void shouldPlayShutterSound$annotations() {
    }
    
    @Override
    public boolean shouldPlayShutterSound() {
        return this.vizFlow.shouldPlayShutterSound();
    }
    
    @Override
    public void setShouldShowTorchButton(boolean shouldShowTorchButton) {
        this.vizFlow.setShouldShowTorchButton(shouldShowTorchButton);
    }
    
    public static void shouldShowTorchButton$annotations() {
    }
    
    @Override
    public boolean shouldShowTorchButton() {
        return this.vizFlow.shouldShowTorchButton();
    }
    
    @Override
    public void setTouchToFocusEnabled(boolean touchToFocusEnabled) {
        this.vizFlow.setTouchToFocusEnabled(touchToFocusEnabled);
    }
    
    @Override
    public boolean isTouchToFocusEnabled() {
        return this.vizFlow.isTouchToFocusEnabled();
    }
    
    @Override
    public void setShouldShowDocumentSelection(boolean shouldShowDocumentSelection) {
        this.vizFlow.setShouldShowDocumentSelection(shouldShowDocumentSelection);
    }
    
    public static void shouldShowDocumentSelection$annotations() {
    }
    
    @Override
    public boolean shouldShowDocumentSelection() {
        return this.vizFlow.shouldShowDocumentSelection();
    }
    
    @Override
    public void setVizCaptureTimeout(long vizCaptureTimeout) {
        this.vizFlow.setVizCaptureTimeout(vizCaptureTimeout);
    }
    
    @Override
    public long getVizCaptureTimeout() {
        return this.vizFlow.getVizCaptureTimeout();
    }
    
    @Override
    @NotNull
    public VIZConfirmationScreenConfiguration getVIZConfirmationScreenConfiguration() {
        return this.vizFlow.getVIZConfirmationScreenConfiguration();
    }
    
    public static void getVIZConfirmationScreenConfiguration$annotations() {
    }
    
    @Override
    public void setShouldShowVIZConfirmation(boolean shouldShowVIZConfirmation) {
        // The confirmation-screen switch is kept in vizFlow, the same object that supplies
        // getVIZConfirmationScreenConfiguration, so both settings for that screen come from one
        // place.
        this.vizFlow.setShouldShowVIZConfirmation(shouldShowVIZConfirmation);
    }
    
    public static void shouldShowVIZConfirmation$annotations() {
    }
    
    @Override
    public boolean shouldShowVIZConfirmation() {
        return this.vizFlow.shouldShowVIZConfirmation();
    }
    
    @Override
    @NotNull
    public VIZResultScreenConfiguration getVIZResultScreenConfiguration() {
        return this.vizFlow.getVIZResultScreenConfiguration();
    }
    
    public static void getVIZResultScreenConfiguration$annotations() {
    }
    
    @Override
    public void setShouldShowVIZResult(boolean shouldShowVIZResult) {
        // The result-screen switch is likewise held by vizFlow, next to the configuration returned
        // by getVIZResultScreenConfiguration.
        this.vizFlow.setShouldShowVIZResult(shouldShowVIZResult);
    }
    
    public static void shouldShowVIZResult$annotations() {
    }
    
    @Override
    public boolean shouldShowVIZResult() {
        return this.vizFlow.shouldShowVIZResult();
    }
    
    @Override
    @NotNull
    public List<DocumentType> getAllowedDocumentTypes() {
        // Reads from documentTypeFlow, the same object that both setAllowedDocumentTypes overloads
        // write to.
        return this.documentTypeFlow.getAllowedDocumentTypes();
    }
    
    @Override
    public void setShouldRequirePersonalNumber(boolean shouldRequirePersonalNumber) {
        // The personal-number requirement is grouped with the document-type settings in
        // documentTypeFlow rather than with the capture options in vizFlow.
        this.documentTypeFlow.setShouldRequirePersonalNumber(shouldRequirePersonalNumber);
    }
    
    public static void shouldRequirePersonalNumber$annotations() {
    }
    
    @Override
    public boolean shouldRequirePersonalNumber() {
        return this.documentTypeFlow.shouldRequirePersonalNumber();
    }
}
