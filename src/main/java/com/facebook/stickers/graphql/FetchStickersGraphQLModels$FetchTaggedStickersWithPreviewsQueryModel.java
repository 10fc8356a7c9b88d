/*
 * Holds the root result of the tagged-stickers-with-previews query: an object type plus a
 * tagged_stickers connection whose nodes carry preview images. Instances come from JSON through
 * the annotated deserializer and serializer, from a Builder, or from a Parcel through CREATOR,
 * where writeToParcel and the Parcel constructor share one field order. accept walks the tree from
 * this root into the connection and then into each node. clone gives a shallow copy that shares
 * both children.
 */
package com.facebook.stickers.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Root model of the with-previews tagged-stickers query. It has the same shape as the plain query
 * but holds the preview connection model.
 */
@JsonDeserialize(using = FetchStickersGraphQLModels_FetchTaggedStickersWithPreviewsQueryModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_FetchTaggedStickersWithPreviewsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel implements FetchStickersGraphQLInterfaces$FetchTaggedStickersWithPreviewsQuery, Cloneable {
    /**
     * Android rebuilds instances through this creator, and createFromParcel hands straight to the
     * private Parcel constructor, so that constructor's read order decides what comes back.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel>() {

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel[] newArray(int i) {
            // The returned array holds only nulls, as a Java object array does when created.
            return new FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel[i];
        }
    };
    public int generation = 0;
    /**
     * The JSON key __type__ fills this field. It may be null, and accept never visits it.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    /**
     * When this connection is null, accept stops after visiting the root.
     */
    @JsonProperty("tagged_stickers")
    @Nullable
    final FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel taggedStickers;

    /**
     * The byte argument is ignored. It only gives this package-private entry a different signature
     * from the private Parcel constructor.
     */
    FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * A fresh Builder is passed on, so fields get only what that Builder starts with, since the
     * Builder constructor adds no defaults.
     */
    private FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel() {
        this(new FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$Builder());
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel(Parcel parcel) {
        // The read order, type then taggedStickers, must match writeToParcel, and each class
        // loader must match the type being read.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.taggedStickers = (FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel) parcel.readParcelable(FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Zero reports no special contents, such as file descriptors, for this object.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This order defines the parcel layout that the Parcel constructor reads back.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.taggedStickers, i);
    }

    @Override
    public final Object clone() {
        try {
            // The copy shares graphqlObjectType and taggedStickers with the original, while
            // generation is copied by value, so later changes to it on one are not seen by the
            // other.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel(FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$Builder builder) {
        // Fields are taken from the builder without defaults, so either may be null.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.taggedStickers = builder.taggedStickers;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the deserializer.
        return FetchStickersGraphQLModels_FetchTaggedStickersWithPreviewsQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The root reports Node, its connection reports StickersWithTagConnection, and each node
        // reports Sticker.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The connection child is visited only when it is present and visit() returns true for
        // this root.
        if (graphQLModelVisitor.visit(this) && this.taggedStickers != null) {
            this.taggedStickers.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause, so the
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
