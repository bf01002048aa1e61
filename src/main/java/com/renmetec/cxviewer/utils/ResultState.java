package com.renmetec.cxviewer.utils;

import java.util.Observable;

import org.jetbrains.annotations.Nullable;

/**
 * Observable holder for the result state the grid reports, as JSON text. Observers are notified on
 * every change.
 */
public class ResultState extends Observable {

  @Nullable
  private String data;

  @Nullable
  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
    setChanged();
    notifyObservers();
  }
}
