/*
 * Holds a story's or comment's feedback and can be filled from JSON, a Parcel, a builder or a flat
 * buffer. When it is backed by a buffer, flags are copied at once, while strings and child models
 * are decoded the first time their getter is called and then cached in the field. pack and
 * writeToParcel both read through the getters, so a buffer-backed instance is fully decoded when
 * it is written out. The helper methods at the end pick between the two comment connections,
 * always checking the top-level one first, and turn missing connections into zero counts or empty
 * objects.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The feedback on a story or comment: its comments, likers and resharers, and what the viewer may do with it.
 */
@JsonDeserialize(using = GraphQLFeedbackDeserializer.class)
public class GraphQLFeedback implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {
  /**
   * Android rebuilds the feedback from a Parcel through this creator, which calls the Parcel
   * constructor below.
   */
  public static final Parcelable.Creator<GraphQLFeedback> CREATOR = new Parcelable.Creator<GraphQLFeedback>() {
    @Override
    public GraphQLFeedback createFromParcel(Parcel source) {
      return new GraphQLFeedback(source);
    }

    @Override
    public GraphQLFeedback[] newArray(int size) {
      return new GraphQLFeedback[size];
    }
  };

  @JsonProperty("can_viewer_comment")
  private boolean canViewerComment;
  @JsonProperty("can_viewer_comment_with_photo")
  private boolean canViewerCommentWithPhoto;
  @JsonProperty("can_viewer_comment_with_sticker")
  private boolean canViewerCommentWithSticker;
  @JsonProperty("can_viewer_like")
  private boolean canViewerLike;
  @JsonProperty("can_viewer_subscribe")
  private boolean canViewerSubscribe;
  @JsonProperty("comments")
  @Nullable private GraphQLCommentsConnection comments;
  @JsonProperty("comments_mirroring_domain")
  @Nullable private String commentsMirroringDomain;
  @JsonProperty("default_comment_ordering")
  @Nullable private String defaultCommentOrdering;
  @JsonProperty("does_viewer_like")
  private boolean doesViewerLike;
  @JsonProperty("has_viewer_commented_recently")
  private boolean hasViewerCommentedRecently;
  @JsonProperty("id")
  @Nullable private String id;
  @JsonProperty("interactors")
  @Nullable private GraphQLInteractorsConnection interactors;
  @JsonProperty("is_viewer_subscribed")
  private boolean isViewerSubscribed;
  @JsonProperty("legacy_api_post_id")
  @Nullable private String legacyApiPostId;
  @JsonProperty("like_sentence")
  @Nullable private GraphQLTextWithEntities likeSentence;
  @JsonProperty("likers")
  @Nullable private GraphQLLikersOfContentConnection likers;
  @JsonProperty("reshares")
  @Nullable private GraphQLResharesOfContentConnection reshares;
  @JsonProperty("seen_by")
  @Nullable private GraphQLSeenByConnection seenBy;
  @JsonProperty("top_level_comments")
  @Nullable private GraphQLTopLevelCommentsConnection topLevelComments;
  @JsonProperty("url")
  @Nullable private String urlString;
  @JsonProperty("viewer_acts_as_page")
  @Nullable private GraphQLPage viewerActsAsPage;
  @JsonProperty("viewer_does_not_like_sentence")
  @Nullable private GraphQLTextWithEntities viewerDoesNotLikeSentence;
  @JsonProperty("viewer_likes_sentence")
  @Nullable private GraphQLTextWithEntities viewerLikesSentence;
  /** When the client fetched this feedback; kept in JSON and parcels, not in flat buffers. */
  @JsonProperty("fetchTimeMs")
  private long fetchTimeMs;
  /**
   * This is null for any instance not filled by initFromBuffer, and the getters then return their
   * fields as they are.
   */
  @Nullable private ByteBuffer buffer;
  /**
   * This is the table's position within buffer. It is passed with every slot read, so it must stay
   * paired with the same buffer.
   */
  private int bufferOffset;

