/*
 * Holds the latest scan list and notifies Observable observers each time the list is replaced; the
 * list is null until the first set.
 */
package com.renmetec.cxviewer.utils;

import com.renmetec.cxviewer.ws.generated.CxIntelliJWebService.ScanDisplayData;

import java.util.List;
import java.util.Observable;

import org.jetbrains.annotations.Nullable;

public class CxScans extends Observable {

  @Nullable
  private List<ScanDisplayData> scans;

  @Nullable
  public List<ScanDisplayData> getScans() {
    return scans;
  }

  public void setScans(List<ScanDisplayData> scans) {
    this.scans = scans;
    setChanged();
    notifyObservers();
  }
}
