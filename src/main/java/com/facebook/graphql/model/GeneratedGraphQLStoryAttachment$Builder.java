/*
 * Holds the fourteen nullable fields of a story attachment so that one can be filled in field by
 * field and then turned into a GraphQLStoryAttachment. A builder starts empty through the
 * constructor, or prefilled through from, which reads every getter of an existing attachment.
 * Setters then overwrite single fields and return the same builder for chaining, and build passes
 * the builder itself to the GraphQLStoryAttachment constructor. The setters and build all cast
 * this to GraphQLStoryAttachment$Builder, and the constructor's type check guarantees that cast
 * holds for every instance.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * @see com.facebook.graphql.model.GraphQLStoryAttachment
 */
public class GeneratedGraphQLStoryAttachment$Builder {
  /**
   * Every field starts as null and stays null until from, a setter or a direct assignment writes
   * it. Because the fields are public, ones without a setter, such as description, source or
   * subtitle, can still be assigned directly before build.
   */
  @Nullable
  public ImmutableList<GraphQLStoryActionLink> actionLinks;
  @Nullable
  public String deduplicationKey;
  @Nullable
  public GraphQLTextWithEntities description;
  @Nullable
  public GraphQLMedia media;
  @Nullable
  public String mediaReferenceToken;
  @Nullable
  public ImmutableList<GraphQLAttachmentProperty> properties;
  @Nullable
  public GraphQLTextWithEntities source;
  @Nullable
  public ImmutableList<GraphQLStoryAttachmentStyle> styleList;
  @Nullable
  public ImmutableList<GraphQLStoryAttachment> subattachments;
  @Nullable
  public String subtitle;
  @Nullable
  public GraphQLNode target;
  @Nullable
  public String title;
  @Nullable
  public String tracking;
  @Nullable
  public String urlString;

  /**
   * Throws IllegalStateException when the runtime object is not a GraphQLStoryAttachment$Builder,
   * so the casts of this in every setter and in build cannot fail later.
   */
  public GeneratedGraphQLStoryAttachment$Builder() {
    // Only the concrete GraphQLStoryAttachment$Builder subclass may be instantiated.
    Preconditions.checkState(this instanceof GraphQLStoryAttachment$Builder);
  }

  /**
   * Assigns the value of each getter to the matching field, one to one, so null values carry over
   * unchanged. A caller can then change a single field, as in from(a).setTitle(t).build(), and
   * keep the rest of the original's values.
   */
  public static GraphQLStoryAttachment$Builder from(GraphQLStoryAttachment graphQLStoryAttachment) {
    GraphQLStoryAttachment$Builder builder = new GraphQLStoryAttachment$Builder();
    builder.actionLinks = graphQLStoryAttachment.getActionLinks();
    builder.deduplicationKey = graphQLStoryAttachment.getDeduplicationKey();
    builder.description = graphQLStoryAttachment.getDescription();
    builder.media = graphQLStoryAttachment.getMedia();
    builder.mediaReferenceToken = graphQLStoryAttachment.getMediaReferenceToken();
    builder.properties = graphQLStoryAttachment.getProperties();
    builder.source = graphQLStoryAttachment.getSource();
    builder.styleList = graphQLStoryAttachment.getStyleList();
    builder.subattachments = graphQLStoryAttachment.getSubattachments();
    builder.subtitle = graphQLStoryAttachment.getSubtitle();
    builder.target = graphQLStoryAttachment.getTarget();
    builder.title = graphQLStoryAttachment.getTitle();
    builder.tracking = graphQLStoryAttachment.getTracking();
    builder.urlString = graphQLStoryAttachment.getUrlString();
    return builder;
  }

  /**
   * Each setter replaces its field, even with null, and returns the same builder so that calls
   * chain.
   */
  public final GraphQLStoryAttachment$Builder setActionLinks(@Nullable ImmutableList<GraphQLStoryActionLink> immutableList) {
    this.actionLinks = immutableList;
    return (GraphQLStoryAttachment$Builder) this;
  }

  public final GraphQLStoryAttachment$Builder setDeduplicationKey(@Nullable String deduplicationKey) {
    this.deduplicationKey = deduplicationKey;
    return (GraphQLStoryAttachment$Builder) this;
  }

  public final GraphQLStoryAttachment$Builder setMedia(@Nullable GraphQLMedia graphQLMedia) {
    this.media = graphQLMedia;
    return (GraphQLStoryAttachment$Builder) this;
  }

  public final GraphQLStoryAttachment$Builder setProperties(@Nullable ImmutableList<GraphQLAttachmentProperty> immutableList) {
    this.properties = immutableList;
    return (GraphQLStoryAttachment$Builder) this;
  }

  public final GraphQLStoryAttachment$Builder setStyleList(@Nullable ImmutableList<GraphQLStoryAttachmentStyle> immutableList) {
    this.styleList = immutableList;
    return (GraphQLStoryAttachment$Builder) this;
  }

  public final GraphQLStoryAttachment$Builder setSubattachments(@Nullable ImmutableList<GraphQLStoryAttachment> immutableList) {
    this.subattachments = immutableList;
    return (GraphQLStoryAttachment$Builder) this;
  }

  public final GraphQLStoryAttachment$Builder setTarget(@Nullable GraphQLNode graphQLNode) {
    this.target = graphQLNode;
    return (GraphQLStoryAttachment$Builder) this;
  }

  public final GraphQLStoryAttachment$Builder setTitle(@Nullable String title) {
    this.title = title;
    return (GraphQLStoryAttachment$Builder) this;
  }

  public final GraphQLStoryAttachment$Builder setUrlString(@Nullable String urlString) {
    this.urlString = urlString;
    return (GraphQLStoryAttachment$Builder) this;
  }

  /**
   * The new attachment is created from this builder's current field values.
   */
  public final GraphQLStoryAttachment build() {
    GraphQLStoryAttachment graphQLStoryAttachment = new GraphQLStoryAttachment((GraphQLStoryAttachment$Builder) this);
    // postprocess runs only when the built object implements Postprocessable, after construction
    // and before the object is returned.
    if (graphQLStoryAttachment instanceof Postprocessable) {
      ((Postprocessable) graphQLStoryAttachment).postprocess();
    }
    return graphQLStoryAttachment;
  }
}
