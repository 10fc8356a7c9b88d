/*
 * Holds a text and three lists of ranges over it (entities, entity groups and images), filled from
 * JSON, a Parcel, a builder or a flat buffer. Once initFromBuffer has been called, each getter
 * fills its still-null field from the buffer on first use, so code should read values through the
 * getters, as pack and writeToParcel do. Slots 0 to 3 tie text, ranges, aggregated ranges and
 * image ranges to the buffer layout. The parcel constructor and writeToParcel share one field
 * order. accept leads a visitor into the entity and aggregated ranges, and
 * getCodePointRangeTargets turns the entity ranges into linked spans.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.common.unicode.CodePointRange;
import com.facebook.common.unicode.CodePointRangeTarget;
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
 * A text with the ranges of it that name entities.
 */
@JsonDeserialize(using = GraphQLTextWithEntitiesDeserializer.class)
public class GraphQLTextWithEntities implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Lets Android rebuild instances through the protected parcel constructor; newArray only
   * allocates the empty array.
   */
  public static final Parcelable.Creator<GraphQLTextWithEntities> CREATOR = new Parcelable.Creator<GraphQLTextWithEntities>() {
    @Override
    public GraphQLTextWithEntities createFromParcel(Parcel source) {
      return new GraphQLTextWithEntities(source);
    }

    @Override
    public GraphQLTextWithEntities[] newArray(int size) {
      return new GraphQLTextWithEntities[size];
    }
  };

  /**
   * Each key and field name here must match what GraphQLTextWithEntitiesDeserializer looks up by
   * reflection. Renaming a field without changing it there makes that class fail to initialize.
   */
  @JsonProperty("text")
  @Nullable private String text;
  @JsonProperty("ranges")
  @Nullable private List<GraphQLEntityAtRange> ranges;
  @JsonProperty("aggregated_ranges")
  @Nullable private List<GraphQLAggregatedEntitiesAtRange> aggregatedRanges;
  @JsonProperty("image_ranges")
  @Nullable private List<GraphQLImageAtRange> imageRanges;
  /**
   * Non-null only after initFromBuffer. Together with bufferOffset, it is where the getters read
   * fields that are still null. It is never written to a Parcel.
   */
  @Nullable private ByteBuffer buffer;
  private int bufferOffset;

  /**
   * Every field and the buffer start null, so every getter returns null until something fills
   * them.
   */
  public GraphQLTextWithEntities() {
  }

  /** A plain text that names no entities. */
  public GraphQLTextWithEntities(@Nullable String text) {
    this.text = text;
  }

  /** A text with the entities, images and entity groups that stand at ranges of it. */
  public GraphQLTextWithEntities(
      @Nullable String text,
      @Nullable List<GraphQLEntityAtRange> ranges,
      @Nullable List<GraphQLImageAtRange> imageRanges,
      @Nullable List<GraphQLAggregatedEntitiesAtRange> aggregatedRanges) {
    this.text = text;
    // The lists are stored as given, not copied; the getters hand out copies instead.
    this.ranges = ranges;
    this.imageRanges = imageRanges;
    this.aggregatedRanges = aggregatedRanges;
  }

  protected GraphQLTextWithEntities(GeneratedGraphQLTextWithEntities$Builder builder) {
    text = builder.text;
    ranges = builder.ranges;
    aggregatedRanges = builder.aggregatedRanges;
  }

  /** Reads the fields in the order writeToParcel writes them. */
  protected GraphQLTextWithEntities(Parcel parcel) {
    // Each list is read with the class loader of its element type so its elements can be
    // unparceled; a list written as null reads back as null.
    text = parcel.readString();
    ranges = parcel.readArrayList(GraphQLEntityAtRange.class.getClassLoader());
    aggregatedRanges = parcel.readArrayList(GraphQLAggregatedEntitiesAtRange.class.getClassLoader());
    imageRanges = parcel.readArrayList(GraphQLImageAtRange.class.getClassLoader());
  }

  @JsonGetter("text")
  @Nullable
  public String getText() {
    // Only a null text triggers a read, so a text missing from the buffer is looked up again on
    // every call; slot 0 matches pack.
    if (buffer != null && text == null) {
      text = FlatBuffer.getString(buffer, bufferOffset, 0);
    }
    return text;
  }

  @JsonGetter("ranges")
  @Nullable
  public ImmutableList<GraphQLEntityAtRange> getRanges() {
    if (buffer != null && ranges == null) {
      // Slot 1, as in pack. The list read here is kept, so later calls don't read the buffer
      // again.
      ranges = FlatBuffer.getFlattenableList(buffer, bufferOffset, 1, GraphQLEntityAtRange.class);
    }
    // A fresh immutable copy on each call, so callers can't change the stored list;
    // ImmutableList.copyOf throws on a null element.
    return ranges == null ? null : ImmutableList.copyOf(ranges);
  }

  @JsonGetter("aggregated_ranges")
  @Nullable
  public ImmutableList<GraphQLAggregatedEntitiesAtRange> getAggregatedRanges() {
    if (buffer != null && aggregatedRanges == null) {
      // Slot 2, as in pack, cached the same way as ranges.
      aggregatedRanges = FlatBuffer.getFlattenableList(buffer, bufferOffset, 2, GraphQLAggregatedEntitiesAtRange.class);
    }
    return aggregatedRanges == null ? null : ImmutableList.copyOf(aggregatedRanges);
  }

  @JsonGetter("image_ranges")
  @Nullable
  public ImmutableList<GraphQLImageAtRange> getImageRanges() {
    if (buffer != null && imageRanges == null) {
      // Slot 3, as in pack, cached the same way as ranges.
      imageRanges = FlatBuffer.getFlattenableList(buffer, bufferOffset, 3, GraphQLImageAtRange.class);
    }
    return imageRanges == null ? null : ImmutableList.copyOf(imageRanges);
  }

  /** The linked ranges of the text, each with its entity's URL; entities without a URL are left out. */
  public ImmutableList<CodePointRangeTarget<String>> getCodePointRangeTargets() {
    // Each entity range whose entity and URL are both non-null becomes one target over its offset
    // and length, in list order. Example: ranges (offset 0, length 5, URL u) and (offset 6, length
    // 3, no entity) give one target, 0 to 5, pointing at u. With no ranges the result is an empty
    // list, never null.
    ImmutableList.Builder<CodePointRangeTarget<String>> targets = ImmutableList.builder();
    if (getRanges() != null) {
      for (GraphQLEntityAtRange range : getRanges()) {
        if (range.getEntity() != null && range.getEntity().getUrlString() != null) {
          targets.add(new CodePointRangeTarget<String>(
              new CodePointRange(range.getOffset(), range.getLength()), range.getEntity().getUrlString()));
        }
      }
    }
    return targets.build();
  }

  @Override
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLTextWithEntitiesDeserializer.fieldNameToJsonFieldMap;
  }

  @Override
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.TextWithEntities;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only if visit returns true for this text. The entity ranges go first,
    // then the aggregated ranges, each taken through its getter, which can load it from the
    // buffer.
    if (visitor.visit(this)) {
      if (getRanges() != null) {
        for (GraphQLEntityAtRange model : getRanges()) {
          model.accept(visitor);
        }
      }
      if (getAggregatedRanges() != null) {
        for (GraphQLAggregatedEntitiesAtRange model : getAggregatedRanges()) {
          model.accept(visitor);
        }
      }
    }
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Object.clone is shallow: the clone shares the lists and the buffer with this instance.
    return super.clone();
  }

  /** Primitive fields are copied at once; the others are read from the buffer when first asked for. */
  @Override
  public final void initFromBuffer(ByteBuffer buffer, int bufferOffset) {
    // Fields that are already set are not overwritten, because each getter reads its slot only
    // while its field is null.
    this.buffer = buffer;
    this.bufferOffset = bufferOffset;
  }

  /** Slot numbers must match the reads in initFromBuffer and the getters. */
  @Override
  public final int pack(FlatBufferBuilder builder) {
    // The child lists are built before startObject because a FlatBuffers builder can't start an
    // object while another is open. Going through the getters also packs values that are held only
    // in the buffer.
    int[] rangesOffsets = builder.createFlattenableList(getRanges());
    int[] aggregatedRangesOffsets = builder.createFlattenableList(getAggregatedRanges());
    int[] imageRangesOffsets = builder.createFlattenableList(getImageRanges());
    // Four slots: 0 text, 1 ranges, 2 aggregated ranges, 3 image ranges.
    builder.startObject(4);
    builder.addString(0, getText());
    builder.addObjectList(1, rangesOffsets);
    builder.addObjectList(2, aggregatedRangesOffsets);
    builder.addObjectList(3, imageRangesOffsets);
    return builder.endObject();
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so the content flags are 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Written in the order the parcel constructor reads them: text, ranges, aggregated ranges,
    // image ranges. The getters load buffered values first.
    parcel.writeString(getText());
    parcel.writeList(getRanges());
    parcel.writeList(getAggregatedRanges());
    parcel.writeList(getImageRanges());
  }
}
