package com.renmetec.cxviewer.utils;

import java.util.Observable;

import org.jetbrains.annotations.Nullable;

/**
 * Observable holder for the result path selected in the grid, and optionally one node of it.
 * Observers are notified on every change.
 */
public class CxPath extends Observable {

  @Nullable
  private String scanId;
  @Nullable
  private String pathId;
  @Nullable
  private String nodeId;

  @Nullable
  public String getScanId() {
    return scanId;
  }

  @Nullable
  public String getPathId() {
    return pathId;
  }

  @Nullable
  public String getNodeId() {
    return nodeId;
  }

  /**
   * A new result row: no node is selected.
   */
  public void setScanIdPathId(String scanId, String pathId) {
    setScanIdPathIdNodeId(scanId, pathId, null);
  }

  public void setScanIdPathIdNodeId(String scanId, String pathId, String nodeId) {
    this.scanId = scanId;
    this.pathId = pathId;
    this.nodeId = nodeId;
    setChanged();
    notifyObservers();
  }
}
