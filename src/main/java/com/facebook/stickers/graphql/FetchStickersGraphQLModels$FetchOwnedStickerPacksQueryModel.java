/*
 * Holds the sticker_store object of a query answer whose GraphQL type is Viewer. The annotated
 * Jackson classes move it to and from JSON, and writeToParcel with the parcel constructor moves it
 * through an Android Parcel in one slot. A visitor passed to accept sees this object first and
 * reaches the nested store only when it asks to go on.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel implements FetchStickersGraphQLInterfaces$FetchOwnedStickerPacksQuery, Cloneable {
    /**
     * Android looks up this public static CREATOR field by name when it rebuilds an instance from
     * a Parcel.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel> CREATOR = new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$1();
    public int cachedHash;
    @JsonProperty("sticker_store")
    @Nullable
    final FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel stickerStore;

    /**
     * Package-visible route into the private parcel constructor; the byte argument is never read
     * and only gives this constructor a signature apart from the private one.
     */
    FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel(Parcel jp, byte ignored) {
        this(jp);
    }

    private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel() {
        this(new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$Builder());
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records the store's class name and contents, or a null marker, in one slot
     * that the parcel constructor reads back in the same position.
     */
    public final void writeToParcel(Parcel jp, int i) {
        jp.writeParcelable(this.stickerStore, i);
    }

    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same store instance;
            // rethrow$ lets any throwable escape without being wrapped.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel(Parcel jp) {
        this.cachedHash = 0;
        // The store class's own loader resolves the class name written by writeParcelable; a null
        // written there reads back as null.
        this.stickerStore = (FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel) jp.readParcelable(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel.class.getClassLoader());
    }

    private FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$Builder builder) {
        this.cachedHash = 0;
        this.stickerStore = builder.stickerStore;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit returns whether to descend, so a false result or a missing store ends the walk at
        // this object.
        if (graphQLModelVisitor.visit(this) && this.stickerStore != null) {
            this.stickerStore.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
