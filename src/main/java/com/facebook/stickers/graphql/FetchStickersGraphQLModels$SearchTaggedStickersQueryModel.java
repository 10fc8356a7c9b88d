/*
 * Models the top-level result of a tagged-sticker search query, with one optional stickerResults
 * child that holds the matching sticker nodes. JSON fills the child from sticker_results, and the
 * Builder and Parcel constructors are the two other ways to build one. Parcelling nests the child
 * via writeParcelable, so the child class fixes the byte layout inside it. accept starts a visitor
 * walk here that continues into stickerResults and from there into each node.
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

@JsonDeserialize(using = FetchStickersGraphQLModels_SearchTaggedStickersQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_SearchTaggedStickersQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$SearchTaggedStickersQueryModel implements FetchStickersGraphQLInterfaces$SearchTaggedStickersQuery, Cloneable {
    /**
     * CREATOR lets Android rebuild this query model from parcel data.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$SearchTaggedStickersQueryModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$SearchTaggedStickersQueryModel>() {
        @Override
        public final FetchStickersGraphQLModels$SearchTaggedStickersQueryModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$SearchTaggedStickersQueryModel(parcel, (byte) 0);
        }

        @Override
        public final FetchStickersGraphQLModels$SearchTaggedStickersQueryModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$SearchTaggedStickersQueryModel[i];
        }
    };
    public int state = 0;
    @Nullable
    @JsonProperty("sticker_results")
    final FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel stickerResults;

    private FetchStickersGraphQLModels$SearchTaggedStickersQueryModel(Parcel parcel) {
        // Uses the StickerResultsModel class loader so the nested CREATOR can be found; a null
        // written out comes back as null.
        this.stickerResults = (FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel) parcel.readParcelable(FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel.class.getClassLoader());
    }

    /**
     * The byte argument is ignored; this overload just forwards to the private Parcel constructor.
     */
    FetchStickersGraphQLModels$SearchTaggedStickersQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$SearchTaggedStickersQueryModel() {
        // The model takes stickerResults from a new Builder.
        this(new FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The flags are passed down so the nested results model writes itself under the same
        // context.
        parcel.writeParcelable(this.stickerResults, parcelFlags);
    }

    /**
     * A shallow copy: the clone shares the same stickerResults object with the original.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private FetchStickersGraphQLModels$SearchTaggedStickersQueryModel(FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$Builder builder) {
        // stickerResults is copied as is, with no empty default, so a Builder without it gives a
        // model with a null child, which both accept and writeParcelable handle.
        this.stickerResults = builder.stickerResults;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // This is the deserializer's static map, the same object for every instance.
        return FetchStickersGraphQLModels_SearchTaggedStickersQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StickerSearchQuery;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Descends into stickerResults only if the visitor accepts this node and the child is
        // present.
        if (visitor.visit(this) && this.stickerResults != null) {
            this.stickerResults.accept(visitor);
        }
    }

    // Rethrows the given throwable unchanged, even when it is checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
