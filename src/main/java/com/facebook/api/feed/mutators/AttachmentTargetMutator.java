/*
 * Builds copies of an attachment target node with the viewer-saved flag and saved state set.
 */
package com.facebook.api.feed.mutators;

import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLNode$Builder;

/**
 * Copies an attachment's target node with the viewer's save state changed.
 */
public class AttachmentTargetMutator {

  public final GraphQLNode markSaved(GraphQLNode target, GraphQLSavedState savedState) {
    // The flag and the state are set independently, and savedState is stored exactly as given.
    return withSaveState(target, true, savedState);
  }

  public final GraphQLNode markUnsaved(GraphQLNode target, GraphQLSavedState savedState) {
    return withSaveState(target, false, savedState);
  }

  private static GraphQLNode withSaveState(
      GraphQLNode target, boolean hasSaved, GraphQLSavedState savedState) {
    // The builder starts from the target's current fields, so every field except the two save
    // fields carries over.
    GraphQLNode$Builder builder = GraphQLNode$Builder.fromNode2(target);
    builder.setHasViewerSaved(hasSaved);
    builder.viewerSavedState = savedState;
    return builder.build();
  }
}
