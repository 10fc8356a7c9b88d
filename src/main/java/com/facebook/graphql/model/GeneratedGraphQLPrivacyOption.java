/*
 * Models one privacy option: a label, name, explanation, icon and type, the audience members it
 * includes and excludes, a row input, a URL, a legacy JSON string and tag expansion choices. The
 * values come from a builder, a Parcel, Jackson writing the annotated fields, or a 13-slot flat
 * buffer that the getters read lazily and cache. The three list getters and getCurrentTagExpansion
 * never return null. They fall back to an empty list or UNSET_OR_UNRECOGNIZED_ENUM_VALUE and store
 * that default. pack and writeToParcel go through the getters, so those defaults are what get
 * written when a value was never set.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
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
 * Base model for PrivacyOption. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLPrivacyOption implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;

  /**
   * This is slot 0 of the buffer. The slots follow the declaration order below, through slot 12
   * for currentTagExpansion.
   */
  @JsonProperty("excluded_members")
  @Nullable
  private ImmutableList<GraphQLPrivacyAudienceMember> excludedMembers;
  @JsonProperty("explanation")
  @Nullable
  private String explanation;
  @JsonProperty("icon_image")
  @Nullable
  private GraphQLImage iconImage;
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("included_members")
  @Nullable
  private ImmutableList<GraphQLPrivacyAudienceMember> includedMembers;
  @JsonProperty("label")
  @Nullable
  private String label;
  @JsonProperty("legacy_graph_api_privacy_json")
  @Nullable
  private String legacyGraphApiPrivacyJson;
  @JsonProperty("name")
  @Nullable
  private String name;
  @JsonProperty("privacy_row_input")
  @Nullable
  private GraphQLPrivacyRowInput privacyRowInput;
  @JsonProperty("type")
  @Nullable
  private String type;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("tag_expansion_options")
  @Nullable
  private ImmutableList<GraphQLPrivacyOptionTagExpansionType> tagExpansionOptions;
  @JsonProperty("current_tag_expansion")
  @Nullable
  private GraphQLPrivacyOptionTagExpansionType currentTagExpansion;

  /**
   * Unparcels into the concrete GraphQLPrivacyOption through its Parcel constructor.
   */
  public static final Parcelable.Creator<GraphQLPrivacyOption> CREATOR = new Parcelable.Creator<GraphQLPrivacyOption>() {
    @Override
    public GraphQLPrivacyOption createFromParcel(Parcel source) {
      return new GraphQLPrivacyOption(source);
    }

    @Override
    public GraphQLPrivacyOption[] newArray(int size) {
      return new GraphQLPrivacyOption[size];
    }
  };

  public GeneratedGraphQLPrivacyOption() {}

  @JsonGetter("excluded_members")
  public ImmutableList<GraphQLPrivacyAudienceMember> getExcludedMembers() {
    // Reads slot 0 first when the object is backed by a buffer; only if that also gives null does
    // the empty list take its place. Once the empty list is stored the field is non-null, and the
    // buffer is never read for it again.
    if (buffer != null && excludedMembers == null) {
      excludedMembers = FlatBuffer.getFlattenableList(buffer, bufferOffset, 0, GraphQLPrivacyAudienceMember.class);
    }
    if (excludedMembers == null) {
      excludedMembers = ImmutableList.of();
    }
    return excludedMembers;
  }

  @JsonGetter("explanation")
  @Nullable
  public String getExplanation() {
    // The string slots 1, 3, 5, 6, 7, 9 and 10 are all read this way. A null result keeps the
    // field null, and the buffer is read again on the next call.
    if (buffer != null && explanation == null) {
      explanation = FlatBuffer.getString(buffer, bufferOffset, 1);
    }
    return explanation;
  }

  @JsonGetter("icon_image")
  @Nullable
  public GraphQLImage getIconImage() {
    // A nested GraphQLImage read from slot 2 and cached. When the slot is empty, null is returned
    // and the read is repeated on the next call.
    if (buffer != null && iconImage == null) {
      iconImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLImage.class);
    }
    return iconImage;
  }

  @JsonGetter("id")
  @Nullable
  public String getId() {
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 3);
    }
    return id;
  }

  @JsonGetter("included_members")
  public ImmutableList<GraphQLPrivacyAudienceMember> getIncludedMembers() {
    if (buffer != null && includedMembers == null) {
      // Uses the same two-step fallback as getExcludedMembers, on slot 4.
      includedMembers = FlatBuffer.getFlattenableList(buffer, bufferOffset, 4, GraphQLPrivacyAudienceMember.class);
    }
    if (includedMembers == null) {
      includedMembers = ImmutableList.of();
    }
    return includedMembers;
  }

  @JsonGetter("label")
  @Nullable
  public String getLabel() {
    if (buffer != null && label == null) {
      label = FlatBuffer.getString(buffer, bufferOffset, 5);
    }
    return label;
  }

  @JsonGetter("legacy_graph_api_privacy_json")
  @Nullable
  public String getLegacyGraphApiPrivacyJson() {
    if (buffer != null && legacyGraphApiPrivacyJson == null) {
      legacyGraphApiPrivacyJson = FlatBuffer.getString(buffer, bufferOffset, 6);
    }
    return legacyGraphApiPrivacyJson;
  }

  @JsonGetter("name")
  @Nullable
  public String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 7);
    }
    return name;
  }

  @JsonGetter("privacy_row_input")
  @Nullable
  public GraphQLPrivacyRowInput getPrivacyRowInput() {
    if (buffer != null && privacyRowInput == null) {
      // A nested model in slot 8, cached after its first non-null read.
      privacyRowInput = FlatBuffer.getFlattenable(buffer, bufferOffset, 8, GraphQLPrivacyRowInput.class);
    }
    return privacyRowInput;
  }

  @JsonGetter("type")
  @Nullable
  public String getType() {
    if (buffer != null && type == null) {
      type = FlatBuffer.getString(buffer, bufferOffset, 9);
    }
    return type;
  }

  @JsonGetter("url")
  @Nullable
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 10);
    }
    return urlString;
  }

  @JsonGetter("tag_expansion_options")
  public ImmutableList<GraphQLPrivacyOptionTagExpansionType> getTagExpansionOptions() {
    if (buffer != null && tagExpansionOptions == null) {
      // Slot 11 holds a list of enum values rather than model offsets, so it is read with
      // readEnumList instead of getFlattenableList.
      tagExpansionOptions = FlatBuffer.readEnumList(buffer, bufferOffset, 11, GraphQLPrivacyOptionTagExpansionType.class);
    }
    if (tagExpansionOptions == null) {
      tagExpansionOptions = ImmutableList.of();
    }
    return tagExpansionOptions;
  }

  @JsonGetter("current_tag_expansion")
  public GraphQLPrivacyOptionTagExpansionType getCurrentTagExpansion() {
    if (buffer != null && currentTagExpansion == null) {
      // For example, a model built with no current expansion and no buffer returns
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE here, and keeps returning that cached value.
      currentTagExpansion = FlatBuffer.getEnum(buffer, bufferOffset, 12, GraphQLPrivacyOptionTagExpansionType.class);
    }
    if (currentTagExpansion == null) {
      currentTagExpansion = GraphQLPrivacyOptionTagExpansionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return currentTagExpansion;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLPrivacyOptionDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.PrivacyOption;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    // Only this model is passed to the visitor; its member lists and nested models are not walked
    // from here.
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the buffer and the same cached lists and nested model
      // objects.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    // Values already held in fields, including defaulted empty lists, keep priority over the
    // buffer, because the getters read only into null fields. For example, calling
    // getExcludedMembers before this stores an empty list, and slot 0 is then never read.
    buffer = _buffer;
    bufferOffset = _bufferOffset;
  }

  public final int pack(FlatBufferBuilder builder) {
    // All four nested values are written before startObject(13). The two member lists are written
    // as arrays of offsets, and the icon and row input as single offsets.
    int[] excludedMembersOffsets = builder.writeModels(getExcludedMembers());
    int iconImageOffset = builder.writeModel(getIconImage());
    int[] includedMembersOffsets = builder.writeModels(getIncludedMembers());
    int privacyRowInputOffset = builder.writeModel(getPrivacyRowInput());
    // The table has 13 slots, numbered as the getters read them: 0 for excluded members through 12
    // for the current tag expansion.
    builder.startObject(13);
    builder.addReferenceList(0, excludedMembersOffsets);
    builder.addString(1, getExplanation());
    builder.addOffset(2, iconImageOffset);
    builder.addString(3, getId());
    builder.addReferenceList(4, includedMembersOffsets);
    builder.addString(5, getLabel());
    builder.addString(6, getLegacyGraphApiPrivacyJson());
    builder.addString(7, getName());
    builder.addOffset(8, privacyRowInputOffset);
    builder.addString(9, getType());
    builder.addString(10, getUrlString());
    builder.addEnumList(11, getTagExpansionOptions());
    // Always written, because the getter never returns null. An unset value packs as
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE and reads back as that value, not as null.
    builder.addEnum(12, getCurrentTagExpansion());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLPrivacyOption(Parcel source) {
    // The Parcel gives back an ArrayList, which is turned into the ImmutableList the field holds.
    // The class loader lets the member models be rebuilt.
    excludedMembers = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLPrivacyAudienceMember.class.getClassLoader()));
    explanation = source.readString();
    iconImage = source.readParcelable(GraphQLImage.class.getClassLoader());
    id = source.readString();
    includedMembers = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLPrivacyAudienceMember.class.getClassLoader()));
    label = source.readString();
    legacyGraphApiPrivacyJson = source.readString();
    name = source.readString();
    privacyRowInput = source.readParcelable(GraphQLPrivacyRowInput.class.getClassLoader());
    type = source.readString();
    urlString = source.readString();
    tagExpansionOptions = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLPrivacyOptionTagExpansionType.class.getClassLoader()));
    // The current expansion is carried as a Serializable, which works because Java enums are
    // serializable. The cast restores its type.
    currentTagExpansion = (GraphQLPrivacyOptionTagExpansionType) source.readSerializable();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Because the getters supply defaults, an unset list goes out as an empty list and an unset
    // expansion as UNSET_OR_UNRECOGNIZED_ENUM_VALUE. After a round trip, those nulls have become
    // the defaults.
    dest.writeList(getExcludedMembers());
    dest.writeString(getExplanation());
    dest.writeParcelable(getIconImage(), flags);
    dest.writeString(getId());
    dest.writeList(getIncludedMembers());
    dest.writeString(getLabel());
    dest.writeString(getLegacyGraphApiPrivacyJson());
    dest.writeString(getName());
    dest.writeParcelable(getPrivacyRowInput(), flags);
    dest.writeString(getType());
    dest.writeString(getUrlString());
    dest.writeList(getTagExpansionOptions());
    dest.writeSerializable(getCurrentTagExpansion());
  }

  public int getTrackingId() {
    return trackingId;
  }

  /**
   * Copies references only. List fields left null in the builder are replaced by empty lists the
   * first time their getters run.
   */
  protected GeneratedGraphQLPrivacyOption(GeneratedGraphQLPrivacyOption$Builder builder) {
    excludedMembers = builder.excludedMembers;
    explanation = builder.explanation;
    iconImage = builder.iconImage;
    id = builder.id;
    includedMembers = builder.includedMembers;
    label = builder.label;
    legacyGraphApiPrivacyJson = builder.legacyGraphApiPrivacyJson;
    name = builder.name;
    privacyRowInput = builder.privacyRowInput;
    type = builder.type;
    urlString = builder.urlString;
    tagExpansionOptions = builder.tagExpansionOptions;
    currentTagExpansion = builder.currentTagExpansion;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets the caught throwable propagate unchanged, even a checked one.
    throw (T) thrown;
  }
}
