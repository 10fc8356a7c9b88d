/*
 * Holds one Video model that can be filled four ways: by Jackson through the annotated fields, by
 * a builder, from an Android Parcel, or over a flat buffer table. When a buffer is attached,
 * initFromBuffer reads the int and boolean fields at once, while each object getter reads its slot
 * on first call and caches the result in its field. pack, writeToParcel and accept all go through
 * the getters, so buffer-backed values are decoded before they are written or visited. The two
 * Parcel methods must stay in step field for field.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for Video. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLVideo implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Non-null only after initFromBuffer; getters take a null buffer to mean the fields already hold
   * their final values.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Public and starting at 0; none of the builder, Parcel or buffer paths shown sets or carries
   * it.
   */
  public int trackingId = 0;
  @JsonProperty("creation_story")
  @Nullable
  private GraphQLStory creationStory;
  @JsonProperty("play_count")
  private int playCount;

  @JsonProperty("captions_url")
  @Nullable
  private String captionsUrlString;
  @JsonProperty("feedback")
  @Nullable
  private GraphQLFeedback feedback;
  @JsonProperty("height")
  private int height;
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("image")
  @Nullable
  private GraphQLImage image;
  @JsonProperty("is_disturbing")
  private boolean isDisturbing;
  @JsonProperty("playable_duration")
  private int playableDuration;
  @JsonProperty("playable_url_ld")
  @Nullable
  private String playableUrlLdString;
  @JsonProperty("playable_url_of_codec")
  @Nullable
  private String playableUrlOfCodecString;
  @JsonProperty("playable_url")
  @Nullable
  private String playableUrlString;
  @JsonProperty("preview_image")
  @Nullable
  private GraphQLImage previewImage;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("width")
  private int width;
  @JsonProperty("__type__")
  @Nullable
  private GraphQLObjectType objectType;

  /**
   * Android requires this static CREATOR on a Parcelable; it rebuilds the concrete GraphQLVideo
   * through its Parcel constructor, and newArray only allocates an array of nulls.
   */
  public static final Parcelable.Creator<GraphQLVideo> CREATOR = new Parcelable.Creator<GraphQLVideo>() {
    @Override
    public GraphQLVideo createFromParcel(Parcel source) {
      return new GraphQLVideo(source);
    }

    @Override
    public GraphQLVideo[] newArray(int size) {
      return new GraphQLVideo[size];
    }
  };

  public GeneratedGraphQLVideo() {}

  @JsonGetter("creation_story")
  @Nullable
  public GraphQLStory getCreationStory() {
    // The cache test is on null, so a slot that reads back null is read again on every call; with
    // no buffer the stored value is returned untouched.
    if (buffer != null && creationStory == null) {
      creationStory = FlatBuffer.getFlattenable(buffer, bufferOffset, 13, GraphQLStory.class);
    }
    return creationStory;
  }

  @JsonGetter("play_count")
  public int getPlayCount() {
    // Returns the field only; for a buffer-backed model the value was already read from slot 14 by
    // initFromBuffer, so this getter never touches the buffer.
    return playCount;
  }

  @JsonGetter("captions_url")
  @Nullable
  public String getCaptionsUrlString() {
    if (buffer != null && captionsUrlString == null) {
      captionsUrlString = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return captionsUrlString;
  }

  @JsonGetter("feedback")
  @Nullable
  public GraphQLFeedback getFeedback() {
    if (buffer != null && feedback == null) {
      feedback = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLFeedback.class);
    }
    return feedback;
  }

  @JsonGetter("height")
  public int getHeight() {
    return height;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 3);
    }
    return id;
  }

  @JsonGetter("image")
  @Nullable
  public GraphQLImage getImage() {
    if (buffer != null && image == null) {
      image = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLImage.class);
    }
    return image;
  }

  @JsonGetter("is_disturbing")
  public boolean getIsDisturbing() {
    return isDisturbing;
  }

  @JsonGetter("playable_duration")
  public int getPlayableDuration() {
    return playableDuration;
  }

  @JsonGetter("playable_url_ld")
  @Nullable
  public String getPlayableUrlLdString() {
    if (buffer != null && playableUrlLdString == null) {
      playableUrlLdString = FlatBuffer.getString(buffer, bufferOffset, 7);
    }
    return playableUrlLdString;
  }

  @JsonGetter("playable_url_of_codec")
  @Nullable
  public String getPlayableUrlOfCodecString() {
    if (buffer != null && playableUrlOfCodecString == null) {
      playableUrlOfCodecString = FlatBuffer.getString(buffer, bufferOffset, 8);
    }
    return playableUrlOfCodecString;
  }

  @JsonGetter("playable_url")
  @Nullable
  public String getPlayableUrlString() {
    if (buffer != null && playableUrlString == null) {
      playableUrlString = FlatBuffer.getString(buffer, bufferOffset, 9);
    }
    return playableUrlString;
  }

  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 15);
    }
    return urlString;
  }

  @JsonGetter("preview_image")
  @Nullable
  public GraphQLImage getPreviewImage() {
    if (buffer != null && previewImage == null) {
      previewImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 10, GraphQLImage.class);
    }
    return previewImage;
  }

  @JsonGetter("width")
  public int getWidth() {
    return width;
  }

  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      GraphQLObjectType$ObjectType type = FlatBuffer.getEnum(buffer, bufferOffset, 12, GraphQLObjectType$ObjectType.class);
      // The buffer holds only the raw enum, which is wrapped in a new GraphQLObjectType and
      // cached; a missing enum stays null, so the slot is read again on the next call.
      objectType = type != null ? new GraphQLObjectType(type) : null;
    }
    return objectType;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, shared by every instance.
    return GraphQLVideoDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Video;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Nested models are visited only when visit returns true, and only the creation story is
    // passed on, fetched through its getter so a buffer-backed story is decoded first.
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      if (getCreationStory() != null) {
        getCreationStory().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the buffer, its offset and every
      // nested model with this instance; anything caught is passed on unchanged by rethrow.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
    // Slots 14, 2, 5, 6 and 11 are the numeric ones; reading them here means their getters need no
    // buffer check. The flag is true only for the byte value 1, matching what pack writes.
    playCount = FlatBuffer.getInt(buffer, bufferOffset, 14);
    height = FlatBuffer.getInt(buffer, bufferOffset, 2);
    isDisturbing = FlatBuffer.readByte(buffer, bufferOffset, 5) == 1;
    playableDuration = FlatBuffer.getInt(buffer, bufferOffset, 6);
    width = FlatBuffer.getInt(buffer, bufferOffset, 11);
  }

  public final int pack(FlatBufferBuilder builder) {
    // Nested models are written before startObject, since a flat buffer table cannot be open while
    // another object is built; their offsets then go into slots 1, 4, 10 and 13.
    int feedbackOffset = builder.writeModel(getFeedback());
    int imageOffset = builder.writeModel(getImage());
    int previewImageOffset = builder.writeModel(getPreviewImage());
    int creationStoryOffset = builder.createFlattenable(getCreationStory());
    // Sixteen slots, 0 through 15: the Parcel order holds up to width at 11, then the type enum
    // sits at 12, creation story at 13, play count at 14 and url at 15. Each index here must match
    // the one its getter or initFromBuffer reads.
    builder.startObject(16);
    builder.addString(0, getCaptionsUrlString());
    builder.addOffset(1, feedbackOffset);
    builder.addInt(2, getHeight());
    builder.addString(3, getId());
    builder.addOffset(4, imageOffset);
    builder.addByte(5, getIsDisturbing() ? (byte) 1 : (byte) 0);
    builder.addInt(6, getPlayableDuration());
    builder.addString(7, getPlayableUrlLdString());
    builder.addString(8, getPlayableUrlOfCodecString());
    builder.addString(9, getPlayableUrlString());
    builder.addOffset(10, previewImageOffset);
    builder.addInt(11, getWidth());
    // With no type the enum slot is left empty, which getObjectType reads back as null.
    if (getObjectType() != null) {
      builder.addEnum(12, getObjectType().getType());
    }
    builder.addObject(13, creationStoryOffset);
    builder.addInt(14, getPlayCount());
    builder.addString(15, getUrlString());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLVideo(Parcel source) {
    // Order defines the Parcel format: captions, feedback, height, id, image, disturbing flag,
    // duration, the three playable urls, preview image, width, type, creation story, play count,
    // url. Each readParcelable gets the nested class's loader so that class's CREATOR can be
    // found.
    captionsUrlString = source.readString();
    feedback = source.readParcelable(GraphQLFeedback.class.getClassLoader());
    height = source.readInt();
    id = source.readString();
    image = source.readParcelable(GraphQLImage.class.getClassLoader());
    isDisturbing = source.readByte() == 1;
    playableDuration = source.readInt();
    playableUrlLdString = source.readString();
    playableUrlOfCodecString = source.readString();
    playableUrlString = source.readString();
    previewImage = source.readParcelable(GraphQLImage.class.getClassLoader());
    width = source.readInt();
    objectType = source.readParcelable(GraphQLObjectType.class.getClassLoader());
    creationStory = source.readParcelable(GraphQLStory.class.getClassLoader());
    playCount = source.readInt();
    urlString = source.readString();
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors or other special objects are flattened into the Parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Getters, not fields, are written, so a buffer-backed model sends decoded values rather than
    // the buffer; trackingId is not written and comes back as 0.
    dest.writeString(getCaptionsUrlString());
    dest.writeParcelable(getFeedback(), flags);
    dest.writeInt(getHeight());
    dest.writeString(getId());
    dest.writeParcelable(getImage(), flags);
    dest.writeByte(getIsDisturbing() ? (byte) 1 : (byte) 0);
    dest.writeInt(getPlayableDuration());
    dest.writeString(getPlayableUrlLdString());
    dest.writeString(getPlayableUrlOfCodecString());
    dest.writeString(getPlayableUrlString());
    dest.writeParcelable(getPreviewImage(), flags);
    dest.writeInt(getWidth());
    dest.writeParcelable(getObjectType(), flags);
    dest.writeParcelable(getCreationStory(), flags);
    dest.writeInt(getPlayCount());
    dest.writeString(getUrlString());
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLVideo(GeneratedGraphQLVideo$Builder builder) {
    // Takes the builder's values as they stand, nested objects by reference; buffer stays null, so
    // every getter returns these values without reading a buffer.
    captionsUrlString = builder.captionsUrlString;
    feedback = builder.feedback;
    height = builder.height;
    id = builder.id;
    image = builder.image;
    isDisturbing = builder.isDisturbing;
    playableDuration = builder.playableDuration;
    playableUrlLdString = builder.playableUrlLdString;
    playableUrlOfCodecString = builder.playableUrlOfCodecString;
    playableUrlString = builder.playableUrlString;
    previewImage = builder.previewImage;
    width = builder.width;
    objectType = builder.objectType;
    creationStory = builder.creationStory;
    playCount = builder.playCount;
    urlString = builder.urlString;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the compiler accepts any throwable;
    // the cast is erased at run time and the original is thrown unchanged. The RuntimeException
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
