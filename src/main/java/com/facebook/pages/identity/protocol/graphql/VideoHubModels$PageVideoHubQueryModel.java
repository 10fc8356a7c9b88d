/*
 * Models the root node of a page video hub query, holding an optional GraphQL type descriptor, an
 * optional video collection and an optional uploaded-videos count. Instances come from JSON via
 * Jackson, from a Builder, or from an Android Parcel. Parcel order is type, collection, then
 * uploads, which differs from the declaration order, and writeToParcel and the Parcel constructor
 * must keep that same order. accept walks the tree depth first: the visitor sees this node, and
 * only if it returns true does the walk go on into videoCollection and then uploadedVideos,
 * skipping null children.
 */
package com.facebook.pages.identity.protocol.graphql;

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

@JsonDeserialize(using = VideoHubModels_PageVideoHubQueryModelDeserializer.class)
@JsonSerialize(using = VideoHubModels_PageVideoHubQueryModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class VideoHubModels$PageVideoHubQueryModel implements VideoHubInterfaces$PageVideoHubQuery, Cloneable {
    /**
     * Parcelled with writeParcelable, so a null value round-trips as null.
     */
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    public int modelState = 0;
    @Nullable
    @JsonProperty("uploaded_videos")
    final VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel uploadedVideos;
    @Nullable
    @JsonProperty("video_collection")
    final VideoHubModels$VideoCollectionFragmentModel videoCollection;
    public static final Parcelable.Creator<VideoHubModels$PageVideoHubQueryModel> CREATOR = new Parcelable.Creator<VideoHubModels$PageVideoHubQueryModel>() {
        public final VideoHubModels$PageVideoHubQueryModel createFromParcel(Parcel in) {
            return new VideoHubModels$PageVideoHubQueryModel(in);
        }

        public final VideoHubModels$PageVideoHubQueryModel[] newArray(int size) {
            return new VideoHubModels$PageVideoHubQueryModel[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.graphqlObjectType, flags);
        dest.writeParcelable(this.videoCollection, flags);
        dest.writeParcelable(this.uploadedVideos, flags);
    }

    private VideoHubModels$PageVideoHubQueryModel() {
        this(new VideoHubModels$PageVideoHubQueryModel$Builder());
    }

    /**
     * Each read passes the class loader of the expected class so Android can find that
     * Parcelable's CREATOR. The casts rely on the stream having been written by writeToParcel.
     */
    private VideoHubModels$PageVideoHubQueryModel(Parcel in) {
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.videoCollection = (VideoHubModels$VideoCollectionFragmentModel) in.readParcelable(VideoHubModels$VideoCollectionFragmentModel.class.getClassLoader());
        this.uploadedVideos = (VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel) in.readParcelable(VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel.class.getClassLoader());
    }

    /**
     * Copies builder references unchanged, with no null defaults, unlike the list-bearing models
     * that substitute an empty list.
     */
    private VideoHubModels$PageVideoHubQueryModel(VideoHubModels$PageVideoHubQueryModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.videoCollection = builder.videoCollection;
        this.uploadedVideos = builder.uploadedVideos;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return VideoHubModels_PageVideoHubQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Node, while the nested uploads model reports VideosConnection.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            if (this.videoCollection != null) {
                this.videoCollection.accept(graphQLModelVisitor);
            }
            if (this.uploadedVideos != null) {
                this.uploadedVideos.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
