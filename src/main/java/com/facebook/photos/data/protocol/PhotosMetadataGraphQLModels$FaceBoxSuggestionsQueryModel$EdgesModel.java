/*
 * Models one edge of a face box's tag-suggestion connection: a cursor string and a suggested-user
 * node. The pair moves between JSON (through the annotated serializer and deserializer), Parcels,
 * a Builder, and GraphQLFaceBoxTagSuggestionsEdge. The node is handled by calling
 * FaceBoxUserModel's own parcel, conversion and visitor methods. Only the node has a getter here;
 * the cursor travels with the edge through parceling and GraphQL conversion but is not visited.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLFaceBoxTagSuggestionsEdge;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLFaceBoxTagSuggestionsEdge$Builder;

@AutoGenJsonSerializer
@JsonSerialize(using = PhotosMetadataGraphQLModels_FaceBoxSuggestionsQueryModel_EdgesModelSerializer.class)
@JsonDeserialize(using = PhotosMetadataGraphQLModels_FaceBoxSuggestionsQueryModel_EdgesModelDeserializer.class)
@AutoGenJsonDeserializer
public final class PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel implements PhotosMetadataGraphQLInterfaces$FaceBoxSuggestionsQuery$Edges, Cloneable {
    /**
     * createFromParcel rebuilds an edge by reading the cursor and then the node. newArray only
     * allocates an array of the given size.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel>() {
        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel[size];
        }
    };
    /**
     * Bound to the JSON key "cursor". It has no getter in this class; inside the package it is
     * read directly by the parcel and GraphQL conversion code.
     */
    @JsonProperty("cursor")
    @Nullable
    final String cursor;
    /**
     * Held as the concrete user model so it can be parceled with writeParcelable. getNode returns
     * it typed as the interface.
     */
    @JsonProperty("node")
    @Nullable
    final PhotosMetadataGraphQLModels$FaceBoxUserModel node;
    public int hashCache = 0;

    @Override
    @Nullable
    public final PhotosMetadataGraphQLInterfaces$FaceBoxUser getNode() {
        return this.node;
    }

    /**
     * The byte is never read. The call forwards to the private Parcel constructor so same-package
     * code can unparcel.
     */
    PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel(Parcel parcel) {
        // The cursor is read first and the node second, the same order writeToParcel uses. The
        // node is read with its own class's loader, and a null written earlier comes back as null.
        this.cursor = parcel.readString();
        this.node = (PhotosMetadataGraphQLModels$FaceBoxUserModel) parcel.readParcelable(PhotosMetadataGraphQLModels$FaceBoxUserModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both writers accept null, so an edge with a missing cursor or node still parcels and
        // reads back with that field null.
        parcel.writeString(this.cursor);
        parcel.writeParcelable(this.node, flags);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Only a string and a nested model are written, and no file descriptor, so the mask is
        // zero.
        return 0;
    }

    PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel$Builder builder, byte marker) {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel() {
        // Starts from a fresh Builder, so cursor and node take that Builder's initial values.
        this(new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel$Builder());
    }

    private PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel$Builder builder) {
        // Copies references. The node object is shared with the Builder's value, not duplicated.
        this.cursor = builder.cursor;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return PhotosMetadataGraphQLModels_FaceBoxSuggestionsQueryModel_EdgesModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the edge type, which matches the GraphQLFaceBoxTagSuggestionsEdge conversions
        // below.
        return GraphQLObjectType$ObjectType.FaceBoxTagSuggestionsEdge;
    }

    @Deprecated
    public final GraphQLFaceBoxTagSuggestionsEdge toGraphQLFaceBoxTagSuggestionsEdge() {
        GraphQLFaceBoxTagSuggestionsEdge$Builder builder = new GraphQLFaceBoxTagSuggestionsEdge$Builder();
        // The cursor is copied as is, including null. The node is converted only when present, so
        // a missing node leaves the builder's node unset.
        builder.setCursor(this.cursor);
        if (this.node != null) {
            builder.setNode(this.node.toGraphQLUser());
        }
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel fromGraphQLFaceBoxTagSuggestionsEdge(@Nullable GraphQLFaceBoxTagSuggestionsEdge graphQLFaceBoxTagSuggestionsEdge) {
        // A null edge gives null, with no empty edge built.
        if (graphQLFaceBoxTagSuggestionsEdge == null) {
            return null;
        }
        PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel$Builder builder = new PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel$Builder();
        builder.setCursor(graphQLFaceBoxTagSuggestionsEdge.getCursor());
        // Unlike the export above, this passes the node to the user converter without a null
        // check, so that converter decides what a missing node becomes.
        builder.setNode(PhotosMetadataGraphQLModels$FaceBoxUserModel.fromGraphQLUser(graphQLFaceBoxTagSuggestionsEdge.getNode()));
        return builder.build();
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original share the same cursor string and node
            // object.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The && short-circuits: the node is visited only when visit returns true and the node is
        // non-null. The cursor is a plain string and is never offered to the visitor.
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            this.node.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the caught throwable is rethrown unchanged, and the
        // RuntimeException return type only serves the throw at the call site.
        throw (T) thrown;
    }
}
