/*
 * Wraps a node's id, its GraphQL object type and one nested video connection that has only a count
 * and nodes. Instances come from a Builder, which copies fields with no defaults, or from a
 * Parcel. writeToParcel writes type, id and the nested model in the order the Parcel constructor
 * reads them. getPrimaryKey returns the id, and the visitor reaches the nested connection only
 * after visit(this) returns true.
 */
package com.facebook.photos.albums.protocols;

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

@JsonDeserialize(using = VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModelDeserializer.class)
@JsonSerialize(using = VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel implements VideosUploadedByUserGraphQLInterfaces$VideosUploadedByUserSimpleQuery, Cloneable {
    /**
     * Parcel calls createFromParcel to rebuild a model from what writeToParcel wrote; newArray
     * only allocates an empty typed array of the given size.
     */
    public static final Parcelable.Creator<VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel> CREATOR = new Parcelable.Creator<VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel>() {
        public final VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel createFromParcel(Parcel parcel) {
            return new VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel(parcel, (byte) 0);
        }

        public final VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel[] newArray(int size) {
            return new VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel[size];
        }
    };
    /**
     * Starts at 0 in both constructors and is not parcelled, so it never survives a round trip
     * through a Parcel.
     */
    public int cachedHashCode;
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("uploaded_videos")
    @Nullable
    final VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel uploadedVideos;

    VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel() {
        this(new VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$Builder());
    }

    /**
     * All three fields are copied straight from the builder, so any of them may be null,
     * uploadedVideos included.
     */
    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel(VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$Builder builder) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.uploadedVideos = builder.uploadedVideos;
    }

    /**
     * The read order must mirror writeToParcel; a null written by writeParcelable or writeString
     * reads back as null.
     */
    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.uploadedVideos = (VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel) parcel.readParcelable(VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel.class.getClassLoader());
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Changing this order without changing the Parcel constructor the same way would make it
        // read the type, id and nested model into the wrong fields.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeParcelable(this.uploadedVideos, flags);
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports Node, whatever graphqlObjectType holds; the two are separate values.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only the nested connection is handed to the visitor, and only when visit(this) returns
        // true.
        if (!graphQLModelVisitor.visit(this)) {
            return;
        }
        if (this.uploadedVideos != null) {
            this.uploadedVideos.accept(graphQLModelVisitor);
        }
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the nested connection object.
            // Any throwable is rethrown unchanged through sneakyThrow.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
