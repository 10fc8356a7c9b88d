/*
 * Holds a minimal node reference, its GraphQL object type, id and name, which an inline activity
 * uses as its object, and converts it to and from GraphQLNode. Like its sibling models, it can be
 * filled by the annotated Jackson deserializer, a Builder or a Parcel. The Parcel constructor
 * reads fields in the same order that writeToParcel writes them. It has no nested models, so a
 * visit stops at this object.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLNode$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_InlineActivityObjectModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_InlineActivityObjectModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$InlineActivityObjectModel implements PhotosMetadataGraphQLInterfaces$InlineActivityObject, Cloneable {
    /**
     * Android locates this CREATOR by name. createFromParcel uses the private Parcel constructor,
     * and newArray returns an all-null array of the requested size.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$InlineActivityObjectModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$InlineActivityObjectModel>() {
        @Override
        public final PhotosMetadataGraphQLModels$InlineActivityObjectModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$InlineActivityObjectModel(parcel);
        }

        @Override
        public final PhotosMetadataGraphQLModels$InlineActivityObjectModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$InlineActivityObjectModel[size];
        }
    };
    /**
     * Starts at 0 in both constructors; it is public and mutable, and clone carries over its
     * current value.
     */
    public int cachedHashCode;
    /**
     * Read from the JSON key "__type__" and parceled as a Parcelable ahead of the two strings.
     */
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("name")
    final String name;

    // Package-level access to the private constructors.
    PhotosMetadataGraphQLModels$InlineActivityObjectModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    PhotosMetadataGraphQLModels$InlineActivityObjectModel(PhotosMetadataGraphQLModels$InlineActivityObjectModel$Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Copies all three fields as they are, nulls included, with id going to the builder's object
     * id.
     */
    @Deprecated
    public final GraphQLNode toGraphQLNode() {
        GraphQLNode$Builder builder = new GraphQLNode$Builder();
        builder.setObjectType(this.graphqlObjectType);
        builder.setObjectId(this.id);
        builder.setName(this.name);
        return builder.build();
    }

    /**
     * Returns null for a null node, which lets the inline activity converter pass a missing object
     * straight through; otherwise it copies type, id and name.
     */
    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$InlineActivityObjectModel fromGraphQLNode(@Nullable GraphQLNode graphQLNode) {
        if (graphQLNode == null) {
            return null;
        }
        return new PhotosMetadataGraphQLModels$InlineActivityObjectModel$Builder().setGraphqlObjectType(graphQLNode.getObjectType()).setId(graphQLNode.getId()).setName(graphQLNode.getName()).build();
    }

    private PhotosMetadataGraphQLModels$InlineActivityObjectModel() {
        this(new PhotosMetadataGraphQLModels$InlineActivityObjectModel$Builder());
    }

    /**
     * The order type, id, name must match writeToParcel. The type is read with GraphQLObjectType's
     * class loader because it is written as a Parcelable, not a string.
     */
    private PhotosMetadataGraphQLModels$InlineActivityObjectModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    /**
     * Same value as id, null when the node has none.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Shallow copy; the clone shares the same type object rather than a duplicate.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the builder's three references once; later builder changes do not reach this model.
     */
    private PhotosMetadataGraphQLModels$InlineActivityObjectModel(PhotosMetadataGraphQLModels$InlineActivityObjectModel$Builder builder) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
    }

    /**
     * Every instance returns the deserializer's one static map.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_InlineActivityObjectModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Always reports Node, whatever concrete type graphqlObjectType holds.
     */
    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    /**
     * The visitor's return value is ignored because there are no child models to descend into.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable is rethrown as is, with T
        // inferred as RuntimeException at the call site.
        throw (T) thrown;
    }
}
