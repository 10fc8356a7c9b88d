/*
 * Filled by GroupCreationOrEditingActionHandler with a percentage over 100, for example
 * transferred 40 and total 100.
 */
package com.facebook.groups.treehouse.create.coverphoto;

/**
 * How much of an upload has gone: transferred out of total.
 */
public class ProgressData {
  public final long transferred;
  public final long total;

  public ProgressData(long transferred, long total) {
    this.transferred = transferred;
    this.total = total;
  }
}
