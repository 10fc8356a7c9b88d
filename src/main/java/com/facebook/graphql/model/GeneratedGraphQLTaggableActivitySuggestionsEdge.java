/*
 * Models one TaggableActivitySuggestionsEdge: a cursor, a display name, a list of custom icons, a
 * large icon image, a profile node, subtext and a show-preview flag. After initFromBuffer, the
 * flag is decoded at once from slot 5. Every other value is read from its slot the first time its
 * getter runs, then cached. pack, writeToParcel and accept all go through the getters, so
 * buffer-backed values are materialized before they are written or visited.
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
 * Base model for TaggableActivitySuggestionsEdge. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLTaggableActivitySuggestionsEdge implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  private ByteBuffer buffer = null;
  private int bufferOffset;
  public int trackingId = 0;
  @JsonProperty("custom_icon_suggestions")
  @Nullable
  private ImmutableList<GraphQLMinutiaeIcon> customIconSuggestions;
  @JsonProperty("display_name")
  @Nullable
  private String displayName;
  @JsonProperty("icon_image_large")
  @Nullable
  private GraphQLImage iconImageLarge;
  @JsonProperty("node")
  @Nullable
  private GraphQLProfile node;
  /**
   * A primitive cannot stay unread until first use the way the nullable fields do, so
   * initFromBuffer fills it eagerly and its getter never touches the buffer.
   */
  @JsonProperty("show_attachment_preview")
  private boolean showAttachmentPreview;
  @JsonProperty("subtext")
  @Nullable
  private GraphQLTextWithEntities subtext;

  @JsonProperty("cursor")
  @Nullable
  private String cursor;

  public static final Parcelable.Creator<GraphQLTaggableActivitySuggestionsEdge> CREATOR = new Parcelable.Creator<GraphQLTaggableActivitySuggestionsEdge>() {
    @Override
    public GraphQLTaggableActivitySuggestionsEdge createFromParcel(Parcel source) {
      return new GraphQLTaggableActivitySuggestionsEdge(source);
    }

    @Override
    public GraphQLTaggableActivitySuggestionsEdge[] newArray(int size) {
      return new GraphQLTaggableActivitySuggestionsEdge[size];
    }
  };

  public GeneratedGraphQLTaggableActivitySuggestionsEdge() {}

  @JsonGetter("custom_icon_suggestions")
  public final ImmutableList<GraphQLMinutiaeIcon> getCustomIconSuggestions() {
    if (buffer != null && customIconSuggestions == null) {
      // Reads slot 1; ImmutableListHelper.copyOf converts what the buffer returns into the
      // ImmutableList type the field holds.
      customIconSuggestions = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(buffer, bufferOffset, 1, GraphQLMinutiaeIcon.class));
    }
    // Never returns null; with no list present, the field becomes an empty list. Because that
    // empty list is stored, a call made before initFromBuffer fixes the result as empty, and slot
    // 1 is never read afterwards.
    if (customIconSuggestions == null) {
      customIconSuggestions = ImmutableList.of();
    }
    return customIconSuggestions;
  }

  @JsonGetter("display_name")
  @Nullable
  public final String getDisplayName() {
    if (buffer != null && displayName == null) {
      // Slot layout for this class: cursor 0, icons 1, display name 2, image 3, node 4, flag 5,
      // subtext 6.
      displayName = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return displayName;
  }

  @JsonGetter("icon_image_large")
  @Nullable
  public final GraphQLImage getIconImageLarge() {
    if (buffer != null && iconImageLarge == null) {
      iconImageLarge = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLImage.class);
    }
    return iconImageLarge;
  }

  @JsonGetter("node")
  @Nullable
  public final GraphQLProfile getNode() {
    if (buffer != null && node == null) {
      node = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLProfile.class);
    }
    return node;
  }

  @JsonGetter("show_attachment_preview")
  public final boolean getShowAttachmentPreview() {
    // The flag is already decoded by initFromBuffer, or set by the Parcel constructor or JSON, so
    // no buffer lookup happens here.
    return showAttachmentPreview;
  }

  @JsonGetter("subtext")
  @Nullable
  public final GraphQLTextWithEntities getSubtext() {
    if (buffer != null && subtext == null) {
      subtext = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLTextWithEntities.class);
    }
    return subtext;
  }

  @JsonGetter("cursor")
  @Nullable
  public String getCursor() {
    if (buffer != null && cursor == null) {
      // The cursor is declared last but lives in slot 0.
      cursor = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return cursor;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLTaggableActivitySuggestionsEdgeDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TaggableActivitySuggestionsEdge;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    if (modelVisitor.visit((GraphQLVisitableModel) this)) {
      // getCustomIconSuggestions never returns null, so this loop needs no null check, unlike the
      // single nested models below.
      for (GraphQLMinutiaeIcon item : getCustomIconSuggestions()) {
        item.accept(modelVisitor);
      }
      if (getIconImageLarge() != null) {
        getIconImageLarge().accept(modelVisitor);
      }
      if (getNode() != null) {
        getNode().accept(modelVisitor);
      }
      if (getSubtext() != null) {
        getSubtext().accept(modelVisitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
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
    // Any nonzero byte counts as true; for example, a stored 2 gives true.
    showAttachmentPreview = FlatBuffer.getByte(_buffer, _bufferOffset, 5) != 0;
  }

  public final int pack(FlatBufferBuilder builder) {
    // Nested lists and objects are written before startObject, because the builder cannot open
    // this object while building another one; their offsets are attached inside it.
    int[] customIconSuggestionsOffsets = builder.flattenList(getCustomIconSuggestions());
    int iconImageLargeOffset = builder.createFlattenable(getIconImageLarge());
    int nodeOffset = builder.createFlattenable(getNode());
    int subtextOffset = builder.createFlattenable(getSubtext());
    // Seven slots, 0 through 6. Each add call names its slot, so the cursor lands in slot 0 even
    // though it is added last.
    builder.startObject(7);
    builder.addOffsets(1, customIconSuggestionsOffsets);
    builder.addString(2, getDisplayName());
    builder.addObject(3, iconImageLargeOffset);
    builder.addObject(4, nodeOffset);
    // Stored as 1 or 0, which matches what initFromBuffer decodes.
    builder.addByte(5, (byte) (showAttachmentPreview ? 1 : 0));
    builder.addObject(6, subtextOffset);
    builder.addString(0, getCursor());
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLTaggableActivitySuggestionsEdge(Parcel source) {
    // The read order is list, string, image, node, flag byte, subtext, string, the same sequence
    // writeToParcel emits; swapping any two misreads every later value.
    customIconSuggestions = ImmutableListHelper.copyOf(source.readArrayList(GraphQLMinutiaeIcon.class.getClassLoader()));
    displayName = source.readString();
    iconImageLarge = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
    node = (GraphQLProfile) source.readParcelable(GraphQLProfile.class.getClassLoader());
    // Only a byte of 1 reads as true here, which agrees with writeToParcel because it writes only
    // 1 or 0.
    showAttachmentPreview = source.readByte() == 1;
    subtext = (GraphQLTextWithEntities) source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    cursor = source.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writing through the getters copies buffer-backed values into the parcel, so the receiving
    // side needs no buffer.
    dest.writeList(getCustomIconSuggestions());
    dest.writeString(getDisplayName());
    dest.writeParcelable(getIconImageLarge(), flags);
    dest.writeParcelable(getNode(), flags);
    dest.writeByte((byte) (showAttachmentPreview ? 1 : 0));
    dest.writeParcelable(getSubtext(), flags);
    dest.writeString(getCursor());
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
