package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.Postprocessable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A news feed story: the generated model's fields, plus what the client keeps for it, its publish
 * state while posted from this device and the story it is part of. Attachments, substories and the
 * attached story point back at the story once it is post-processed.
 */
@JsonDeserialize(using = GraphQLStoryDeserializer.class)
public class GraphQLStory extends GeneratedGraphQLStory implements Postprocessable, FeedAttachable {
  @JsonProperty("publish_state")
  private FeedOptimisticPublishState publishState = FeedOptimisticPublishState.NONE;

  // The story this one is a substory or an attached story of; not parceled, set again by
  // postprocess on the parent.
  @JsonIgnore
  @Nullable
  private GraphQLStory parent;

  @JsonIgnore
  @Nullable
  private ArrayNode trackingCodes;

  public GraphQLStory() {
    super();
  }

  protected GraphQLStory(Parcel parcel) {
    super(parcel);
    publishState = FeedOptimisticPublishState.values()[parcel.readInt()];
    postprocess();
  }

  protected GraphQLStory(GraphQLStory$Builder builder) {
    super(builder);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(publishState.ordinal());
  }

  @Override
  public void postprocess() {
    linkAttachments();
    for (GraphQLStory substory : getSubstories()) {
      substory.parent = this;
    }
    if (getAttachedStory() != null) {
      getAttachedStory().parent = this;
    }
  }

  @Override
  public final void linkAttachments() {
    for (GraphQLStoryAttachment attachment : getNotNullAttachments()) {
      attachment.setParent(this);
    }
  }

  @Override
  public final List<GraphQLStoryAttachment> getNotNullAttachments() {
    return getAttachments() != null
        ? getAttachments()
        : ImmutableList.<GraphQLStoryAttachment>of();
  }

  public final boolean hasAttachments() {
    return !getNotNullAttachments().isEmpty();
  }

  @Nullable
  public final GraphQLStoryAttachment getFirstAttachment() {
    return hasAttachments() ? getNotNullAttachments().get(0) : null;
  }

  public final boolean hasAttachedStory() {
    return getAttachedStory() != null;
  }

  /**
   * The story this one is a substory or an attached story of, or null for a top-level story.
   */
  @Nullable
  public final GraphQLStory getParent() {
    return parent;
  }

  public final GraphQLStory getRootStory() {
    GraphQLStory root = this;
    while (root.parent != null) {
      root = root.parent;
    }
    return root;
  }

  @Nullable
  public final GraphQLActor getPrimaryActor() {
    return getActors().isEmpty() ? null : getActors().get(0);
  }

  public final FeedOptimisticPublishState getPublishState() {
    return publishState;
  }

  public final void setPublishState(FeedOptimisticPublishState publishState) {
    this.publishState = publishState;
  }

  public final boolean canViewerLike() {
    return getFeedback() != null && getFeedback().getCanViewerLike();
  }

  public final boolean isSponsored() {
    return getSponsoredData() != null;
  }

  /**
   * The story's tracking value as the one element of an array, the form analytics events take.
   */
  public final ArrayNode getTrackingCodes() {
    if (trackingCodes == null) {
      trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      if (getTracking() != null) {
        trackingCodes.add(getTracking());
      }
    }
    return trackingCodes;
  }
}
