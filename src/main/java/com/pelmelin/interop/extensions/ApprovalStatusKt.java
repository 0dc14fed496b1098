/*
 * Pairs each ConsolidatedIdentityData.ApprovalStatus with an interop name by position: a status's
 * index in approvalStatuses selects the same index in approvalStatusNames, so DISAPPROVED_MANUAL
 * at index 1 maps to "disapprovedManual".
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import java.util.List;

import nl.galtatia.mrtd.model.ConsolidatedIdentityData;

public final class ApprovalStatusKt {
  public static final List<String> approvalStatusNames = CollectionUtils2.listOf(new String[]{
      "disapprovedAutomatic", "disapprovedManual", "approvedAutomatic", "approvedManual"});
  public static final List<ConsolidatedIdentityData.ApprovalStatus> approvalStatuses = CollectionUtils2.listOf(
      new ConsolidatedIdentityData.ApprovalStatus[]{ConsolidatedIdentityData.ApprovalStatus.DISAPPROVED_AUTOMATIC, ConsolidatedIdentityData.ApprovalStatus.DISAPPROVED_MANUAL, ConsolidatedIdentityData.ApprovalStatus.APPROVED_AUTOMATIC, ConsolidatedIdentityData.ApprovalStatus.APPROVED_MANUAL});
}
