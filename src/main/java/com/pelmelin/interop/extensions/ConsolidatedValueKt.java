/*
 * Converts a ConsolidatedValue into a map of its value, confidence and source for interop. The
 * value is normalised by runtime type: strings pass through, characters become integers, and the
 * identity enums become names through the parallel name and value lists of sibling classes. The
 * source, when present, becomes a nested map with a type name and a name.
 */
package com.pelmelin.interop.extensions;

import tuples.ResourcePair;

import collections.SubList;

import checks.NullSafeEquals;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import nl.galtatia.mrtd.model.ConsolidatedIdentityData;
import nl.galtatia.mrtd.model.ConsolidatedValue;
import nl.galtatia.mrtd.model.ICAODocumentContent;

public final class ConsolidatedValueKt {
  /**
   * Always returns the keys "value", "confidence" and "source". Each of them can be null; all are
   * for a field the session's consolidated data does not hold (a null consolidatedValue).
   */
  public static final Map<String, Object> consolidatedValueToMap(
      ConsolidatedValue consolidatedValue) {
    if (consolidatedValue == null) return SubList.mapOf(new ResourcePair("value", null), new ResourcePair("confidence", null), new ResourcePair("source", null));
    Serializable rawValue = consolidatedValue.getValue();
    // Stays null unless a source is present, so a missing source is sent as a null "source" entry.
    Map sourceMap = null;
    Object mappedValue;
    // Branches are tried in order and the first match wins. For example, a Character 'F' becomes
    // the Integer 70. Any other Serializable, such as an Integer, falls through to null, the same
    // as a missing value.
    if (rawValue != null) {
      if (rawValue instanceof String) {
        mappedValue = (String) rawValue;
      } else if (rawValue instanceof Character) {
        // Characters are passed on as their numeric code
        mappedValue = (int) ((Character) rawValue).charValue();
      } else if (rawValue instanceof ICAODocumentContent.Gender) {
        ICAODocumentContent.Gender gender = (ICAODocumentContent.Gender) rawValue;
        mappedValue = (String) GenderKt.genderNames.get(GenderKt.genders.indexOf(gender));
      } else if (rawValue instanceof ConsolidatedIdentityData.Status) {
        ConsolidatedIdentityData.Status status = (ConsolidatedIdentityData.Status) rawValue;
        mappedValue = (String) StatusKt.statusNames.get(StatusKt.statuses.indexOf(status));
      } else if (rawValue instanceof ConsolidatedIdentityData.OptionalStatus) {
        ConsolidatedIdentityData.OptionalStatus status = (ConsolidatedIdentityData.OptionalStatus) rawValue;
        mappedValue = (String) OptionalStatusKt.optionalStatusNames.get(OptionalStatusKt.optionalStatuses.indexOf(status));
      } else if (rawValue instanceof ConsolidatedIdentityData.ApprovalStatus) {
        ConsolidatedIdentityData.ApprovalStatus status = (ConsolidatedIdentityData.ApprovalStatus) rawValue;
        // For example, APPROVED_MANUAL is at index 3 of approvalStatuses, so the value becomes
        // "approvedManual". A status absent from that list would make get(-1) throw.
        mappedValue = (String) ApprovalStatusKt.approvalStatusNames.get(ApprovalStatusKt.approvalStatuses.indexOf(status));
      } else if (rawValue instanceof ConsolidatedIdentityData.MandatoryStatus) {
        ConsolidatedIdentityData.MandatoryStatus status = (ConsolidatedIdentityData.MandatoryStatus) rawValue;
        mappedValue = (String) MandatoryStatusKt.mandatoryStatusNames.get(MandatoryStatusKt.mandatoryStatuses.indexOf(status));
      } else {
        mappedValue = null;
      }
    } else {
      mappedValue = null;
    }

    ResourcePair valuePair = new ResourcePair("value", mappedValue);
    // The confidence is passed through as given, with no default substituted.
    Float confidence = consolidatedValue.getConfidence();
    ResourcePair confidencePair = new ResourcePair("confidence", confidence);
    ConsolidatedValue.Source source = consolidatedValue.getSource();
    if (source != null) {
      ResourcePair[] sourcePairs = new ResourcePair[2];
      ConsolidatedValue.SourceType type = source.getType();
      List typeNames = SourceTypeKt.sourceTypeNames;
      // The source type must be non-null; its name comes from SourceTypeKt's parallel lists, the
      // same way as the value enums.
      NullSafeEquals.checkNotNullParameter(type, "<this>");
      String typeName = (String) SourceTypeKt.sourceTypeNames.get(SourceTypeKt.sourceTypes.indexOf(type));
      sourcePairs[0] = new ResourcePair("type", typeName);
      String name = source.getName();
      sourcePairs[1] = new ResourcePair("name", name);
      sourceMap = SubList.mapOf(sourcePairs);
    }
    return SubList.mapOf(valuePair, confidencePair, new ResourcePair("source", sourceMap));
  }
}