  public GraphQLFeedback() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLFeedback(Parcel parcel) {
    // A flag is true only when its byte is exactly 1, and writeToParcel only ever writes 0 or 1.
    // Adding a field means adding it at the same place here and in writeToParcel, or every later
    // read is shifted.
    canViewerComment = parcel.readByte() == 1;
    canViewerCommentWithPhoto = parcel.readByte() == 1;
    canViewerCommentWithSticker = parcel.readByte() == 1;
    canViewerLike = parcel.readByte() == 1;
    canViewerSubscribe = parcel.readByte() == 1;
    // Each child is read with its own type's class loader, so the Parcel can find that class when
    // it rebuilds it.
    comments = (GraphQLCommentsConnection) parcel.readParcelable(GraphQLCommentsConnection.class.getClassLoader());
    commentsMirroringDomain = parcel.readString();
    defaultCommentOrdering = parcel.readString();
    doesViewerLike = parcel.readByte() == 1;
    hasViewerCommentedRecently = parcel.readByte() == 1;
    id = parcel.readString();
    interactors = (GraphQLInteractorsConnection) parcel.readParcelable(GraphQLInteractorsConnection.class.getClassLoader());
    isViewerSubscribed = parcel.readByte() == 1;
    legacyApiPostId = parcel.readString();
    likeSentence = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    likers = (GraphQLLikersOfContentConnection) parcel.readParcelable(GraphQLLikersOfContentConnection.class.getClassLoader());
    reshares = (GraphQLResharesOfContentConnection) parcel.readParcelable(GraphQLResharesOfContentConnection.class.getClassLoader());
    seenBy = (GraphQLSeenByConnection) parcel.readParcelable(GraphQLSeenByConnection.class.getClassLoader());
    topLevelComments = (GraphQLTopLevelCommentsConnection) parcel.readParcelable(GraphQLTopLevelCommentsConnection.class.getClassLoader());
    urlString = parcel.readString();
    viewerActsAsPage = (GraphQLPage) parcel.readParcelable(GraphQLPage.class.getClassLoader());
    viewerDoesNotLikeSentence = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    viewerLikesSentence = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // This is read last, matching writeToParcel, which writes the fetch time after all the GraphQL
    // fields.
    fetchTimeMs = parcel.readLong();
  }

  /**
   * No buffer is attached, so the getters return exactly the builder's values, including nulls.
   */
  protected GraphQLFeedback(GraphQLFeedback$Builder builder) {
    canViewerComment = builder.canViewerComment;
    canViewerCommentWithPhoto = builder.canViewerCommentWithPhoto;
    canViewerCommentWithSticker = builder.canViewerCommentWithSticker;
    canViewerLike = builder.canViewerLike;
    canViewerSubscribe = builder.canViewerSubscribe;
    comments = builder.comments;
    commentsMirroringDomain = builder.commentsMirroringDomain;
    defaultCommentOrdering = builder.defaultCommentOrdering;
    doesViewerLike = builder.doesViewerLike;
    hasViewerCommentedRecently = builder.hasViewerCommentedRecently;
    id = builder.id;
    interactors = builder.interactors;
    isViewerSubscribed = builder.isViewerSubscribed;
    legacyApiPostId = builder.legacyApiPostId;
    likeSentence = builder.likeSentence;
    likers = builder.likers;
    reshares = builder.reshares;
    seenBy = builder.seenBy;
    topLevelComments = builder.topLevelComments;
    urlString = builder.urlString;
    viewerActsAsPage = builder.viewerActsAsPage;
    viewerDoesNotLikeSentence = builder.viewerDoesNotLikeSentence;
    viewerLikesSentence = builder.viewerLikesSentence;
    fetchTimeMs = builder.fetchTimeMs;
  }

  @JsonGetter("can_viewer_comment")
  public boolean getCanViewerComment() {
    return canViewerComment;
  }

  @JsonGetter("can_viewer_comment_with_photo")
  public boolean getCanViewerCommentWithPhoto() {
    return canViewerCommentWithPhoto;
  }

  @JsonGetter("can_viewer_comment_with_sticker")
  public boolean getCanViewerCommentWithSticker() {
    return canViewerCommentWithSticker;
  }

  @JsonGetter("can_viewer_like")
  public boolean getCanViewerLike() {
    return canViewerLike;
  }

