/*
 * The model behind a story attachment, holding fourteen values: three lists of models, one list of
 * enums, four nested models and six strings. Values arrive from Jackson through the JsonProperty
 * fields, from a builder, from a Parcel, or from a flat buffer. After initFromBuffer, each getter
 * reads its own slot the first time it finds its field null, then keeps the result in that field.
 * pack and writeToParcel both go through the getters, so buffer-backed values are read before
 * being written again. pack's slot numbers 0 to 13 must equal the slots the getters read, and the
 * Parcel constructor must read in writeToParcel's order.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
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
 * Base model for a story attachment: its media, target, texts, action links, style list and subattachments.
 */
public abstract class GeneratedGraphQLStoryAttachment implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * The concrete subclass GraphQLStoryAttachment must keep a constructor that takes a Parcel,
   * because this creator calls it.
   */
  public static final Parcelable.Creator<GraphQLStoryAttachment> CREATOR = new Parcelable.Creator<GraphQLStoryAttachment>() {
    @Override
    public GraphQLStoryAttachment createFromParcel(Parcel source) {
      return new GraphQLStoryAttachment(source);
    }

    @Override
    public GraphQLStoryAttachment[] newArray(int size) {
      return new GraphQLStoryAttachment[size];
    }
  };

  @JsonProperty("action_links")
  @Nullable private List<GraphQLStoryActionLink> actionLinks;
  @JsonProperty("deduplication_key")
  @Nullable private String deduplicationKey;
  @JsonProperty("description")
  @Nullable private GraphQLTextWithEntities description;
  @JsonProperty("media")
  @Nullable private GraphQLMedia media;
  @JsonProperty("media_reference_token")
  @Nullable private String mediaReferenceToken;
  @JsonProperty("properties")
  @Nullable private List<GraphQLAttachmentProperty> properties;
  @JsonProperty("source")
  @Nullable private GraphQLTextWithEntities source;
  @JsonProperty("style_list")
  @Nullable private List<GraphQLStoryAttachmentStyle> styleList;
  @JsonProperty("subattachments")
  @Nullable private List<GraphQLStoryAttachment> subattachments;
  @JsonProperty("subtitle")
  @Nullable private String subtitle;
  @JsonProperty("target")
  @Nullable private GraphQLNode target;
  @JsonProperty("title")
  @Nullable private String title;
  @JsonProperty("tracking")
  @Nullable private String tracking;
  @JsonProperty("url")
  @Nullable private String urlString;
  /**
   * Null unless initFromBuffer has run, in which case the getters fall back on it for fields that
   * are still null.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GeneratedGraphQLStoryAttachment() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GeneratedGraphQLStoryAttachment(Parcel parcel) {
    // readArrayList returns null when writeList was given null, so an absent list stays absent
    // after the round trip.
    actionLinks = parcel.readArrayList(GraphQLStoryActionLink.class.getClassLoader());
    deduplicationKey = parcel.readString();
    description = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    media = (GraphQLMedia) parcel.readParcelable(GraphQLMedia.class.getClassLoader());
    mediaReferenceToken = parcel.readString();
    properties = parcel.readArrayList(GraphQLAttachmentProperty.class.getClassLoader());
    source = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // The enum values were written by writeList as generic values, and they are read back with the
    // enum's class loader.
    styleList = parcel.readArrayList(GraphQLStoryAttachmentStyle.class.getClassLoader());
    subattachments = parcel.readArrayList(GraphQLStoryAttachment.class.getClassLoader());
    subtitle = parcel.readString();
    target = (GraphQLNode) parcel.readParcelable(GraphQLNode.class.getClassLoader());
    title = parcel.readString();
    tracking = parcel.readString();
    urlString = parcel.readString();
  }

  /**
   * Copies references only; the builder's lists are shared with this model, not copied.
   */
  protected GeneratedGraphQLStoryAttachment(GeneratedGraphQLStoryAttachment$Builder builder) {
    actionLinks = builder.actionLinks;
    deduplicationKey = builder.deduplicationKey;
    description = builder.description;
    media = builder.media;
    mediaReferenceToken = builder.mediaReferenceToken;
    properties = builder.properties;
    source = builder.source;
    styleList = builder.styleList;
    subattachments = builder.subattachments;
    subtitle = builder.subtitle;
    target = builder.target;
    title = builder.title;
    tracking = builder.tracking;
    urlString = builder.urlString;
  }

  @JsonGetter("action_links")
  @Nullable
  public ImmutableList<GraphQLStoryActionLink> getActionLinks() {
    // The slot is read only while the field is null. A field set by Jackson, a builder or a Parcel
    // therefore wins over the buffer.
    if (buffer != null && actionLinks == null) {
      actionLinks = FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLStoryActionLink.class);
    }
    // Builds a new ImmutableList on every call, so a caller cannot change the stored list through
    // the result, but each call costs a copy.
    return actionLinks == null ? null : ImmutableList.copyOf(actionLinks);
  }

  @JsonGetter("deduplication_key")
  @Nullable
  public String getDeduplicationKey() {
    // If the buffer read yields null, the field stays null and the next call reads the buffer
    // again.
    if (buffer != null && deduplicationKey == null) {
      deduplicationKey = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return deduplicationKey;
  }

  @JsonGetter("description")
  @Nullable
  public GraphQLTextWithEntities getDescription() {
    if (buffer != null && description == null) {
      description = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLTextWithEntities.class);
    }
    return description;
  }

  @JsonGetter("media")
  @Nullable
  public GraphQLMedia getMedia() {
    if (buffer != null && media == null) {
      media = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLMedia.class);
    }
    return media;
  }

  @JsonGetter("media_reference_token")
  @Nullable
  public String getMediaReferenceToken() {
    if (buffer != null && mediaReferenceToken == null) {
      mediaReferenceToken = FlatBuffer.getString(buffer, bufferOffset, 4);
    }
    return mediaReferenceToken;
  }

  @JsonGetter("properties")
  @Nullable
  public ImmutableList<GraphQLAttachmentProperty> getProperties() {
    if (buffer != null && properties == null) {
      properties = FlatBuffer.getFlattenableList(buffer, bufferOffset, 5, GraphQLAttachmentProperty.class);
    }
    return properties == null ? null : ImmutableList.copyOf(properties);
  }

  @JsonGetter("source")
  @Nullable
  public GraphQLTextWithEntities getSource() {
    if (buffer != null && source == null) {
      source = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLTextWithEntities.class);
    }
    return source;
  }

  @JsonGetter("style_list")
  @Nullable
  public ImmutableList<GraphQLStoryAttachmentStyle> getStyleList() {
    // Slot 7 holds enum values, so it is read with readEnumList rather than as a list of models.
    if (buffer != null && styleList == null) {
      styleList = FlatBuffer.readEnumList(buffer, bufferOffset, 7, GraphQLStoryAttachmentStyle.class);
    }
    return styleList == null ? null : ImmutableList.copyOf(styleList);
  }

  // The client's replacement of the style list; it wins over the buffer's value.
  final void setStyleList(List<GraphQLStoryAttachmentStyle> styleList) {
    // Because getStyleList checks the field before the buffer, a non-null value here hides slot 7.
    // Passing null lets the buffer's list be returned again on the next get.
    this.styleList = styleList;
  }

  @JsonGetter("subattachments")
  @Nullable
  public ImmutableList<GraphQLStoryAttachment> getSubattachments() {
    if (buffer != null && subattachments == null) {
      subattachments = FlatBuffer.getFlattenableList(buffer, bufferOffset, 8, GraphQLStoryAttachment.class);
    }
    return subattachments == null ? null : ImmutableList.copyOf(subattachments);
  }

  @JsonGetter("subtitle")
  @Nullable
  public String getSubtitle() {
    if (buffer != null && subtitle == null) {
      subtitle = FlatBuffer.getString(buffer, bufferOffset, 9);
    }
    return subtitle;
  }

  @JsonGetter("target")
  @Nullable
  public GraphQLNode getTarget() {
    if (buffer != null && target == null) {
      // Example: on a buffer-backed attachment, the first getTarget call reads slot 10 and stores
      // the node, and a second call returns that stored node without touching the buffer.
      target = FlatBuffer.getFlattenable(buffer, bufferOffset, 10, GraphQLNode.class);
    }
    return target;
  }

  @JsonGetter("title")
  @Nullable
  public String getTitle() {
    if (buffer != null && title == null) {
      title = FlatBuffer.getString(buffer, bufferOffset, 11);
    }
    return title;
  }

  @JsonGetter("tracking")
  @Nullable
  public String getTracking() {
    if (buffer != null && tracking == null) {
      tracking = FlatBuffer.getString(buffer, bufferOffset, 12);
    }
    return tracking;
  }

  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 13);
    }
    return urlString;
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLStoryAttachmentDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.StoryAttachment;
  }

  /**
   * Children are visited only when visit returns true, in this order: action links, description,
   * media, properties, source, subattachments, target. Strings and the style list are not visited.
   * Each getter is called twice, once for the null check and once for use, so the lists are copied
   * twice.
   */
  @Override
  public void accept(GraphQLModelVisitor visitor) {
    if (visitor.visit(this)) {
      if (getActionLinks() != null) {
        for (GraphQLStoryActionLink model : getActionLinks()) {
          model.accept(visitor);
        }
      }
      if (getDescription() != null) {
        getDescription().accept(visitor);
      }
      if (getMedia() != null) {
        getMedia().accept(visitor);
      }
      if (getProperties() != null) {
        for (GraphQLAttachmentProperty model : getProperties()) {
          model.accept(visitor);
        }
      }
      if (getSource() != null) {
        getSource().accept(visitor);
      }
      if (getSubattachments() != null) {
        for (GraphQLStoryAttachment model : getSubattachments()) {
          model.accept(visitor);
        }
      }
      if (getTarget() != null) {
        getTarget().accept(visitor);
      }
    }
  }

  /**
   * Shallow copy: the clone shares the lists, the nested models and the buffer with the original.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    // Only the buffer and offset are recorded, and no slot is read here. Fields that already hold
    // values keep them and hide their slots.
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public int pack(FlatBufferBuilder builder) {
    // Child tables and lists must be finished before startObject opens this table, so every nested
    // offset is built first.
    int[] actionLinksOffsets = builder.createFlattenableList(getActionLinks());
    int descriptionOffset = builder.createFlattenable(getDescription());
    int mediaOffset = builder.createFlattenable(getMedia());
    int[] propertiesOffsets = builder.createFlattenableList(getProperties());
    int sourceOffset = builder.createFlattenable(getSource());
    int[] subattachmentsOffsets = builder.createFlattenableList(getSubattachments());
    int targetOffset = builder.createFlattenable(getTarget());
    // Fourteen slots, one more than the highest index used, which is 13.
    builder.startObject(14);
    builder.addObjectList(0, actionLinksOffsets);
    builder.addString(1, getDeduplicationKey());
    builder.addObject(2, descriptionOffset);
    builder.addObject(3, mediaOffset);
    builder.addString(4, getMediaReferenceToken());
    builder.addObjectList(5, propertiesOffsets);
    builder.addObject(6, sourceOffset);
    // Enum and string slots need no offset built beforehand; the builder writes them inside this
    // table.
    builder.addEnumList(7, getStyleList());
    builder.addObjectList(8, subattachmentsOffsets);
    builder.addString(9, getSubtitle());
    builder.addObject(10, targetOffset);
    builder.addString(11, getTitle());
    builder.addString(12, getTracking());
    builder.addString(13, getUrlString());
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The order here is the order the Parcel constructor reads in. Moving one write without its
    // read shifts every later field.
    parcel.writeList(getActionLinks());
    parcel.writeString(getDeduplicationKey());
    parcel.writeParcelable(getDescription(), flags);
    parcel.writeParcelable(getMedia(), flags);
    parcel.writeString(getMediaReferenceToken());
    parcel.writeList(getProperties());
    parcel.writeParcelable(getSource(), flags);
    parcel.writeList(getStyleList());
    parcel.writeList(getSubattachments());
    parcel.writeString(getSubtitle());
    parcel.writeParcelable(getTarget(), flags);
    parcel.writeString(getTitle());
    parcel.writeString(getTracking());
    parcel.writeString(getUrlString());
  }
}
