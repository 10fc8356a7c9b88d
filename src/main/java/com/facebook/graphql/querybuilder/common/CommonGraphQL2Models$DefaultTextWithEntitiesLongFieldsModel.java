/*
 * Holds a piece of text together with a list of range models that point into it. Like the nested
 * entity model, it can come from a builder, a Parcel or a FlatBuffer table, and it is written out
 * with pack or writeToParcel. In both directions the ranges sit in slot 0 and the text in slot 1.
 * accept walks the model tree: it visits this model first, then each range when the visitor asks
 * to go deeper.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@AutoGenJsonDeserializer
@JsonDeserialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModelSerializer.class)
public final class CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel implements Flattenable, CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields, CommonGraphQL2Interfaces$DefaultTextWithEntitiesLongFields, Cloneable {
    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel> CREATOR = new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$1();
    /**
     * Both constructors set this to 0.
     */
    public int flags;
    @JsonProperty("ranges")
    @Nullable
    ImmutableList<CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel> ranges;
    @JsonProperty("text")
    @Nullable
    String text;

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so all instances share one map object.
        return CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModelDeserializer.jsonFieldMap;
    }

    @Override
    @Nullable
    public final String getText() {
        return this.text;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Package-visible way into the private Parcel constructor; the marker byte is ignored and only
     * distinguishes the signature.
     */
    CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    public CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel() {
        this(new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$Builder());
    }

    private CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$Builder builder) {
        this.flags = 0;
        // A missing builder list becomes an empty ImmutableList, so a builder-made instance never
        // holds null ranges.
        if (builder.ranges == null) {
            this.ranges = ImmutableList.of();
        } else {
            this.ranges = builder.ranges;
        }
        this.text = builder.text;
    }

    private CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel(Parcel parcel) {
        this.flags = 0;
        // The RangesModel class loader lets the Parcel instantiate each nested range. The list is
        // read before the text to match writeToParcel.
        this.ranges = ImmutableListHelper.copyOf(parcel.readArrayList(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel.class.getClassLoader()));
        this.text = parcel.readString();
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Range tables are built before startTable because a FlatBuffer table cannot be started
        // while another is still being built. Their offsets are then stored as a vector in slot 0.
        int[] rangeOffsets = flatBufferBuilder.createModelList(this.ranges);
        flatBufferBuilder.startTable(2);
        flatBufferBuilder.addOffsetVector(0, rangeOffsets);
        flatBufferBuilder.addString(1, this.text);
        return flatBufferBuilder.endTable();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Reads slot 0 back as RangesModel instances and copies them into an immutable list.
        this.ranges = ImmutableListHelper.copyOf(FlatBuffer.readModelList(byteBuffer, i, 0, CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel.class));
        this.text = FlatBuffer.readString(byteBuffer, i, 1);
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Ranges are visited only when visit returns true. For example, with two ranges and a true
        // result, each range's accept runs in list order with the same visitor.
        if (graphQLModelVisitor.visit(this) && this.ranges != null) {
            for (GraphQLVisitableModel model : this.ranges) {
                model.accept(graphQLModelVisitor);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The list goes first and the text second, the same order the Parcel constructor reads
        // them.
        parcel.writeList(this.ranges);
        parcel.writeString(this.text);
    }
}
