/*
 * Immutable leaf model for one sticker pack entry in a GraphQL response. It holds a nullable
 * string ID and a boolean flag, bound to the JSON keys "id" and "is_messenger_only" by the
 * annotated serializer and deserializer classes. Instances come from a Builder, from JSON, or from
 * an Android Parcel through CREATOR, and writeToParcel must emit the fields in the same order the
 * Parcel constructor reads them. TrayPacksModel holds a list of these and passes its visitor down
 * to each one, and the traversal ends here because this model has no children.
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

@JsonSerialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModel_TrayPacksModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModel_TrayPacksModel_NodesModelDeserializer.class)
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel implements FetchStickersGraphQLInterfaces$FetchDownloadedStickerPackIdsQuery$StickerStore$TrayPacks$Nodes, Cloneable {
    /**
     * Android finds this public static field by name when it rebuilds instances from a Parcel.
     * createFromParcel hands the parcel straight to the private Parcel constructor.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel createFromParcel(Parcel source) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel(source);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel[] newArray(int size) {
            return new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel[size];
        }
    };
    /**
     * Nullable, and also served as the primary key, so a missing id means a null key.
     */
    @Nullable
    @JsonProperty("id")
    final String id;
    @JsonProperty("is_messenger_only")
    final boolean isMessengerOnly;

    public int hashCache = 0;

    /**
     * Reads in exactly the order writeToParcel writes: the string first, then one byte. The byte
     * is compared with 1, so a written 1 reads back as true and any other byte reads back as
     * false.
     */
    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel(Parcel parcel) {
        this.id = parcel.readString();
        this.isMessengerOnly = parcel.readByte() == 1;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because none of the parcelled contents are file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order must match the Parcel constructor. Swapping these two writes without swapping
        // the reads would misalign every value read after it.
        parcel.writeString(this.id);
        // Encodes the flag as byte 1 for true and 0 for false. For example, true is written as 1
        // and read back as true.
        parcel.writeByte(this.isMessengerOnly ? (byte) 1 : 0);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Object.clone makes a shallow field-by-field copy. Because the class implements
            // Cloneable, no CloneNotSupportedException is expected, but the checked exception
            // still has to be handled, and sneakyThrow rethrows any throwable unchanged.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel() {
        // Delegates to the Builder constructor with a fresh Builder, so the fields take whatever
        // values an untouched Builder holds.
        this(new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel$Builder builder) {
        // Both fields are final, so the values copied here stay fixed for the life of the instance
        // and are shared by any clone.
        this.id = builder.id;
        this.isMessengerOnly = builder.isMessengerOnly;
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static field of the generated deserializer, so every instance returns the
        // same map object.
        return FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModel_TrayPacksModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StickerPack;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Leaf node with no children to descend into, so the boolean result of visit is not used.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
