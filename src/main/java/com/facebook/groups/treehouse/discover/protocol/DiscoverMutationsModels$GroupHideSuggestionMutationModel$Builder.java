/*
 * Field holder for a hide-suggestion mutation result.
 */
package com.facebook.groups.treehouse.discover.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class DiscoverMutationsModels$GroupHideSuggestionMutationModel$Builder {
  /**
   * Null until set; its JSON key is client_mutation_id.
   */
  @Nullable public String clientMutationId;
}
