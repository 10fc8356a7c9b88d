/*
 * Represents one page of available sticker packs: a list of pack models plus the paging info for
 * fetching the next page. Construction from a Builder turns a missing list into an empty one. The
 * Parcel path rebuilds the list with readArrayList and converts it through ImmutableListHelper.
 * The parcel layout puts the paging info first and the list second, whatever the field declaration
 * order, and writeToParcel and the Parcel constructor must agree on it. A visitor that accepts
 * this node is walked through the paging info and then every pack in list order.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModel_StickerStoreModel_AvailablePacksModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModel_StickerStoreModel_AvailablePacksModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel implements Cloneable, FetchStickersGraphQLInterfaces$FetchStoreStickerPacksQuery$StickerStore$AvailablePacks {
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel(parcel);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel[] newArray(int size) {
            return new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel[size];
        }
    };
    public int cachedHashCode;
    @Nullable
    @JsonProperty("nodes")
    final ImmutableList<FetchStickersGraphQLModels$StickerPackFieldsModel> nodes;
    @Nullable
    @JsonProperty("page_info")
    final FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel pageInfo;

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel() {
        this(new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.pageInfo = (FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel.class.getClassLoader());
        // readArrayList resolves element classes through the StickerPackFieldsModel loader,
        // recreating the entries that writeList wrote, in the same order.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.pageInfo, i);
        // writeList writes the size and then each element with writeValue, so every node must be a
        // type the Parcel can write.
        parcel.writeList(this.nodes);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchStoreStickerPacksQueryModel_StickerStoreModel_AvailablePacksModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.AvailableStickerPacksConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are reached only when visit returns true, and pageInfo is visited before any
        // node.
        if (graphQLModelVisitor.visit(this)) {
            if (this.pageInfo != null) {
                this.pageInfo.acceptVisitor(graphQLModelVisitor);
            }
            if (this.nodes != null) {
                Iterator it = this.nodes.iterator();
                // Each element is cast to GraphQLVisitableModel before visiting, so every entry in
                // nodes must implement it; an empty list visits nothing.
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).acceptVisitor(graphQLModelVisitor);
                }
            }
        }
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same pageInfo object and the same immutable nodes
            // list.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel(FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$Builder builder) {
        this.cachedHashCode = 0;
        this.pageInfo = builder.pageInfo;
        // A Builder with no list yields ImmutableList.of(), so a model built without packs has
        // nodes of size 0 rather than null; a non-null list is stored as given.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
