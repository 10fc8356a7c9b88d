/*
 * Holds the list of sticker nodes returned under a tagged-stickers connection and moves it between
 * JSON, a Parcel and a visitor walk. Instances come either from a builder, which swaps a null list
 * for an empty one, or from a Parcel, where the list written by writeList is read back as an array
 * list. The visitor walk asks the visitor about this object first and descends into every node
 * only when the visitor answers true.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchAvailableTaggedStickersQueryModel_TaggedStickersModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchAvailableTaggedStickersQueryModel_TaggedStickersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel implements FetchStickersGraphQLInterfaces$FetchAvailableTaggedStickersQuery$TaggedStickers, Cloneable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel> CREATOR = new FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel$1();
    /**
     * Public and mutable although the other fields are final; every constructor shown starts it at
     * zero, and clone copies its current value.
     */
    public int modelFlags;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchStickersGraphQLModels$StickerFieldsModel> nodes;

    /**
     * Package-visible entry into the private parcel constructor; the byte parameter is not read.
     */
    FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel(Parcel p) {
        this.modelFlags = 0;
        // The class's loader lets the sticker element classes be found while reading, and the
        // result is wrapped as an immutable list; this read must mirror the single writeList call
        // in writeToParcel.
        this.nodes = ImmutableListHelper.toImmutableList(p.readArrayList(FetchStickersGraphQLModels$StickerFieldsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.nodes);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Shallow copy, so the clone shares the same nodes list. SneakyThrows lets
        // CloneNotSupportedException escape unchecked, though implementing Cloneable keeps
        // Object.clone from throwing it here.
        return super.clone();
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel() {
        this(new FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel(FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel$Builder builder) {
        this.modelFlags = 0;
        // A builder without nodes yields an empty list rather than null, so models built this way
        // always have a non-null list.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The null check covers instances not made through the builder, where this class does not
        // itself guarantee a list. Each element is cast to GraphQLVisitableModel, so every element
        // must implement it.
        if (visitor.visit(this) && this.nodes != null) {
            Iterator iterator = this.nodes.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
        }
    }

    /**
     * Returns the deserializer's static field map, so all instances share one map.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchAvailableTaggedStickersQueryModel_TaggedStickersModelDeserializer.jsonFieldMap;
    }

    /**
     * Reports the connection type, while the enclosing query model reports Node.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StickersWithTagConnection;
    }
}
