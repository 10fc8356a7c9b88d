/*
 * Holds the list of sticker models returned under a tag connection and moves it between JSON,
 * Android parcels and visitors. The annotated Jackson classes read and write JSON, the Parcel
 * constructor and writeToParcel carry it across parcels, and accept walks a visitor down into each
 * sticker. An instance comes either from a Builder, which turns a missing list into an empty one,
 * or from a parcel written by writeToParcel.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_FetchTaggedStickersQueryModel_TaggedStickersModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchTaggedStickersQueryModel_TaggedStickersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel implements FetchStickersGraphQLInterfaces$FetchTaggedStickersQuery$TaggedStickers, Cloneable {
    /**
     * Android looks up this static CREATOR to rebuild the model; createFromParcel hands the parcel
     * to the private Parcel constructor, so that constructor must read exactly what writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel>() {

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel[i];
        }
    };
    public int generation = 0;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<FetchStickersGraphQLModels$StickerFieldsModel> nodes;

    /**
     * The byte argument is ignored; this package-visible overload only exposes the private Parcel
     * constructor.
     */
    FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel() {
        // Runs a fresh Builder through the builder constructor, so a Builder left without nodes
        // yields an empty list rather than null.
        this(new FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel(Parcel parcel) {
        // Reads the list written by writeList, using the sticker model's class loader so the
        // elements can be recreated; ImmutableListHelper then wraps the result as an
        // ImmutableList.
        this.nodes = ImmutableListHelper.fromList(parcel.readArrayList(FetchStickersGraphQLModels$StickerFieldsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the Parcelable contents flag is 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList records each element along with its type, which is why the reader needs the
        // StickerFieldsModel class loader.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy: the copy shares the same nodes list and carries
            // over the current generation value. The class implements Cloneable, and rethrow$
            // passes on any exception unchecked.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel(FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel$Builder builder) {
        // A null list from the builder becomes an empty list, so a model built this way always has
        // a non-null nodes field.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, the same object for every instance.
        return FetchStickersGraphQLModels_FetchTaggedStickersQueryModel_TaggedStickersModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StickersWithTagConnection;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value decides whether to descend; when it is false, no sticker is
        // visited. Stickers are visited in list order, so nodes [a, b] give visit(this), then
        // a.accept, then b.accept.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator<FetchStickersGraphQLModels$StickerFieldsModel> it = this.nodes.iterator();
            while (it.hasNext()) {
                it.next().accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
