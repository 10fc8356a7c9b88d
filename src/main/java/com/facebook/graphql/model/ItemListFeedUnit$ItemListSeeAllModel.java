/*
 * Holds the label text of a see-all button, which cannot change after construction.
 */
package com.facebook.graphql.model;

/**
 * The "see all" button under an item list unit: the label it shows.
 */
public class ItemListFeedUnit$ItemListSeeAllModel {
  public final String text;

  public ItemListFeedUnit$ItemListSeeAllModel(String text) {
    this.text = text;
  }
}
