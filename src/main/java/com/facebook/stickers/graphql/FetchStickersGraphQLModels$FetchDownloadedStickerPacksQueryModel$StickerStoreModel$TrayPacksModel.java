/*
 * Holds one page of sticker packs from the tray connection of the downloaded-packs query: an
 * optional page-info object plus an immutable list of sticker pack models. Instances come from a
 * Builder, from a Parcel through CREATOR, or from the Jackson serializer and deserializer named in
 * the annotations, which share the field map returned by getGraphQLFieldNameToJsonFieldMap.
 * writeToParcel and the Parcel constructor must keep the same field order: page info first, then
 * the node list. A visitor walks the model top-down, seeing this object first, then its page info,
 * then each node in list order.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModel_TrayPacksModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModel_TrayPacksModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel implements FetchStickersGraphQLInterfaces$FetchDownloadedStickerPacksQuery$StickerStore$TrayPacks, Cloneable {
    /**
     * Android rebuilds Parcelables through a public static field named CREATOR; createFromParcel
     * passes the Parcel to the private constructor, and newArray returns an array of i null slots.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel>() {
        @Override
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel(parcel);
        }

        @Override
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel[i];
        }
    };
    public int state = 0;
    @JsonProperty("page_info")
    @Nullable
    final FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel pageInfo;
    /**
     * When built from a Builder this is never null, because a null builder list is replaced with
     * an empty one; accept still null-checks it because the Parcel path fills it through
     * ImmutableListHelper instead.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchStickersGraphQLModels$StickerPackFieldsModel> nodes;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null pageInfo is written as a null marker, and readParcelable turns that marker back
        // into null.
        parcel.writeParcelable(this.pageInfo, i);
        // writeList writes each element with Parcel.writeValue, so every node has to be a type
        // Parcel can write, and this call must stay after pageInfo to match the reading order.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same pageInfo object and the same immutable node list.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel() {
        this(new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$Builder fetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$Builder) {
        // pageInfo is copied as is, so a null page info stays null; only nodes gets a default.
        this.pageInfo = fetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$Builder.pageInfo;
        if (fetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$Builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = fetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$Builder.nodes;
        }
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel(Parcel parcel) {
        this.pageInfo = (FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel.class.getClassLoader());
        // The StickerPackFieldsModel class loader is passed so readArrayList can resolve the
        // element classes recorded by writeList.
        this.nodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchDownloadedStickerPacksQueryModel_StickerStoreModel_TrayPacksModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PacksInTrayConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit returns whether to descend; when it returns false, neither pageInfo nor any node
        // is visited.
        if (graphQLModelVisitor.visit(this)) {
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
            if (this.nodes != null) {
                for (Iterator iterator = this.nodes.iterator(); iterator.hasNext();) {
                    // Each node is cast to GraphQLVisitableModel, so a node of any other type
                    // would throw ClassCastException here.
                    GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                    model.accept(graphQLModelVisitor);
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
