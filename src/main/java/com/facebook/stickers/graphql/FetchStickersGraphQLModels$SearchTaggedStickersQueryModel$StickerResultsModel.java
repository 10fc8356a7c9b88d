/*
 * Holds the list of sticker nodes returned by a tagged-sticker search and reports the
 * StickerSearchResultsConnection GraphQL type. SearchTaggedStickersQueryModel owns one of these as
 * stickerResults, parcels it with writeParcelable and visits it from its own accept. Each node is
 * a StickerFieldsModel: the list is written with Parcel.writeList and read back with readArrayList
 * and that class's loader, then wrapped by ImmutableListHelper.fromList. When the model is built
 * from a Builder, a null list becomes an empty one.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_SearchTaggedStickersQueryModel_StickerResultsModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_SearchTaggedStickersQueryModel_StickerResultsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel implements FetchStickersGraphQLInterfaces$SearchTaggedStickersQuery$StickerResults, Cloneable {
    /**
     * CREATOR is how Android turns parcel data back into this model.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel>() {
        @Override
        public final FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel(parcel, (byte) 0);
        }

        @Override
        public final FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel[i];
        }
    };
    public int state = 0;
    @Nullable
    @JsonProperty("nodes")
    final ImmutableList<FetchStickersGraphQLModels$StickerFieldsModel> nodes;

    private FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel(Parcel parcel) {
        // readArrayList uses the StickerFieldsModel class loader to resolve each element's class
        // as writeList recorded it.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchStickersGraphQLModels$StickerFieldsModel.class.getClassLoader()));
    }

    /**
     * The byte parameter is unused and only separates this constructor from the private Parcel
     * one.
     */
    FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Goes through the builder constructor, so if the new Builder has no nodes list the model gets
     * an empty list rather than null.
     */
    private FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel() {
        this(new FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // writeList stores the size and then each element tagged with its type; readArrayList in
        // the Parcel constructor reverses this.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        // Object.clone copies the fields only, so the clone shares the same ImmutableList.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel(FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel$Builder builder) {
        // Replaces a null builder list with ImmutableList.of(), so a model from this path can be
        // iterated without a null check; a Builder whose nodes were never set yields a model with
        // zero nodes.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_SearchTaggedStickersQueryModel_StickerResultsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StickerSearchResultsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // When visit returns false, or nodes is null, none of the nodes is visited.
        if (visitor.visit(this) && this.nodes != null) {
            Iterator iterator = this.nodes.iterator();
            // Each node is cast to GraphQLVisitableModel before accept, so every element must
            // implement it; nodes are visited in list order.
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
        }
    }

    // Rethrows the given throwable unchanged, even when it is checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
