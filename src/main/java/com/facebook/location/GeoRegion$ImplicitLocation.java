/*
 * Plain holder of a label and a page id, built by GeoRegion.fromList from the first region in a
 * list.
 */
package com.facebook.location;

/**
 * A place suggested for a post from where the device is: the page that stands for it and the
 * label the composer shows for it.
 */
public class GeoRegion$ImplicitLocation {
  public final String label;
  public final long pageId;

  public GeoRegion$ImplicitLocation(String label, long pageId) {
    this.label = label;
    this.pageId = pageId;
  }
}
