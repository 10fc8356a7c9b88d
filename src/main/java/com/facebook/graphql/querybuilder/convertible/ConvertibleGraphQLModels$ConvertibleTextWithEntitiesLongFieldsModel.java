/*
 * Holds a piece of text with a list of entity ranges inside it, and moves it between JSON, Android
 * Parcels and a two-slot flat-buffer table. Each range is a RangesModel, so packing, unpacking,
 * parceling and visiting go through that class for every element of ranges.
 * toGraphQLTextWithEntities builds a GraphQLTextWithEntities by converting each range in turn, and
 * accept hands a visitor first this object and then each range. The builder constructor turns a
 * null ranges list into an empty one, while the Parcel and flat-buffer paths set ranges through
 * ImmutableListHelper.fromList.
 */
package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.model.GraphQLEntityAtRange;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GeneratedGraphQLTextWithEntities$Builder;

@JsonDeserialize(using = ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModelDeserializer.class)
@JsonSerialize(using = ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel implements Flattenable, ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields, ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields, Cloneable {
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel> CREATOR = new Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel>() {
        public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel createFromParcel(Parcel parcel) {
            return new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel(parcel, (byte) 0);
        }

        public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel[] newArray(int size) {
            return new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel[size];
        }
    };
    /**
     * Marked nullable: accept and toGraphQLTextWithEntities both check for null before iterating,
     * while the builder constructor never leaves it null.
     */
    @JsonProperty("ranges")
    @Nullable
    ImmutableList<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel> ranges;
    @JsonProperty("text")
    @Nullable
    String text;
    /**
     * Both constructors set this to 0, and neither initFromBuffer nor clone changes it.
     */
    public int version;

    @Override
    public final Object clone() {
        // Object.clone makes a shallow copy, so the clone shares the same ranges list and text
        // string.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel() {
        this(new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$Builder());
    }

    @Override
    @Deprecated
    public final GraphQLTextWithEntities toGraphQLTextWithEntities() {
        GeneratedGraphQLTextWithEntities$Builder builder = new GeneratedGraphQLTextWithEntities$Builder();
        // When ranges is null, setRanges is skipped and the builder keeps its own ranges value.
        if (this.ranges != null) {
            // Iterables.transform gives a lazy view that ImmutableList.copyOf runs once, so each
            // range is converted right away and in order; three ranges give three
            // GraphQLEntityAtRange objects in the same positions.
            builder.setRanges(ImmutableList.copyOf(Iterables.transform(this.ranges, new Function<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel, GraphQLEntityAtRange>() {
                public GraphQLEntityAtRange apply(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel range) {
                    return range.toGraphQLEntityAtRange();
                }
            })));
        }
        // Text is passed on even when it is null.
        builder.setText(this.text);
        return builder.build();
    }

    @Override
    @Nullable
    public final String getText() {
        return this.text;
    }

    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel(Parcel parcel) {
        this.version = 0;
        // Reads the range list then the text, the same order writeToParcel writes them; the range
        // class loader lets the list's elements be rebuilt.
        this.ranges = ImmutableListHelper.fromList(parcel.readArrayList(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel.class.getClassLoader()));
        this.text = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.ranges);
        parcel.writeString(this.text);
    }

    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$Builder builder) {
        this.version = 0;
        // A null builder list becomes an empty ImmutableList, so a model made through the builder
        // always has non-null ranges.
        if (builder.ranges == null) {
            this.ranges = ImmutableList.of();
        } else {
            this.ranges = builder.ranges;
        }
        this.text = builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Ranges are visited only when visit returns true; each range's accept then may visit its
        // own entity, which gives a depth-first walk.
        if (graphQLModelVisitor.visit(this) && this.ranges != null) {
            Iterator it = this.ranges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Range tables must be written before startTable opens this one. Slot 0 holds ranges and
        // slot 1 holds text, matching initFromBuffer.
        int[] rangeOffsets = flatBufferBuilder.createFlattenableList(this.ranges);
        flatBufferBuilder.startTable(2);
        // Stores the vector of range table offsets that were created before startTable was called.
        flatBufferBuilder.addReferences(0, rangeOffsets);
        flatBufferBuilder.addString(1, this.text);
        return flatBufferBuilder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // i is this table's position; slot 0 is read as a list of RangesModel tables and slot 1 as
        // a string, matching pack.
        this.ranges = ImmutableListHelper.fromList(FlatBuffer.getFlattenableList(byteBuffer, i, 0, ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel.class));
        this.text = FlatBuffer.getString(byteBuffer, i, 1);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