  @JsonGetter("can_viewer_subscribe")
  public boolean getCanViewerSubscribe() {
    return canViewerSubscribe;
  }

  @JsonGetter("comments")
  @Nullable
  public GraphQLCommentsConnection getComments() {
    // Decoding happens only when a buffer is attached and the field is still null. The result is
    // cached, so later calls skip the buffer. An empty slot leaves the field null, and the slot is
    // read again on each call. Slot 5 must match the slot used in pack.
    if (buffer != null && comments == null) {
      comments = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLCommentsConnection.class);
    }
    return comments;
  }

  @JsonGetter("comments_mirroring_domain")
  @Nullable
  public String getCommentsMirroringDomain() {
    if (buffer != null && commentsMirroringDomain == null) {
      // Strings use getString rather than getFlattenable. Slot 6 is written by addString in pack.
      commentsMirroringDomain = FlatBuffer.getString(buffer, bufferOffset, 6);
    }
    return commentsMirroringDomain;
  }

  @JsonGetter("default_comment_ordering")
  @Nullable
  public String getDefaultCommentOrdering() {
    if (buffer != null && defaultCommentOrdering == null) {
      defaultCommentOrdering = FlatBuffer.getString(buffer, bufferOffset, 7);
    }
    return defaultCommentOrdering;
  }

  @JsonGetter("does_viewer_like")
  public boolean getDoesViewerLike() {
    return doesViewerLike;
  }

  /** Records the viewer's like at once, before the server confirms it. */
  public final void setLikedByViewer(boolean likedByViewer) {
    // Only the in-memory flag changes; the buffer is not rewritten. pack and writeToParcel read
    // the getter, so the new value is carried. getLikeCount still comes from likers and does not
    // move with this flag.
    doesViewerLike = likedByViewer;
  }

  @JsonGetter("has_viewer_commented_recently")
  public boolean getHasViewerCommentedRecently() {
    return hasViewerCommentedRecently;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      // This is decoded lazily like the other strings, so getPrimaryKey returns null when the
      // buffer's slot 10 is empty and no id was set.
      id = FlatBuffer.getString(buffer, bufferOffset, 10);
    }
    return id;
  }

  /** Kept under its id, so a change to the feedback reaches every model holding it. */
  @Override
  @Nullable
  public String getPrimaryKey() {
    // This goes through getId so that a buffer-backed instance decodes the key on demand.
    return getId();
  }

  @JsonGetter("interactors")
  @Nullable
  public GraphQLInteractorsConnection getInteractors() {
    if (buffer != null && interactors == null) {
      // Slot 11, which pack writes as interactorsOffset.
      interactors = FlatBuffer.getFlattenable(buffer, bufferOffset, 11, GraphQLInteractorsConnection.class);
    }
    return interactors;
  }

  @JsonGetter("is_viewer_subscribed")
  public boolean getIsViewerSubscribed() {
    return isViewerSubscribed;
  }

  @JsonGetter("legacy_api_post_id")
  @Nullable
  public String getLegacyApiPostId() {
    if (buffer != null && legacyApiPostId == null) {
      // Slot 13. A feedback made by createWithLegacyApiPostId has only this field set, and it has
      // no buffer.
      legacyApiPostId = FlatBuffer.getString(buffer, bufferOffset, 13);
    }
    return legacyApiPostId;
  }

  @JsonGetter("like_sentence")
  @Nullable
  public GraphQLTextWithEntities getLikeSentence() {
    if (buffer != null && likeSentence == null) {
      likeSentence = FlatBuffer.getFlattenable(buffer, bufferOffset, 14, GraphQLTextWithEntities.class);
    }
    return likeSentence;
  }

  @JsonGetter("likers")
  @Nullable
  public GraphQLLikersOfContentConnection getLikers() {
    if (buffer != null && likers == null) {
      // Slot 15. A null result here makes isIncomplete true and getLikeCount 0.
      likers = FlatBuffer.getFlattenable(buffer, bufferOffset, 15, GraphQLLikersOfContentConnection.class);
    }
    return likers;
  }

  @JsonGetter("reshares")
  @Nullable
  public GraphQLResharesOfContentConnection getReshares() {
    if (buffer != null && reshares == null) {
      reshares = FlatBuffer.getFlattenable(buffer, bufferOffset, 16, GraphQLResharesOfContentConnection.class);
    }
    return reshares;
  }

  @JsonGetter("seen_by")
  @Nullable
  public GraphQLSeenByConnection getSeenBy() {
    if (buffer != null && seenBy == null) {
      seenBy = FlatBuffer.getFlattenable(buffer, bufferOffset, 17, GraphQLSeenByConnection.class);
    }
    return seenBy;
  }

  @JsonGetter("top_level_comments")
  @Nullable
  public GraphQLTopLevelCommentsConnection getTopLevelComments() {
    if (buffer != null && topLevelComments == null) {
      // Slot 18. A non-null value here makes the top-level connection take priority over comments
      // in every helper below.
      topLevelComments = FlatBuffer.getFlattenable(buffer, bufferOffset, 18, GraphQLTopLevelCommentsConnection.class);
    }
    return topLevelComments;
  }

  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 19);
    }
    return urlString;
  }

  @JsonGetter("viewer_acts_as_page")
  @Nullable
  public GraphQLPage getViewerActsAsPage() {
    if (buffer != null && viewerActsAsPage == null) {
      viewerActsAsPage = FlatBuffer.getFlattenable(buffer, bufferOffset, 20, GraphQLPage.class);
    }
    return viewerActsAsPage;
  }

  @JsonGetter("viewer_does_not_like_sentence")
  @Nullable
  public GraphQLTextWithEntities getViewerDoesNotLikeSentence() {
    if (buffer != null && viewerDoesNotLikeSentence == null) {
      viewerDoesNotLikeSentence = FlatBuffer.getFlattenable(buffer, bufferOffset, 21, GraphQLTextWithEntities.class);
    }
    return viewerDoesNotLikeSentence;
  }

  @JsonGetter("viewer_likes_sentence")
  @Nullable
  public GraphQLTextWithEntities getViewerLikesSentence() {
    if (buffer != null && viewerLikesSentence == null) {
      viewerLikesSentence = FlatBuffer.getFlattenable(buffer, bufferOffset, 22, GraphQLTextWithEntities.class);
    }
    return viewerLikesSentence;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's shared static table, not a copy made for each instance.
    return GraphQLFeedbackDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Feedback;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true. They are visited in this fixed order, and
    // only if non-null. Going through the getters decodes every child of a buffer-backed instance.
    // Strings and flags are not visited.
    if (visitor.visit(this)) {
      if (getComments() != null) {
        getComments().accept(visitor);
      }
      if (getInteractors() != null) {
        getInteractors().accept(visitor);
      }
      if (getLikeSentence() != null) {
        getLikeSentence().accept(visitor);
      }
      if (getLikers() != null) {
        getLikers().accept(visitor);
      }
      if (getReshares() != null) {
        getReshares().accept(visitor);
      }
      if (getSeenBy() != null) {
        getSeenBy().accept(visitor);
      }
      if (getTopLevelComments() != null) {
        getTopLevelComments().accept(visitor);
      }
      if (getViewerActsAsPage() != null) {
        getViewerActsAsPage().accept(visitor);
      }
      if (getViewerDoesNotLikeSentence() != null) {
        getViewerDoesNotLikeSentence().accept(visitor);
      }
      if (getViewerLikesSentence() != null) {
        getViewerLikesSentence().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow copy, so the clone shares the buffer and every child object
    // with this instance.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Flags are stored as bytes and read as true for any non-zero value. The other fields are left
    // as they are, so values already set win over the buffer in the lazy getters. fetchTimeMs has
    // no slot and keeps its current value, which is 0 on a new instance.
    canViewerComment = FlatBuffer.getByte(buffer, bufferOffset, 0) != 0;
    canViewerCommentWithPhoto = FlatBuffer.getByte(buffer, bufferOffset, 1) != 0;
    canViewerCommentWithSticker = FlatBuffer.getByte(buffer, bufferOffset, 2) != 0;
    canViewerLike = FlatBuffer.getByte(buffer, bufferOffset, 3) != 0;
    canViewerSubscribe = FlatBuffer.getByte(buffer, bufferOffset, 4) != 0;
    doesViewerLike = FlatBuffer.getByte(buffer, bufferOffset, 8) != 0;
    hasViewerCommentedRecently = FlatBuffer.getByte(buffer, bufferOffset, 9) != 0;
    isViewerSubscribed = FlatBuffer.getByte(buffer, bufferOffset, 12) != 0;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // Child offsets must be created before startObject, because FlatBuffers cannot build a nested
    // object while a table is open.
    int commentsOffset = builder.createFlattenable(getComments());
    int interactorsOffset = builder.createFlattenable(getInteractors());
    int likeSentenceOffset = builder.createFlattenable(getLikeSentence());
    int likersOffset = builder.createFlattenable(getLikers());
    int resharesOffset = builder.createFlattenable(getReshares());
    int seenByOffset = builder.createFlattenable(getSeenBy());
    int topLevelCommentsOffset = builder.createFlattenable(getTopLevelComments());
    int viewerActsAsPageOffset = builder.createFlattenable(getViewerActsAsPage());
    int viewerDoesNotLikeSentenceOffset = builder.createFlattenable(getViewerDoesNotLikeSentence());
    int viewerLikesSentenceOffset = builder.createFlattenable(getViewerLikesSentence());
    // The table has 23 slots, numbered 0 to 22. Flags, strings and children share one numbering,
    // for example flags at 0 to 4, comments at 5 and strings at 6 and 7.
    builder.startObject(23);
    builder.addByte(0, (byte) (getCanViewerComment() ? 1 : 0));
    builder.addByte(1, (byte) (getCanViewerCommentWithPhoto() ? 1 : 0));
    builder.addByte(2, (byte) (getCanViewerCommentWithSticker() ? 1 : 0));
    builder.addByte(3, (byte) (getCanViewerLike() ? 1 : 0));
    builder.addByte(4, (byte) (getCanViewerSubscribe() ? 1 : 0));
    builder.addObject(5, commentsOffset);
    builder.addString(6, getCommentsMirroringDomain());
    builder.addString(7, getDefaultCommentOrdering());
    builder.addByte(8, (byte) (getDoesViewerLike() ? 1 : 0));
    builder.addByte(9, (byte) (getHasViewerCommentedRecently() ? 1 : 0));
    builder.addString(10, getId());
    builder.addObject(11, interactorsOffset);
    builder.addByte(12, (byte) (getIsViewerSubscribed() ? 1 : 0));
    builder.addString(13, getLegacyApiPostId());
    builder.addObject(14, likeSentenceOffset);
    builder.addObject(15, likersOffset);
    builder.addObject(16, resharesOffset);
    builder.addObject(17, seenByOffset);
    builder.addObject(18, topLevelCommentsOffset);
    builder.addString(19, getUrlString());
    builder.addObject(20, viewerActsAsPageOffset);
    builder.addObject(21, viewerDoesNotLikeSentenceOffset);
    builder.addObject(22, viewerLikesSentenceOffset);
    // fetchTimeMs is not written, so a round trip through a flat buffer and initFromBuffer on a
    // new instance gives a fetch time of 0.
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each flag is written as 0 or 1 in the same order the Parcel constructor reads it. Writing
    // through the getters decodes buffer-backed fields first, so nothing is left out.
    parcel.writeByte((byte) (getCanViewerComment() ? 1 : 0));
    parcel.writeByte((byte) (getCanViewerCommentWithPhoto() ? 1 : 0));
    parcel.writeByte((byte) (getCanViewerCommentWithSticker() ? 1 : 0));
    parcel.writeByte((byte) (getCanViewerLike() ? 1 : 0));
    parcel.writeByte((byte) (getCanViewerSubscribe() ? 1 : 0));
    parcel.writeParcelable(getComments(), flags);
    parcel.writeString(getCommentsMirroringDomain());
    parcel.writeString(getDefaultCommentOrdering());
    parcel.writeByte((byte) (getDoesViewerLike() ? 1 : 0));
    parcel.writeByte((byte) (getHasViewerCommentedRecently() ? 1 : 0));
    parcel.writeString(getId());
    parcel.writeParcelable(getInteractors(), flags);
    parcel.writeByte((byte) (getIsViewerSubscribed() ? 1 : 0));
    parcel.writeString(getLegacyApiPostId());
    parcel.writeParcelable(getLikeSentence(), flags);
    parcel.writeParcelable(getLikers(), flags);
    parcel.writeParcelable(getReshares(), flags);
    parcel.writeParcelable(getSeenBy(), flags);
    parcel.writeParcelable(getTopLevelComments(), flags);
    parcel.writeString(getUrlString());
    parcel.writeParcelable(getViewerActsAsPage(), flags);
    parcel.writeParcelable(getViewerDoesNotLikeSentence(), flags);
    parcel.writeParcelable(getViewerLikesSentence(), flags);
    // The fetch time is written directly from the field, last of all.
    parcel.writeLong(fetchTimeMs);
  }

  public final long getFetchTimeMs() {
    return fetchTimeMs;
  }

  /** Whether the comments sit in the top-level connection rather than in the plain one. */
  public final boolean usesTopLevelComments() {
    // When both connections are set, the top-level one wins. For example, with top-level count 5
    // and comments count 3, getCommentCount returns 5.
    return getTopLevelComments() != null;
  }

  /**
   * Whether the comment list stays as it is: no connection with loaded comments is held, so local
   * comment changes have no list to go into.
   */
  public final boolean isCommentListFrozen() {
    // This is also true when a connection is present but its getNodes returns null.
    return getCommentNodes() == null;
  }

  /**
   * Whether comments go under this feedback: one of its comment connections was fetched (a
   * comment's feedback has one only where replies are on).
   */
  public final boolean isCommentable() {
    return getComments() != null || getTopLevelComments() != null;
  }

  /** Whether the counts are unknown: the likers or every comment connection was not fetched. */
  public final boolean isIncomplete() {
    // For example, if likers is set but both comment connections are null, the result is true. If
    // likers is null, the result is true whatever the comments hold.
    return getLikers() == null || !isCommentable();
  }

  /** The loaded comments of whichever connection holds them, or null when neither is set. */
  @Nullable
  public final ImmutableList<GraphQLComment> getCommentNodes() {
    // Top-level comments are checked first, so the plain connection's nodes are used only when no
    // top-level connection exists.
    if (usesTopLevelComments()) {
      return getTopLevelComments().getNodes();
    }
    return getComments() != null ? getComments().getNodes() : null;
  }

  @Nullable
  public final GraphQLPageInfo getCommentPageInfo() {
    // Same choice as getCommentNodes. Returns null when neither connection is set.
    if (usesTopLevelComments()) {
      return getTopLevelComments().getPageInfo();
    }
    return getComments() != null ? getComments().getPageInfo() : null;
  }

  public final int getCommentCount() {
    if (usesTopLevelComments()) {
      return getTopLevelComments().getCount();
    }
    // Returns 0 both when neither connection is set and when the one present reports 0, so the two
    // cases cannot be told apart here.
    return getComments() != null ? getComments().getCount() : 0;
  }

  public final GraphQLTopLevelCommentsConnection getTopLevelCommentsOrEmpty() {
    // The empty connection is built fresh on each call with count 0 and is not stored on this
    // feedback.
    return usesTopLevelComments()
        ? getTopLevelComments()
        : new GraphQLTopLevelCommentsConnection$Builder().setCount(0).build();
  }

  public final GraphQLCommentsConnection getCommentsOrEmpty() {
    // This looks only at the plain connection. A feedback holding only top-level comments still
    // gets a new, empty connection, and it is not stored.
    return getComments() != null ? getComments() : new GraphQLCommentsConnection();
  }

  public final int getSeenByCount() {
    // Returns 0 when seenBy was not fetched, the same as a real count of zero.
    return getSeenBy() != null ? getSeenBy().getCount() : 0;
  }

  public final int getLikeCount() {
    // Returns 0 when likers is missing. Use isIncomplete to tell that case apart from a real zero.
    return getLikers() != null ? getLikers().getCount() : 0;
  }

  public final int getReshareCount() {
    // Returns 0 when reshares was not fetched; otherwise it returns that connection's count.
    return getReshares() != null ? getReshares().getCount() : 0;
  }
}
