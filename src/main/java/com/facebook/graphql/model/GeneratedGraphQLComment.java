/*
 * Holds one comment's data and moves it between four forms: a Jackson-filled object, a builder, an
 * Android Parcel and a flat buffer table of 16 slots. After initFromBuffer the primitive fields
 * are copied from the buffer at once. Each object, string or list field is read by its getter the
 * first time it is asked for, then kept in the field. pack, writeToParcel and accept all go
 * through the getters, so they see buffer-backed values too. The slot numbers in initFromBuffer,
 * the getters and pack must stay in step, and so must the field order of the two Parcel methods.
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
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Base model for a comment: its author, body, feedback, attachments and what the viewer may do with it.
 */
public abstract class GeneratedGraphQLComment implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Android finds this static field by the name CREATOR when it rebuilds a parcelled comment. It
   * always makes the concrete GraphQLComment through that class's Parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLComment> CREATOR = new Parcelable.Creator<GraphQLComment>() {
    @Override
    public GraphQLComment createFromParcel(Parcel source) {
      return new GraphQLComment(source);
    }

    @Override
    public GraphQLComment[] newArray(int size) {
      return new GraphQLComment[size];
    }
  };

  @JsonProperty("created_time")
  private long createdTime;
  @JsonProperty("is_featured")
  private boolean isFeatured;
  @JsonProperty("feedback")
  @Nullable private GraphQLFeedback feedback;
  @JsonProperty("can_viewer_delete")
  private boolean canViewerDelete;
  @JsonProperty("attachments")
  @Nullable private List<GraphQLStoryAttachment> attachments;
  @JsonProperty("author")
  @Nullable private GraphQLActor author;
  @JsonProperty("id")
  @Nullable private String id;
  @JsonProperty("attached_story")
  @Nullable private GraphQLStory attachedStory;
  @JsonProperty("translated_body_for_viewer")
  @Nullable private GraphQLTextWithEntities translatedBodyForViewer;
  @JsonProperty("is_marked_as_spam")
  private boolean isMarkedAsSpam;
  @JsonProperty("approximate_position")
  private int approximatePosition;
  @JsonProperty("url")
  @Nullable private String urlString;
  @JsonProperty("edit_history")
  @Nullable private GraphQLEditHistoryConnection editHistory;
  @JsonProperty("can_viewer_edit")
  private boolean canViewerEdit;
  @JsonProperty("translation_available_for_viewer")
  private boolean translationAvailableForViewer;
  @JsonProperty("body")
  @Nullable private GraphQLTextWithEntities body;
  /**
   * Set only by initFromBuffer. While it is null, every getter just returns its field, as for
   * objects made from a builder or a Parcel.
   */
  @Nullable private ByteBuffer buffer;
  /**
   * Start of this comment's table inside buffer; every slot lookup is made relative to it.
   */
  private int bufferOffset;

  public GeneratedGraphQLComment() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GeneratedGraphQLComment(Parcel parcel) {
    createdTime = parcel.readLong();
    // Booleans travel as one byte. Only a byte of 1 reads back as true, which matches the 1 or 0
    // that writeToParcel writes.
    isFeatured = parcel.readByte() == 1;
    // Each nested model is read with its own class's loader. A null that writeParcelable wrote
    // reads back as null.
    feedback = (GraphQLFeedback) parcel.readParcelable(GraphQLFeedback.class.getClassLoader());
    canViewerDelete = parcel.readByte() == 1;
    // readArrayList returns a plain mutable list; getAttachments wraps it in an ImmutableList on
    // the way out.
    attachments = parcel.readArrayList(GraphQLStoryAttachment.class.getClassLoader());
    author = (GraphQLActor) parcel.readParcelable(GraphQLActor.class.getClassLoader());
    id = parcel.readString();
    attachedStory = (GraphQLStory) parcel.readParcelable(GraphQLStory.class.getClassLoader());
    translatedBodyForViewer = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    isMarkedAsSpam = parcel.readByte() == 1;
    approximatePosition = parcel.readInt();
    urlString = parcel.readString();
    editHistory = (GraphQLEditHistoryConnection) parcel.readParcelable(GraphQLEditHistoryConnection.class.getClassLoader());
    canViewerEdit = parcel.readByte() == 1;
    translationAvailableForViewer = parcel.readByte() == 1;
    body = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
  }

  /**
   * Takes every value from the builder as it is, so references such as the attachments list are
   * shared with the builder. buffer stays null, so the getters return these fields directly.
   */
  protected GeneratedGraphQLComment(GeneratedGraphQLComment$Builder builder) {
    createdTime = builder.createdTime;
    isFeatured = builder.isFeatured;
    feedback = builder.feedback;
    canViewerDelete = builder.canViewerDelete;
    attachments = builder.attachments;
    author = builder.author;
    id = builder.id;
    attachedStory = builder.attachedStory;
    translatedBodyForViewer = builder.translatedBodyForViewer;
    isMarkedAsSpam = builder.isMarkedAsSpam;
    approximatePosition = builder.approximatePosition;
    urlString = builder.urlString;
    editHistory = builder.editHistory;
    canViewerEdit = builder.canViewerEdit;
    translationAvailableForViewer = builder.translationAvailableForViewer;
    body = builder.body;
  }

  @JsonGetter("created_time")
  public long getCreatedTime() {
    return createdTime;
  }

  @JsonGetter("is_featured")
  public boolean getIsFeatured() {
    return isFeatured;
  }

  @JsonGetter("feedback")
  @Nullable
  public GraphQLFeedback getFeedback() {
    // Reads slot 2 only while feedback is still null. A model that is found is kept, so later
    // calls skip the buffer, but a null result is looked up again on the next call.
    if (buffer != null && feedback == null) {
      feedback = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLFeedback.class);
    }
    return feedback;
  }

  @JsonGetter("can_viewer_delete")
  public boolean getCanViewerDelete() {
    return canViewerDelete;
  }

  @JsonGetter("attachments")
  @Nullable
  public ImmutableList<GraphQLStoryAttachment> getAttachments() {
    if (buffer != null && attachments == null) {
      // Slot 4 holds the list that pack writes with addObjectList.
      attachments = FlatBuffer.getFlattenableList(buffer, bufferOffset, 4, GraphQLStoryAttachment.class);
    }
    // Each call builds an ImmutableList from the cached list, so callers cannot change the field
    // through the value they get. A missing list comes back as null, not as an empty list.
    return attachments == null ? null : ImmutableList.copyOf(attachments);
  }

  @JsonGetter("author")
  @Nullable
  public GraphQLActor getAuthor() {
    if (buffer != null && author == null) {
      author = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLActor.class);
    }
    return author;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      // id and url are strings, so they come from slots 6 and 11 through getString rather than
      // getFlattenable.
      id = FlatBuffer.getString(buffer, bufferOffset, 6);
    }
    return id;
  }

  @JsonGetter("attached_story")
  @Nullable
  public GraphQLStory getAttachedStory() {
    if (buffer != null && attachedStory == null) {
      attachedStory = FlatBuffer.getFlattenable(buffer, bufferOffset, 7, GraphQLStory.class);
    }
    return attachedStory;
  }

  @JsonGetter("translated_body_for_viewer")
  @Nullable
  public GraphQLTextWithEntities getTranslatedBodyForViewer() {
    if (buffer != null && translatedBodyForViewer == null) {
      translatedBodyForViewer = FlatBuffer.getFlattenable(buffer, bufferOffset, 8, GraphQLTextWithEntities.class);
    }
    return translatedBodyForViewer;
  }

  @JsonGetter("is_marked_as_spam")
  public boolean getIsMarkedAsSpam() {
    return isMarkedAsSpam;
  }

  @JsonGetter("approximate_position")
  public int getApproximatePosition() {
    return approximatePosition;
  }

  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 11);
    }
    return urlString;
  }

  @JsonGetter("edit_history")
  @Nullable
  public GraphQLEditHistoryConnection getEditHistory() {
    if (buffer != null && editHistory == null) {
      editHistory = FlatBuffer.getFlattenable(buffer, bufferOffset, 12, GraphQLEditHistoryConnection.class);
    }
    return editHistory;
  }

  @JsonGetter("can_viewer_edit")
  public boolean getCanViewerEdit() {
    return canViewerEdit;
  }

  @JsonGetter("translation_available_for_viewer")
  public boolean getTranslationAvailableForViewer() {
    return translationAvailableForViewer;
  }

  @JsonGetter("body")
  @Nullable
  public GraphQLTextWithEntities getBody() {
    if (buffer != null && body == null) {
      body = FlatBuffer.getFlattenable(buffer, bufferOffset, 15, GraphQLTextWithEntities.class);
    }
    return body;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Every comment returns the same static map held by GraphQLCommentDeserializer.
    return GraphQLCommentDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Comment;
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true, in this order: feedback, attachments,
    // author, attached story, translated body, edit history, body. Calling the getters here also
    // loads any child that is still in the buffer.
    if (visitor.visit(this)) {
      if (getFeedback() != null) {
        getFeedback().accept(visitor);
      }
      if (getAttachments() != null) {
        for (GraphQLStoryAttachment model : getAttachments()) {
          model.accept(visitor);
        }
      }
      if (getAuthor() != null) {
        getAuthor().accept(visitor);
      }
      if (getAttachedStory() != null) {
        getAttachedStory().accept(visitor);
      }
      if (getTranslatedBodyForViewer() != null) {
        getTranslatedBodyForViewer().accept(visitor);
      }
      if (getEditHistory() != null) {
        getEditHistory().accept(visitor);
      }
      if (getBody() != null) {
        getBody().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // The class implements Cloneable, so Object.clone does not throw here. It copies field by
    // field, so the clone shares buffer, the nested models and the attachments list with this
    // object.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    // Object fields already set before this call keep their values, because the getters read the
    // buffer only while a field is null. The primitive fields below are always overwritten.
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Slot 0 is a long with default 0L, so a table without it gives createdTime 0. The other
    // primitives come from slots 1, 3, 9, 10, 13 and 14.
    createdTime = FlatBuffer.getLong(buffer, bufferOffset, 0, 0L);
    // Here any non-zero byte counts as true.
    isFeatured = FlatBuffer.getByte(buffer, bufferOffset, 1) != 0;
    canViewerDelete = FlatBuffer.getByte(buffer, bufferOffset, 3) != 0;
    isMarkedAsSpam = FlatBuffer.getByte(buffer, bufferOffset, 9) != 0;
    approximatePosition = FlatBuffer.getInt(buffer, bufferOffset, 10);
    canViewerEdit = FlatBuffer.getByte(buffer, bufferOffset, 13) != 0;
    translationAvailableForViewer = FlatBuffer.getByte(buffer, bufferOffset, 14) != 0;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public int pack(FlatBufferBuilder builder) {
    // Nested tables and the attachment list must be written, and their offsets taken, before
    // startObject opens this table, because a flat buffer builder cannot build a child while a
    // parent table is open.
    int feedbackOffset = builder.createFlattenable(getFeedback());
    int[] attachmentsOffsets = builder.createFlattenableList(getAttachments());
    int authorOffset = builder.createFlattenable(getAuthor());
    int attachedStoryOffset = builder.createFlattenable(getAttachedStory());
    int translatedBodyForViewerOffset = builder.createFlattenable(getTranslatedBodyForViewer());
    int editHistoryOffset = builder.createFlattenable(getEditHistory());
    int bodyOffset = builder.createFlattenable(getBody());
    // 16 slots, numbered 0 to 15; slot 0 holds createdTime and slot 15 holds body.
    builder.startObject(16);
    // The 0L default here matches the 0L that initFromBuffer uses for slot 0, so an absent slot
    // and a stored zero read back the same.
    builder.addLong(0, getCreatedTime(), 0L);
    // Each boolean goes in as one byte, 1 or 0, which initFromBuffer reads back with != 0.
    builder.addByte(1, (byte) (getIsFeatured() ? 1 : 0));
    builder.addObject(2, feedbackOffset);
    builder.addByte(3, (byte) (getCanViewerDelete() ? 1 : 0));
    builder.addObjectList(4, attachmentsOffsets);
    builder.addObject(5, authorOffset);
    // Strings are passed straight to the builder, unlike nested models, whose offsets were made
    // above.
    builder.addString(6, getId());
    builder.addObject(7, attachedStoryOffset);
    builder.addObject(8, translatedBodyForViewerOffset);
    builder.addByte(9, (byte) (getIsMarkedAsSpam() ? 1 : 0));
    builder.addInt(10, getApproximatePosition());
    builder.addString(11, getUrlString());
    builder.addObject(12, editHistoryOffset);
    builder.addByte(13, (byte) (getCanViewerEdit() ? 1 : 0));
    builder.addByte(14, (byte) (getTranslationAvailableForViewer() ? 1 : 0));
    builder.addObject(15, bodyOffset);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes through the getters, so buffer-backed fields are loaded first. The order must match
    // the Parcel constructor field for field; for example, the attachments list comes fifth, after
    // canViewerDelete's byte.
    parcel.writeLong(getCreatedTime());
    parcel.writeByte((byte) (getIsFeatured() ? 1 : 0));
    parcel.writeParcelable(getFeedback(), flags);
    parcel.writeByte((byte) (getCanViewerDelete() ? 1 : 0));
    // writeList writes the list's entries one by one, and the Parcel constructor reads them back
    // into an ArrayList.
    parcel.writeList(getAttachments());
    parcel.writeParcelable(getAuthor(), flags);
    parcel.writeString(getId());
    parcel.writeParcelable(getAttachedStory(), flags);
    parcel.writeParcelable(getTranslatedBodyForViewer(), flags);
    parcel.writeByte((byte) (getIsMarkedAsSpam() ? 1 : 0));
    parcel.writeInt(getApproximatePosition());
    parcel.writeString(getUrlString());
    parcel.writeParcelable(getEditHistory(), flags);
    parcel.writeByte((byte) (getCanViewerEdit() ? 1 : 0));
    parcel.writeByte((byte) (getTranslationAvailableForViewer() ? 1 : 0));
    parcel.writeParcelable(getBody(), flags);
  }
}
