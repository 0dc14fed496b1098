/*
 * Pairs the three CommitStatus values with names by position; for example, SENDING at index 2 maps
 * to "sending". Both lists must stay in step.
 */
package com.pelmelin.interop.extensions;

import nl.galtatia.iddoc.connector.api.CommitStatus;

import collections.CollectionUtils2;

import java.util.List;

public final class CommitStatusKt {
  public static final List<String> commitStatusNames = CollectionUtils2.listOf(new String[]{
      "uncommitted", "committed", "sending"});
  public static final List<CommitStatus> commitStatuses = CollectionUtils2.listOf(new CommitStatus[]{
      CommitStatus.UNCOMMITTED, CommitStatus.COMMITTED, CommitStatus.SENDING});
}
