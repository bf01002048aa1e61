package com.renmetec.cxviewer.utils;

import java.util.Observable;

import org.jetbrains.annotations.Nullable;

/**
 * Observable holder for the query selected in the results tree. Observers are notified on every
 * change.
 */
public class CxQuery extends Observable {

  @Nullable
  private String queryType;
  @Nullable
  private String queryId;

  @Nullable
  public String getQueryType() {
    return queryType;
  }

  @Nullable
  public String getQueryId() {
    return queryId;
  }

  public void setQuery(String queryType, String queryId) {
    this.queryType = queryType;
    this.queryId = queryId;
    setChanged();
    notifyObservers();
  }
}
