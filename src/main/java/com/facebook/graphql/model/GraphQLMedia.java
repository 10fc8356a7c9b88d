/*
 * Model for one piece of media with its image sizes, playback data, caption, owner, feedback and
 * privacy, keyed by its id. It is filled from JSON through its deserializer, from a Parcel, from
 * GraphQLMedia$Builder, or from a flat buffer. In the buffer case, initFromBuffer copies the five
 * primitive slots at once, and every other getter reads its slot on first call and caches it in
 * the field. pack, writeToParcel, getVideo and the builder's from all read through the getters, so
 * they see buffer-backed values too. Slots run 0 to 23 in field declaration order.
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
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A photo, video or sticker that an attachment shows, with its GraphQL type.
 */
@JsonDeserialize(using = GraphQLMediaDeserializer.class)
public class GraphQLMedia implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {
  /**
   * Android rebuilds media from a Parcel through this creator and the protected Parcel
   * constructor; newArray returns an array filled with nulls.
   */
  public static final Parcelable.Creator<GraphQLMedia> CREATOR = new Parcelable.Creator<GraphQLMedia>() {
    @Override
    public GraphQLMedia createFromParcel(Parcel source) {
      return new GraphQLMedia(source);
    }

    @Override
    public GraphQLMedia[] newArray(int size) {
      return new GraphQLMedia[size];
    }
  };

