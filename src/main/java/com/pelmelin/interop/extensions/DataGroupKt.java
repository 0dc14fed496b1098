/*
 * Keeps two parallel lists of 30 entries that pair each DataGroup with its interop name: the 16
 * ICAO groups first, then the 14 EDL groups. A group's index in dataGroups gives its name in
 * dataGroupNames.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.configuration.DataGroup;

import java.util.List;

public final class DataGroupKt {
  public static final List<String> dataGroupNames = CollectionUtils2.listOf(new String[]{"icaoDg1", "icaoDg2", "icaoDg3", "icaoDg4", "icaoDg5", "icaoDg6", "icaoDg7", "icaoDg8", "icaoDg9", "icaoDg10", "icaoDg11", "icaoDg12", "icaoDg13", "icaoDg14", "icaoDg15", "icaoDg16", "edlDg1", "edlDg2", "edlDg3", "edlDg4", "edlDg5", "edlDg6", "edlDg7", "edlDg8", "edlDg9", "edlDg10", "edlDg11", "edlDg12", "edlDg13", "edlDg14"});
  /**
   * For example, EDL_DG1 is at index 16, right after ICAO_DG16, so it maps to "edlDg1". The two
   * lists must change together.
   */
  public static final List<DataGroup> dataGroups = CollectionUtils2.listOf(new DataGroup[]{DataGroup.ICAO_DG1, DataGroup.ICAO_DG2, DataGroup.ICAO_DG3, DataGroup.ICAO_DG4, DataGroup.ICAO_DG5, DataGroup.ICAO_DG6, DataGroup.ICAO_DG7, DataGroup.ICAO_DG8, DataGroup.ICAO_DG9, DataGroup.ICAO_DG10, DataGroup.ICAO_DG11, DataGroup.ICAO_DG12, DataGroup.ICAO_DG13, DataGroup.ICAO_DG14, DataGroup.ICAO_DG15, DataGroup.ICAO_DG16, DataGroup.EDL_DG1, DataGroup.EDL_DG2, DataGroup.EDL_DG3, DataGroup.EDL_DG4, DataGroup.EDL_DG5, DataGroup.EDL_DG6, DataGroup.EDL_DG7, DataGroup.EDL_DG8, DataGroup.EDL_DG9, DataGroup.EDL_DG10, DataGroup.EDL_DG11, DataGroup.EDL_DG12, DataGroup.EDL_DG13, DataGroup.EDL_DG14});
}
