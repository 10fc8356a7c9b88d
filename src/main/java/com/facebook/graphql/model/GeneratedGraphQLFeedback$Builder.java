/*
 * Collects every field of a feedback object as public mutable state, which is either seeded from
 * an existing GraphQLFeedback through fromFeedback or filled field by field, and turned into a new
 * GraphQLFeedback by build. Setters write one field each and return the builder cast to the
 * GraphQLFeedback$Builder subclass, so calls can be chained. The constructor check that only that
 * subclass is created is what keeps those casts valid. build hands the builder to the
 * GraphQLFeedback constructor, then runs postprocess when the result is Postprocessable.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

public class GeneratedGraphQLFeedback$Builder {
  /**
   * Fields are public, so callers may assign them directly. Any field that is never set keeps the
   * Java default: false for booleans and null for references. build receives those defaults.
   */
  public boolean canViewerComment;
  public boolean canViewerCommentWithPhoto;
  public boolean canViewerCommentWithSticker;
  public boolean canViewerLike;
  public boolean canViewerSubscribe;
  @Nullable
  public GraphQLCommentsConnection comments;
  @Nullable
  public String commentsMirroringDomain;
  @Nullable
  public String defaultCommentOrdering;
  public boolean doesViewerLike;
  public boolean hasViewerCommentedRecently;
  @Nullable
  public String id;
  @Nullable
  public GraphQLInteractorsConnection interactors;
  public boolean isViewerSubscribed;
  @Nullable
  public String legacyApiPostId;
  @Nullable
  public GraphQLTextWithEntities likeSentence;
  @Nullable
  public GraphQLLikersOfContentConnection likers;
  @Nullable
  public GraphQLResharesOfContentConnection reshares;
  @Nullable
  public GraphQLSeenByConnection seenBy;
  @Nullable
  public GraphQLTopLevelCommentsConnection topLevelComments;
  @Nullable
  public String urlString;
  @Nullable
  public GraphQLPage viewerActsAsPage;
  @Nullable
  public GraphQLTextWithEntities viewerDoesNotLikeSentence;
  @Nullable
  public GraphQLTextWithEntities viewerLikesSentence;
  
  /**
   * Calling new on this base class directly fails checkState with IllegalStateException. Because
   * of this, every (GraphQLFeedback$Builder) this cast below cannot throw ClassCastException.
   */
  public GeneratedGraphQLFeedback$Builder()
  {
    // Only the concrete GraphQLFeedback$Builder subclass may be created
    Preconditions.checkState(this instanceof GraphQLFeedback$Builder);
  }
  
  /**
   * Reads all 23 fields through the source's getters into a fresh builder, so a caller can change
   * a few fields and build a variant. A null feedback throws NullPointerException at the first
   * getter call, after the builder has been created.
   */
  public static GraphQLFeedback$Builder fromFeedback(GraphQLFeedback feedback)
  {
    GraphQLFeedback$Builder builder = new GraphQLFeedback$Builder();
    builder.canViewerComment = feedback.getCanViewerComment();
    builder.canViewerCommentWithPhoto = feedback.getCanViewerCommentWithPhoto();
    builder.canViewerCommentWithSticker = feedback.getCanViewerCommentWithSticker();
    builder.canViewerLike = feedback.getCanViewerLike();
    builder.canViewerSubscribe = feedback.getCanViewerSubscribe();
    builder.comments = feedback.getComments();
    builder.commentsMirroringDomain = feedback.getCommentsMirroringDomain();
    builder.defaultCommentOrdering = feedback.getDefaultCommentOrdering();
    builder.doesViewerLike = feedback.getDoesViewerLike();
    builder.hasViewerCommentedRecently = feedback.getHasViewerCommentedRecently();
    builder.id = feedback.getId();
    builder.interactors = feedback.getInteractors();
    builder.isViewerSubscribed = feedback.getIsViewerSubscribed();
    builder.legacyApiPostId = feedback.getLegacyApiPostId();
    builder.likeSentence = feedback.getLikeSentence();
    builder.likers = feedback.getLikers();
    builder.reshares = feedback.getReshares();
    builder.seenBy = feedback.getSeenBy();
    builder.topLevelComments = feedback.getTopLevelComments();
    builder.urlString = feedback.getUrlString();
    builder.viewerActsAsPage = feedback.getViewerActsAsPage();
    builder.viewerDoesNotLikeSentence = feedback.getViewerDoesNotLikeSentence();
    builder.viewerLikesSentence = feedback.getViewerLikesSentence();
    return builder;
  }
  
  /**
   * Each setter assigns its field and returns the same builder, so a chain such as
   * setCanViewerLike(true).setDoesViewerLike(false).build() works on one object. A later call for
   * the same field overwrites the earlier value.
   */
  public final GraphQLFeedback$Builder setCanViewerComment(boolean canViewerComment)
  {
    this.canViewerComment = canViewerComment;
    return (GraphQLFeedback$Builder) this;
  }
  
  public final GraphQLFeedback$Builder setCanViewerCommentWithPhoto(boolean canViewerCommentWithPhoto)
  {
    this.canViewerCommentWithPhoto = canViewerCommentWithPhoto;
    return (GraphQLFeedback$Builder) this;
  }
  
  public final GraphQLFeedback$Builder setCanViewerLike(boolean canViewerLike)
  {
    this.canViewerLike = canViewerLike;
    return (GraphQLFeedback$Builder) this;
  }
  
  public final GraphQLFeedback$Builder setCanViewerSubscribe(boolean canViewerSubscribe)
  {
    this.canViewerSubscribe = canViewerSubscribe;
    return (GraphQLFeedback$Builder) this;
  }
  
  /**
   * The nullable setters accept null. Passing null clears a value that was copied by fromFeedback
   * or set earlier.
   */
  public final GraphQLFeedback$Builder setComments(@Nullable GraphQLCommentsConnection comments)
  {
    this.comments = comments;
    return (GraphQLFeedback$Builder) this;
  }
  
  public final GraphQLFeedback$Builder setDoesViewerLike(boolean doesViewerLike)
  {
    this.doesViewerLike = doesViewerLike;
    return (GraphQLFeedback$Builder) this;
  }
  
  /**
   * Takes no argument and can only set true. Setting the value back to false, or setting fields
   * that have no setter such as seenBy or urlString, is done by assigning the public field
   * directly.
   */
  public final GraphQLFeedback$Builder setHasViewerCommentedRecently()
  {
    this.hasViewerCommentedRecently = true;
    return (GraphQLFeedback$Builder) this;
  }
  
  public final GraphQLFeedback$Builder setId(@Nullable String id)
  {
    this.id = id;
    return (GraphQLFeedback$Builder) this;
  }
  
  public final GraphQLFeedback$Builder setInteractors(@Nullable GraphQLInteractorsConnection interactors)
  {
    this.interactors = interactors;
    return (GraphQLFeedback$Builder) this;
  }
  
  public final GraphQLFeedback$Builder setIsViewerSubscribed(boolean isViewerSubscribed)
  {
    this.isViewerSubscribed = isViewerSubscribed;
    return (GraphQLFeedback$Builder) this;
  }
  
  public final GraphQLFeedback$Builder setLegacyApiPostId(@Nullable String legacyApiPostId)
  {
    this.legacyApiPostId = legacyApiPostId;
    return (GraphQLFeedback$Builder) this;
  }
  
  public final GraphQLFeedback$Builder setLikers(@Nullable GraphQLLikersOfContentConnection likers)
  {
    this.likers = likers;
    return (GraphQLFeedback$Builder) this;
  }
  
  public final GraphQLFeedback$Builder setReshares(@Nullable GraphQLResharesOfContentConnection reshares)
  {
    this.reshares = reshares;
    return (GraphQLFeedback$Builder) this;
  }
  
  public final GraphQLFeedback$Builder setTopLevelComments(@Nullable GraphQLTopLevelCommentsConnection topLevelComments)
  {
    this.topLevelComments = topLevelComments;
    return (GraphQLFeedback$Builder) this;
  }
  
  /**
   * Each call constructs a new GraphQLFeedback from the builder's current field values.
   */
  public final GraphQLFeedback build()
  {
    GraphQLFeedback feedback = new GraphQLFeedback((GraphQLFeedback$Builder) this);
    // Runs after construction, so postprocess works on the object as the constructor left it. If
    // GraphQLFeedback does not implement Postprocessable, the object is returned unchanged.
    if ((feedback instanceof Postprocessable)) {
      ((Postprocessable)feedback).postprocess();
    }
    return feedback;
  }
}