  @JsonProperty("id")
  @Nullable private String id;
  @JsonProperty("image")
  @Nullable private GraphQLImage image;
  /**
   * The JSON key __type__ holds the object type, which getVideo checks and pack stores as a bare
   * enum in slot 2.
   */
  @JsonProperty("__type__")
  @Nullable private GraphQLObjectType objectType;
  @JsonProperty("play_count")
  private int playCount;
  @JsonProperty("is_viewer_suggested_tagger")
  private boolean isViewerSuggestedTagger;
  @JsonProperty("is_playable")
  private boolean isPlayable;
  @JsonProperty("playable_url")
  @Nullable private String playableUrlString;
  @JsonProperty("focus")
  @Nullable private GraphQLVect2 focus;
  @JsonProperty("image_large_aspect")
  @Nullable private GraphQLImage imageLargeAspect;
  @JsonProperty("message")
  @Nullable private GraphQLTextWithEntities message;
  @JsonProperty("width")
  private int width;
  @JsonProperty("height")
  private int height;
  @JsonProperty("image_tiny")
  @Nullable private GraphQLImage imageTiny;
  @JsonProperty("image_low")
  @Nullable private GraphQLImage imageLow;
  @JsonProperty("image_medium")
  @Nullable private GraphQLImage imageMedium;
  @JsonProperty("image_high")
  @Nullable private GraphQLImage imageHigh;
  @JsonProperty("square_image_low")
  @Nullable private GraphQLImage squareImageLow;
  @JsonProperty("square_image_medium")
  @Nullable private GraphQLImage squareImageMedium;
  @JsonProperty("square_image_high")
  @Nullable private GraphQLImage squareImageHigh;
  // The story that posted the media.
  @JsonProperty("creation_story")
  @Nullable private GraphQLStory creationStory;
  @JsonProperty("feedback")
  @Nullable private GraphQLFeedback feedback;
  @JsonProperty("owner")
  @Nullable private GraphQLActor owner;
  @JsonProperty("privacy_scope")
  @Nullable private GraphQLPrivacyScope privacyScope;
  @JsonProperty("image_preview")
  @Nullable private GraphQLImage imagePreview;
  /**
   * Set only by initFromBuffer; while it is non-null, a null object or string field means its slot
   * has not been read yet, and its getter reads it.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  public GraphQLMedia() {
  }

  /**
   * Takes each builder value by reference, so nested models are shared with the builder; no buffer
   * is set, so every getter returns the stored value.
   */
  protected GraphQLMedia(GraphQLMedia$Builder builder) {
    id = builder.id;
    image = builder.image;
    objectType = builder.objectType;
    playCount = builder.playCount;
    isViewerSuggestedTagger = builder.isViewerSuggestedTagger;
    isPlayable = builder.isPlayable;
    playableUrlString = builder.playableUrlString;
    focus = builder.focus;
    imageLargeAspect = builder.imageLargeAspect;
    message = builder.message;
    width = builder.width;
    height = builder.height;
    imageTiny = builder.imageTiny;
    imageLow = builder.imageLow;
    imageMedium = builder.imageMedium;
    imageHigh = builder.imageHigh;
    squareImageLow = builder.squareImageLow;
    squareImageMedium = builder.squareImageMedium;
    squareImageHigh = builder.squareImageHigh;
    creationStory = builder.creationStory;
    feedback = builder.feedback;
    owner = builder.owner;
    privacyScope = builder.privacyScope;
    imagePreview = builder.imagePreview;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLMedia(Parcel parcel) {
    id = parcel.readString();
    image = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    // The object type travels here as a Parcelable, whereas pack stores only its enum.
    objectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    playCount = parcel.readInt();
    // Only a byte of exactly 1 reads back as true, while initFromBuffer treats any non-zero byte
    // as true.
    isViewerSuggestedTagger = parcel.readByte() == 1;
    isPlayable = parcel.readByte() == 1;
    playableUrlString = parcel.readString();
    focus = (GraphQLVect2) parcel.readParcelable(GraphQLVect2.class.getClassLoader());
    imageLargeAspect = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    message = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    width = parcel.readInt();
    height = parcel.readInt();
    imageTiny = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    imageLow = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    imageMedium = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    imageHigh = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    squareImageLow = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    squareImageMedium = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    squareImageHigh = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    creationStory = (GraphQLStory) parcel.readParcelable(GraphQLStory.class.getClassLoader());
    feedback = (GraphQLFeedback) parcel.readParcelable(GraphQLFeedback.class.getClassLoader());
    owner = (GraphQLActor) parcel.readParcelable(GraphQLActor.class.getClassLoader());
    privacyScope = (GraphQLPrivacyScope) parcel.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
    imagePreview = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
  }

  @JsonGetter("creation_story")
  @Nullable
  public GraphQLStory getCreationStory() {
    if (buffer != null && creationStory == null) {
      // Slot 19 must match the addObject call for creationStory in pack; an empty slot leaves the
      // field null, so it is read again on the next call.
      creationStory = FlatBuffer.getFlattenable(buffer, bufferOffset, 19, GraphQLStory.class);
    }
    return creationStory;
  }

  /** The likes and comments on the media. */
  @JsonGetter("feedback")
  @Nullable
  public GraphQLFeedback getFeedback() {
    if (buffer != null && feedback == null) {
      feedback = FlatBuffer.getFlattenable(buffer, bufferOffset, 20, GraphQLFeedback.class);
    }
    return feedback;
  }

  /** Who owns the media. */
  @JsonGetter("owner")
  @Nullable
  public GraphQLActor getOwner() {
    if (buffer != null && owner == null) {
      owner = FlatBuffer.getFlattenable(buffer, bufferOffset, 21, GraphQLActor.class);
    }
    return owner;
  }

  /** Who may see the media. */
  @JsonGetter("privacy_scope")
  @Nullable
  public GraphQLPrivacyScope getPrivacyScope() {
    if (buffer != null && privacyScope == null) {
      privacyScope = FlatBuffer.getFlattenable(buffer, bufferOffset, 22, GraphQLPrivacyScope.class);
    }
    return privacyScope;
  }

  /** The media's image in the single preview size the query asked for; null when not fetched. */
  @JsonGetter("image_preview")
  @Nullable
  public GraphQLImage getImagePreview() {
    if (buffer != null && imagePreview == null) {
      imagePreview = FlatBuffer.getFlattenable(buffer, bufferOffset, 23, GraphQLImage.class);
    }
    return imagePreview;
  }

  /** The caption given with the media. */
  @JsonGetter("message")
  @Nullable
  public GraphQLTextWithEntities getMessage() {
    if (buffer != null && message == null) {
      message = FlatBuffer.getFlattenable(buffer, bufferOffset, 9, GraphQLTextWithEntities.class);
    }
    return message;
  }

  @JsonGetter("width")
  public int getWidth() {
    return width;
  }

  @JsonGetter("height")
  public int getHeight() {
    return height;
  }

  /** Whether the media is a video that can be played in place. */
  @JsonGetter("is_playable")
  public boolean getIsPlayable() {
    return isPlayable;
  }

  @JsonGetter("playable_url")
  @Nullable
  public String getPlayableUrlString() {
    // Strings have their own slots like objects, so playable_url is read lazily from slot 6 rather
    // than in initFromBuffer.
    if (buffer != null && playableUrlString == null) {
      playableUrlString = FlatBuffer.getString(buffer, bufferOffset, 6);
    }
    return playableUrlString;
  }

  /** The point of the image to keep in view when it is cropped, in fractions of its size. */
  @JsonGetter("focus")
  @Nullable
  public GraphQLVect2 getFocus() {
    if (buffer != null && focus == null) {
      focus = FlatBuffer.getFlattenable(buffer, bufferOffset, 7, GraphQLVect2.class);
    }
    return focus;
  }

  /**
   * Goes through getFocus, so on a buffer-backed media this call may load and cache the focus.
   */
  public boolean hasFocus() {
    return getFocus() != null;
  }

  @JsonGetter("image_large_aspect")
  @Nullable
  public GraphQLImage getImageLargeAspect() {
    if (buffer != null && imageLargeAspect == null) {
      imageLargeAspect = FlatBuffer.getFlattenable(buffer, bufferOffset, 8, GraphQLImage.class);
    }
    return imageLargeAspect;
  }

  /** The media's image in the image tiny size the query asked for; null when not fetched. */
  @JsonGetter("image_tiny")
  @Nullable
  public GraphQLImage getImageTiny() {
    if (buffer != null && imageTiny == null) {
      imageTiny = FlatBuffer.getFlattenable(buffer, bufferOffset, 12, GraphQLImage.class);
    }
    return imageTiny;
  }

  /** The media's image in the image low size the query asked for; null when not fetched. */
  @JsonGetter("image_low")
  @Nullable
  public GraphQLImage getImageLow() {
    if (buffer != null && imageLow == null) {
      imageLow = FlatBuffer.getFlattenable(buffer, bufferOffset, 13, GraphQLImage.class);
    }
    return imageLow;
  }

  /** The media's image in the image medium size the query asked for; null when not fetched. */
  @JsonGetter("image_medium")
  @Nullable
  public GraphQLImage getImageMedium() {
    if (buffer != null && imageMedium == null) {
      imageMedium = FlatBuffer.getFlattenable(buffer, bufferOffset, 14, GraphQLImage.class);
    }
    return imageMedium;
  }

  /** The media's image in the image high size the query asked for; null when not fetched. */
  @JsonGetter("image_high")
  @Nullable
  public GraphQLImage getImageHigh() {
    if (buffer != null && imageHigh == null) {
      imageHigh = FlatBuffer.getFlattenable(buffer, bufferOffset, 15, GraphQLImage.class);
    }
    return imageHigh;
  }

  /** The media's image in the square image low size the query asked for; null when not fetched. */
  @JsonGetter("square_image_low")
  @Nullable
  public GraphQLImage getSquareImageLow() {
    if (buffer != null && squareImageLow == null) {
      squareImageLow = FlatBuffer.getFlattenable(buffer, bufferOffset, 16, GraphQLImage.class);
    }
    return squareImageLow;
  }

  /** The media's image in the square image medium size the query asked for; null when not fetched. */
  @JsonGetter("square_image_medium")
  @Nullable
  public GraphQLImage getSquareImageMedium() {
    if (buffer != null && squareImageMedium == null) {
      squareImageMedium = FlatBuffer.getFlattenable(buffer, bufferOffset, 17, GraphQLImage.class);
    }
    return squareImageMedium;
  }

  /** The media's image in the square image high size the query asked for; null when not fetched. */
  @JsonGetter("square_image_high")
  @Nullable
  public GraphQLImage getSquareImageHigh() {
    if (buffer != null && squareImageHigh == null) {
      squareImageHigh = FlatBuffer.getFlattenable(buffer, bufferOffset, 18, GraphQLImage.class);
    }
    return squareImageHigh;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      // Slot 0; getPrimaryKey returns this same value, so a media without an id has no primary
      // key.
      id = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return id;
  }

  @Override
  @Nullable
  public String getPrimaryKey() {
    // The primary key is the id alone, read lazily like any other string slot.
    return getId();
  }

  @JsonGetter("image")
  @Nullable
  public GraphQLImage getImage() {
    if (buffer != null && image == null) {
      image = FlatBuffer.getFlattenable(buffer, bufferOffset, 1, GraphQLImage.class);
    }
    return image;
  }

  @JsonGetter("__type__")
  @Nullable
  public GraphQLObjectType getObjectType() {
    if (buffer != null && objectType == null) {
      // The buffer holds only the enum, so a GraphQLObjectType is built around it; when the slot
      // gives null, the field stays null and is read again next time.
      GraphQLObjectType$ObjectType type = FlatBuffer.getEnum(buffer, bufferOffset, 2, GraphQLObjectType$ObjectType.class);
      if (type != null) {
        objectType = new GraphQLObjectType(type);
      }
    }
    return objectType;
  }

  @JsonGetter("play_count")
  public int getPlayCount() {
    return playCount;
  }

  @JsonGetter("is_viewer_suggested_tagger")
  public boolean getIsViewerSuggestedTagger() {
    return isViewerSuggestedTagger;
  }

  /**
   * The media as a video model, with the fields the two share; null when the media is not a
   * video.
   */
  @Nullable
  public GraphQLVideo getVideo() {
    // A missing type counts as not a video. Example: a media with no __type__ returns null here
    // even if it has a playable URL.
    if (getObjectType() == null || getObjectType().getType() != GraphQLObjectType$ObjectType.Video) {
      return null;
    }
    // A new GraphQLVideo is built on each call from eight of the media's fields; the others, such
    // as feedback and the sized images, are not passed on.
    return new GraphQLVideo$Builder()
        .setId(getId())
        .setImage(getImage())
        .setWidth(getWidth())
        .setHeight(getHeight())
        .setPlayableUrlString(getPlayableUrlString())
        .setPlayCount(getPlayCount())
        .setObjectType(getObjectType())
        .setCreationStory(getCreationStory())
        .build();
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The deserializer's static table, shared by every media instance.
    return GraphQLMediaDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Reports Media for every instance, whatever __type__ holds; callers that need the concrete
    // kind read getObjectType.
    return GraphQLObjectType$ObjectType.Media;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Descends into the main image only when visit returns true for this media.
    if (visitor.visit(this)) {
      if (getImage() != null) {
        getImage().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow Object clone: the copy shares the buffer, its offset and every nested model with the
    // original.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
    // Slots 3, 4, 5, 10 and 11 hold the primitives; because they are read here, their getters
    // never touch the buffer.
    playCount = FlatBuffer.getInt(buffer, bufferOffset, 3);
    // Booleans are stored as bytes, and any non-zero byte counts as true.
    isViewerSuggestedTagger = FlatBuffer.getByte(buffer, bufferOffset, 4) != 0;
    isPlayable = FlatBuffer.getByte(buffer, bufferOffset, 5) != 0;
    width = FlatBuffer.getInt(buffer, bufferOffset, 10);
    height = FlatBuffer.getInt(buffer, bufferOffset, 11);
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // All sixteen nested objects are written before startObject, because no other object may be
    // built while a table is open; their offsets then go into slots.
    int imageOffset = builder.createFlattenable(getImage());
    int focusOffset = builder.createFlattenable(getFocus());
    int imageLargeAspectOffset = builder.createFlattenable(getImageLargeAspect());
    int messageOffset = builder.createFlattenable(getMessage());
    int imageTinyOffset = builder.createFlattenable(getImageTiny());
    int imageLowOffset = builder.createFlattenable(getImageLow());
    int imageMediumOffset = builder.createFlattenable(getImageMedium());
    int imageHighOffset = builder.createFlattenable(getImageHigh());
    int squareImageLowOffset = builder.createFlattenable(getSquareImageLow());
    int squareImageMediumOffset = builder.createFlattenable(getSquareImageMedium());
    int squareImageHighOffset = builder.createFlattenable(getSquareImageHigh());
    int creationStoryOffset = builder.createFlattenable(getCreationStory());
    int feedbackOffset = builder.createFlattenable(getFeedback());
    int ownerOffset = builder.createFlattenable(getOwner());
    int privacyScopeOffset = builder.createFlattenable(getPrivacyScope());
    int imagePreviewOffset = builder.createFlattenable(getImagePreview());
    // 24 is the slot count, one for each field from 0 to 23. Adding a field means raising this
    // count and giving the field the next slot in initFromBuffer, its getter and here.
    builder.startObject(24);
    // The id and playableUrlString go straight into their slots as strings, unlike the objects,
    // which are written first.
    builder.addString(0, getId());
    builder.addObject(1, imageOffset);
    // A null type leaves slot 2 unset; only the enum is stored, and getObjectType wraps it again
    // when reading.
    if (getObjectType() != null) {
      builder.addEnum(2, getObjectType().getType());
    }
    builder.addInt(3, getPlayCount());
    // true packs as 1 and false as 0, which initFromBuffer reads back as non-zero and zero.
    builder.addByte(4, (byte) (getIsViewerSuggestedTagger() ? 1 : 0));
    builder.addByte(5, (byte) (getIsPlayable() ? 1 : 0));
    builder.addString(6, getPlayableUrlString());
    builder.addObject(7, focusOffset);
    builder.addObject(8, imageLargeAspectOffset);
    builder.addObject(9, messageOffset);
    builder.addInt(10, getWidth());
    builder.addInt(11, getHeight());
    builder.addObject(12, imageTinyOffset);
    builder.addObject(13, imageLowOffset);
    builder.addObject(14, imageMediumOffset);
    builder.addObject(15, imageHighOffset);
    builder.addObject(16, squareImageLowOffset);
    builder.addObject(17, squareImageMediumOffset);
    builder.addObject(18, squareImageHighOffset);
    builder.addObject(19, creationStoryOffset);
    builder.addObject(20, feedbackOffset);
    builder.addObject(21, ownerOffset);
    builder.addObject(22, privacyScopeOffset);
    builder.addObject(23, imagePreviewOffset);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Adding a field means writing it here and reading it at the same position in the Parcel
    // constructor; otherwise every later field reads the wrong bytes.
    parcel.writeString(getId());
    parcel.writeParcelable(getImage(), flags);
    // The whole GraphQLObjectType is written as a Parcelable; a null one reads back as null.
    parcel.writeParcelable(getObjectType(), flags);
    parcel.writeInt(getPlayCount());
    // Each boolean becomes one byte, 1 for true and 0 for false, which the constructor's
    // readByte() == 1 checks turn back into the same value.
    parcel.writeByte((byte) (getIsViewerSuggestedTagger() ? 1 : 0));
    parcel.writeByte((byte) (getIsPlayable() ? 1 : 0));
    parcel.writeString(getPlayableUrlString());
    parcel.writeParcelable(getFocus(), flags);
    parcel.writeParcelable(getImageLargeAspect(), flags);
    parcel.writeParcelable(getMessage(), flags);
    parcel.writeInt(getWidth());
    parcel.writeInt(getHeight());
    parcel.writeParcelable(getImageTiny(), flags);
    parcel.writeParcelable(getImageLow(), flags);
    parcel.writeParcelable(getImageMedium(), flags);
    parcel.writeParcelable(getImageHigh(), flags);
    parcel.writeParcelable(getSquareImageLow(), flags);
    parcel.writeParcelable(getSquareImageMedium(), flags);
    parcel.writeParcelable(getSquareImageHigh(), flags);
    parcel.writeParcelable(getCreationStory(), flags);
    parcel.writeParcelable(getFeedback(), flags);
    parcel.writeParcelable(getOwner(), flags);
    parcel.writeParcelable(getPrivacyScope(), flags);
    parcel.writeParcelable(getImagePreview(), flags);
  }
}
