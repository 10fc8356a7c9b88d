/*
 * Immutable pair of a privacy label and an optional icon, both fixed in the constructor; readers
 * must handle a null icon, while the label carries no null marking.
 */
package com.facebook.ipc.composer.model;

import com.facebook.graphql.model.GraphQLIcon;

import javax.annotation.Nullable;

/**
 * The audience a post being published is shown with until the server's copy arrives: the privacy
 * option's label and icon, as the optimistic story's privacy scope shows them.
 */
public class OptimisticPostPrivacy {
  public final String label;
  @Nullable public final GraphQLIcon icon;

  public OptimisticPostPrivacy(String label, @Nullable GraphQLIcon icon) {
    this.label = label;
    this.icon = icon;
  }
}
