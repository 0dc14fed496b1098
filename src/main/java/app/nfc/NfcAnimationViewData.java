/*
 * Immutable value holder for an NFC animation screen: UI resources, a play count, document type,
 * the device's NFC location, a read instruction and three display flags. It satisfies
 * AnimationViewData by returning the stored playCount and uiResources. equals, hashCode and
 * toString all cover the same eight fields, so two instances built from the same inputs compare
 * equal and hash alike.
 */
package app.nfc;

import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.results.DeviceNFCLocation;
import com.pelmelin.core.viewmodels.AnimationViewData;

import nl.galtatia.nfclocation.DocNfcReadInstruction;

import text.a_2;

import checks.NullSafeEquals;

public final class NfcAnimationViewData implements AnimationViewData {
   public final UIResources uiResources;
   public final int playCount;
   public final InternalDocumentType documentType;
   public final DeviceNFCLocation deviceNfcLocation;
   public final DocNfcReadInstruction readInstruction;
   public final boolean showHelpButton;
   public final boolean useNewAnimations;
   public final boolean useNfcHelpCarouselTextualImprovements;

   public NfcAnimationViewData(
      UIResources uiResources,
      int playCount,
      InternalDocumentType documentType,
      DeviceNFCLocation deviceNfcLocation,
      DocNfcReadInstruction readInstruction,
      boolean showHelpButton,
      boolean useNewAnimations,
      boolean useNfcHelpCarouselTextualImprovements
   ) {
      // getClass() on each reference argument throws NullPointerException for null, so these four
      // fields are never null afterwards; hashCode relies on that when it calls their hashCode
      // without a null check.
      uiResources.getClass();
      documentType.getClass();
      deviceNfcLocation.getClass();
      readInstruction.getClass();
      this.uiResources = uiResources;
      this.playCount = playCount;
      this.documentType = documentType;
      this.deviceNfcLocation = deviceNfcLocation;
      this.readInstruction = readInstruction;
      this.showHelpButton = showHelpButton;
      this.useNewAnimations = useNewAnimations;
      this.useNfcHelpCarouselTextualImprovements = useNfcHelpCarouselTextualImprovements;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NfcAnimationViewData)) {
         return false;
      } else {
         NfcAnimationViewData data = (NfcAnimationViewData)other;
         if (!NullSafeEquals.areEqual(this.uiResources, data.uiResources)) {
            return false;
         } else if (this.playCount != data.playCount) {
            return false;
         } else if (this.documentType != data.documentType) {
            return false;
         } else if (this.deviceNfcLocation != data.deviceNfcLocation) {
            return false;
         } else if (!NullSafeEquals.areEqual(this.readInstruction, data.readInstruction)) {
            return false;
         } else if (this.showHelpButton != data.showHelpButton) {
            return false;
         } else if (this.useNewAnimations != data.useNewAnimations) {
            return false;
         } else {
            return this.useNfcHelpCarouselTextualImprovements == data.useNfcHelpCarouselTextualImprovements;
         }
      }
   }

   @Override
   public int getPlayCount() {
      return this.playCount;
   }

   @Override
   public UIResources getUiResources() {
      return this.uiResources;
   }

   @Override
   public int hashCode() {
      // Fields are folded in the order equals checks them, multiplying the running total by 31 at
      // each step; every field equals compares feeds in, so equal objects give equal hashes.
      int resourcesHash = this.uiResources.hashCode() * 31;
      int playCountHash = a_2.c(this.playCount, resourcesHash, 31);
      int typeHash = (this.documentType.hashCode() + playCountHash) * 31;
      int locationHash = (this.deviceNfcLocation.hashCode() + typeHash) * 31;
      int flagsHash = a_2.f(a_2.f((this.readInstruction.hashCode() + locationHash) * 31, 31, this.showHelpButton), 31, this.useNewAnimations);
      return Boolean.hashCode(this.useNfcHelpCarouselTextualImprovements) + flagsHash;
   }

   @Override
   public String toString() {
      // The output starts with NFCAnimationViewData( and uses the labels internalDocumentType,
      // deviceNFCLocation and docNfcReadInstruction, which differ from the field names.
      StringBuilder builder = new StringBuilder("NFCAnimationViewData(uiResources=");
      builder.append(this.uiResources).append(", playCount=");
      builder.append(this.playCount).append(", internalDocumentType=");
      builder.append(this.documentType).append(", deviceNFCLocation=");
      builder.append(this.deviceNfcLocation).append(", docNfcReadInstruction=");
      builder.append(this.readInstruction).append(", showHelpButton=");
      builder.append(this.showHelpButton).append(", useNewAnimations=");
      builder.append(this.useNewAnimations).append(", useNfcHelpCarouselTextualImprovements=");
      return a_2.q(builder, this.useNfcHelpCarouselTextualImprovements, ')');
   }
}
