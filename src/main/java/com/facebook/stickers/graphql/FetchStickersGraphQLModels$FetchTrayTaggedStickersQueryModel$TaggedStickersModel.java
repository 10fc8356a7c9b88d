/*
 * Immutable GraphQL model for a tagged-stickers connection, holding one list of sticker nodes. It
 * can be built from a builder, restored from an Android Parcel, or read and written as JSON by the
 * deserializer and serializer classes named in its annotations. Building from a builder turns a
 * null list into an empty one, while parcel restoration keeps whatever list the parcel yields.
 * Visitors see this model first and then each node.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchTrayTaggedStickersQueryModel_TaggedStickersModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchTrayTaggedStickersQueryModel_TaggedStickersModelSerializer.class)
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel implements FetchStickersGraphQLInterfaces$FetchTrayTaggedStickersQuery$TaggedStickers, Cloneable {
    /**
     * Android calls this to rebuild instances from a Parcel; it goes through the package-private
     * byte constructor because the parcel constructor is private.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel createFromParcel(Parcel parcel) {
            // The byte argument only picks the constructor overload; its value is ignored.
            return new FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel(parcel, (byte) 0);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel[i];
        }
    };
    public int flags = 0;
    /**
     * Nullable because only the builder constructor is guaranteed to store a non-null list.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchStickersGraphQLModels$StickerFieldsModel> nodes;

    FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Delegates to an empty builder, so nodes ends up as an empty list rather than null.
     */
    private FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel() {
        this(new FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel(Parcel parcel) {
        // Uses the StickerFieldsModel class loader so the parcelled list elements can be
        // recreated; this single read must match the single write in writeToParcel.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchStickersGraphQLModels$StickerFieldsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only nodes is written, so flags is not carried across a parcel and a restored copy
        // starts with flags 0.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same immutable nodes list.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only if the visitor returns true for this model; each node is cast,
        // so it must implement GraphQLVisitableModel.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    private FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel(FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel$Builder builder) {
        // A missing list from the builder becomes an empty list, keeping nodes non-null on this
        // path.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map rather than a per-instance copy.
        return FetchStickersGraphQLModels_FetchTrayTaggedStickersQueryModel_TaggedStickersModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StickersWithTagConnection;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
