/*
 * Wraps a node's id, its GraphQL object type and one nested video connection, the variant whose
 * connection also carries page info. It is built either from a Builder, which copies all three
 * fields with no defaults, or from a Parcel. writeToParcel writes type, id and the nested model in
 * the order the Parcel constructor reads them. getPrimaryKey exposes the id, and a visitor reaches
 * the nested connection only after visit(this) returns true.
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

/**
 * Jackson hands JSON reading and writing to the generated classes named here; the deserializer
 * class also owns the static field map returned below.
 */
@JsonDeserialize(using = VideosUploadedByUserGraphQLModels_VideosUploadedByUserDetailQueryModelDeserializer.class)
@JsonSerialize(using = VideosUploadedByUserGraphQLModels_VideosUploadedByUserDetailQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel implements VideosUploadedByUserGraphQLInterfaces$VideosUploadedByUserDetailQuery, Cloneable {
    /**
     * Android's Parcel machinery calls createFromParcel to rebuild a model written by
     * writeToParcel, and newArray to allocate a typed array of the requested size.
     */
    public static final Parcelable.Creator<VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel> CREATOR = new Parcelable.Creator<VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel>() {
        public final VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel createFromParcel(Parcel parcel) {
            return new VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel(parcel, (byte) 0);
        }

        public final VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel[] newArray(int size) {
            return new VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel[size];
        }
    };
    public int cachedHashCode;
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("uploaded_videos")
    @Nullable
    final VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel uploadedVideos;

    VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so every field takes that Builder's value; unlike the
     * connection model, nothing here replaces a null with a default.
     */
    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel() {
        this(new VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$Builder());
    }

    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel(VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$Builder builder) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.uploadedVideos = builder.uploadedVideos;
    }

    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // A null type or nested model written by writeParcelable reads back as null, and a null id
        // written by writeString reads back as a null string.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.uploadedVideos = (VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel) parcel.readParcelable(VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel.class.getClassLoader());
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map from the deserializer class rather than a
        // per-object copy.
        return VideosUploadedByUserGraphQLModels_VideosUploadedByUserDetailQueryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeParcelable(this.uploadedVideos, flags);
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only the nested connection is passed on; the type and id are plain values and are never
        // handed to the visitor.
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
