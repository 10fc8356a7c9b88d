/*
 * Mutable holder for the fields of a GraphQLComment. fromComment copies every field out of an
 * existing comment through its getters, the chained setters change some of them, and build passes
 * the builder to the GraphQLComment constructor. Fields without a setter, such as id, isFeatured,
 * isMarkedAsSpam, urlString and the translation fields, can only be changed by assigning the
 * public field directly.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public class GeneratedGraphQLComment$Builder {
   public long createdTime;
   public boolean isFeatured;
   @Nullable
   public GraphQLFeedback feedback;
   public boolean canViewerDelete;
   @Nullable
   public ImmutableList<GraphQLStoryAttachment> attachments;
   @Nullable
   public GraphQLActor author;
   @Nullable
   public String id;
   @Nullable
   public GraphQLStory attachedStory;
   @Nullable
   public GraphQLTextWithEntities translatedBodyForViewer;
   public boolean isMarkedAsSpam;
   public int approximatePosition;
   @Nullable
   public String urlString;
   @Nullable
   public GraphQLEditHistoryConnection editHistory;
   public boolean canViewerEdit;
   public boolean translationAvailableForViewer;
   @Nullable
   public GraphQLTextWithEntities body;

   /**
    * Throws IllegalStateException unless this is a GraphQLComment$Builder, which lets fromComment,
    * every setter and build treat this as that subclass.
    */
   public GeneratedGraphQLComment$Builder() {
      Preconditions.checkState(this instanceof GraphQLComment$Builder);
   }

   /**
    * Fills each of the sixteen builder fields from the matching getter, so a build with no further
    * changes produces a comment with the same field values.
    */
   public static GraphQLComment$Builder fromComment(GraphQLComment ref) {
      GraphQLComment$Builder builder = new GraphQLComment$Builder();
      builder.approximatePosition = ref.getApproximatePosition();
      builder.attachedStory = ref.getAttachedStory();
      builder.attachments = ref.getAttachments();
      builder.author = ref.getAuthor();
      builder.body = ref.getBody();
      builder.canViewerDelete = ref.getCanViewerDelete();
      builder.canViewerEdit = ref.getCanViewerEdit();
      builder.createdTime = ref.getCreatedTime();
      builder.editHistory = ref.getEditHistory();
      builder.feedback = ref.getFeedback();
      builder.id = ref.getId();
      builder.isFeatured = ref.getIsFeatured();
      builder.isMarkedAsSpam = ref.getIsMarkedAsSpam();
      builder.translatedBodyForViewer = ref.getTranslatedBodyForViewer();
      builder.translationAvailableForViewer = ref.getTranslationAvailableForViewer();
      builder.urlString = ref.getUrlString();
      return builder;
   }

   public final GraphQLComment$Builder setAttachments(@Nullable ImmutableList<GraphQLStoryAttachment> value) {
      this.attachments = value;
      return (GraphQLComment$Builder) this;
   }

   public final GraphQLComment$Builder setAuthor(@Nullable GraphQLActor value) {
      this.author = value;
      return (GraphQLComment$Builder) this;
   }

   public final GraphQLComment$Builder setBody(@Nullable GraphQLTextWithEntities value) {
      this.body = value;
      return (GraphQLComment$Builder) this;
   }

   /**
    * Takes no argument and can only set the flag to true. Clearing it, for example after
    * fromComment copied true from the source, means assigning canViewerDelete = false directly.
    */
   public final GraphQLComment$Builder setCanViewerDelete() {
      this.canViewerDelete = true;
      return (GraphQLComment$Builder) this;
   }

   /**
    * Like setCanViewerDelete, this can only turn the flag on; canViewerEdit = false must be
    * assigned directly.
    */
   public final GraphQLComment$Builder setCanViewerEdit() {
      this.canViewerEdit = true;
      return (GraphQLComment$Builder) this;
   }

   public final GraphQLComment$Builder setCreatedTime(long value) {
      this.createdTime = value;
      return (GraphQLComment$Builder) this;
   }

   public final GraphQLComment$Builder setEditHistory(@Nullable GraphQLEditHistoryConnection value) {
      this.editHistory = value;
      return (GraphQLComment$Builder) this;
   }

   public final GraphQLComment$Builder setFeedback(@Nullable GraphQLFeedback value) {
      this.feedback = value;
      return (GraphQLComment$Builder) this;
   }

   /**
    * Unlike the range builder, this casts the new comment to Postprocessable without checking and
    * always runs postprocess before returning it.
    */
   public GraphQLComment build() {
      GraphQLComment comment = new GraphQLComment((GraphQLComment$Builder) this);
      ((Postprocessable) comment).postprocess();
      return comment;
   }
}
