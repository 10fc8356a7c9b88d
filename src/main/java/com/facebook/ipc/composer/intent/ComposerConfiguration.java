/*
 * Carries a composer session's settings as immutable public fields that come from three places:
 * the builder, a JSON reader through the private no-argument constructor, and a Parcel. The Parcel
 * form is a fixed sequence of values written by writeToParcel and read back by the Parcel
 * constructor in exactly the same order, so a field that is added, removed or moved must change in
 * both together. Enums travel as their names and booleans as 1 or 0.
 */
package com.facebook.ipc.composer.intent;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.MinutiaeTag;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.composer.model.ComposerType;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * How a composer session was opened and what it starts from: the kind of post, the screen it came
 * from, the initial text, tags and rating (an edit or a review starts from the post's own), the
 * photos being edited and the story being shared. Carried in the composer's intent and kept with
 * each session's draft.
 */
public class ComposerConfiguration implements Parcelable {

  /**
   * Lets Android rebuild a configuration from an intent extra; createFromParcel reads through the
   * private Parcel constructor.
   */
  public static final Parcelable.Creator<ComposerConfiguration> CREATOR =
      new Parcelable.Creator<ComposerConfiguration>() {
        @Override
        public ComposerConfiguration createFromParcel(Parcel in) {
          return new ComposerConfiguration(in);
        }

        @Override
        public ComposerConfiguration[] newArray(int size) {
          return new ComposerConfiguration[size];
        }
      };

  @JsonProperty("composer_type")
  public final ComposerType composerType;

  @Nullable
  @JsonProperty("source_type")
  public final ComposerSourceType sourceType;

  @Nullable
  @JsonProperty("initial_text")
  public final String initialText;

  @JsonProperty("minutiae_object_tag")
  public final MinutiaeTag minutiaeObjectTag;

  @JsonProperty("with_tag")
  public final List<Long> withTag;

  @JsonProperty("place_tag")
  public final long placeTag;

  @JsonProperty("initial_rating")
  public final int initialRating;

  @JsonProperty("edit_photo_uris")
  public final List<String> editPhotoUris;

  @Nullable
  @JsonProperty("attached_story")
  public final GraphQLStory attachedStory;

  @JsonProperty("is_edit_tag_enabled")
  public final boolean isEditTagEnabled;

  @JsonProperty("disable_location_tagging")
  public final boolean disableLocationTagging;

  /**
   * For the JSON reader, which fills the fields afterwards.
   */
  private ComposerConfiguration() {
    // Starting from a fresh builder means JSON input that omits a field keeps that field's builder
    // default, such as STATUS for the type and -1 for the place.
    this(new ComposerConfiguration$Builder());
  }

  /**
   * Takes each field from the builder as it is, with no checks or defaults of its own.
   */
  ComposerConfiguration(ComposerConfiguration$Builder builder) {
    this.composerType = builder.composerType;
    this.sourceType = builder.sourceType;
    this.initialText = builder.initialText;
    this.minutiaeObjectTag = builder.minutiaeObjectTag;
    this.withTag = builder.withTag;
    this.placeTag = builder.placeTag;
    this.initialRating = builder.initialRating;
    this.editPhotoUris = builder.editPhotoUris;
    this.attachedStory = builder.attachedStory;
    this.isEditTagEnabled = builder.isEditTagEnabled;
    this.disableLocationTagging = builder.disableLocationTagging;
  }

  private ComposerConfiguration(Parcel in) {
    // Reads in the order writeToParcel writes.
    this.composerType = ComposerType.valueOf(in.readString());
    String sourceTypeName = in.readString();
    // A null name stands for no source type and mirrors the null that writeToParcel writes.
    this.sourceType = sourceTypeName == null ? null : ComposerSourceType.valueOf(sourceTypeName);
    this.initialText = in.readString();
    String ogActionTypeId = in.readString();
    String ogObjectId = in.readString();
    // Two null ids come back as the shared NONE instance; any other pair, even one with a single
    // null id, becomes a new tag.
    this.minutiaeObjectTag = ogActionTypeId == null && ogObjectId == null
        ? MinutiaeTag.NONE
        : new MinutiaeTag(ogActionTypeId, ogObjectId);
    List<Long> tags = new ArrayList<Long>();
    // Long's class loader is passed for the list elements; the list read here is a mutable
    // ArrayList, unlike the builder's immutable default.
    in.readList(tags, Long.class.getClassLoader());
    this.withTag = tags;
    this.placeTag = in.readLong();
    this.initialRating = in.readInt();
    List<String> uris = new ArrayList<String>();
    in.readStringList(uris);
    this.editPhotoUris = uris;
    this.attachedStory = in.readParcelable(GraphQLStory.class.getClassLoader());
    this.isEditTagEnabled = in.readInt() != 0;
    this.disableLocationTagging = in.readInt() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(composerType.name());
    // Written as a null string when unset, so the reader can tell it apart from a named type.
    dest.writeString(sourceType == null ? null : sourceType.name());
    dest.writeString(initialText);
    // The tag is split into its two ids, so minutiaeObjectTag must be non-null here.
    dest.writeString(minutiaeObjectTag.ogActionTypeId);
    dest.writeString(minutiaeObjectTag.ogObjectId);
    dest.writeList(withTag);
    dest.writeLong(placeTag);
    dest.writeInt(initialRating);
    dest.writeStringList(editPhotoUris);
    dest.writeParcelable(attachedStory, flags);
    dest.writeInt(isEditTagEnabled ? 1 : 0);
    dest.writeInt(disableLocationTagging ? 1 : 0);
  }
}
