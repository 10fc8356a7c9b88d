/*
 * Holds one video list in final fields that can be filled three ways: from a builder, from JSON
 * through the generated deserializer named in the annotations, or from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must agree on field order. The nested videos model is
 * written as a Parcelable, so its own write and read pair carries the page of videos. In the
 * visitor walk this list is visited first, then its videos model, which goes on to its video nodes
 * and paging info.
 */
package com.facebook.pages.identity.protocol.graphql;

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

/**
 * One video list: id, title, description and its page of videos. The id doubles as the primary
 * key.
 */
@JsonDeserialize(using = VideoHubModels_PageVideoListModelDeserializer.class)
@JsonSerialize(using = VideoHubModels_PageVideoListModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class VideoHubModels$PageVideoListModel implements VideoHubInterfaces$PageVideoList, Cloneable {
    /**
     * Nullable on every path: the builder and Parcel constructors copy it as is, and writeString
     * and readString carry a null through the parcel.
     */
    @Nullable
    @JsonProperty("id")
    final String id;
    public int modelState = 0;
    @Nullable
    @JsonProperty("video_list_description")
    final String videoListDescription;
    @Nullable
    @JsonProperty("video_list_title")
    final String videoListTitle;
    @Nullable
    @JsonProperty("video_list_videos")
    final VideoHubModels$PageVideoListModel$VideoListVideosModel videoListVideos;
    /**
     * VideoListsModel reads its nodes with readArrayList and this class's loader, and that read
     * rebuilds each list through this creator and the private Parcel constructor.
     */
    public static final Parcelable.Creator<VideoHubModels$PageVideoListModel> CREATOR = new Parcelable.Creator<VideoHubModels$PageVideoListModel>() {
        public final VideoHubModels$PageVideoListModel createFromParcel(Parcel in) {
            return new VideoHubModels$PageVideoListModel(in);
        }

        // Returns an empty array of the requested length, as the Parcelable.Creator contract asks.
        public final VideoHubModels$PageVideoListModel[] newArray(int size) {
            return new VideoHubModels$PageVideoListModel[size];
        }
    };

    @Override
    public final int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy: the clone shares the same String and videos model references as the
            // original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // The title is written before the description, which is the reverse of the field
        // declaration order. The Parcel constructor must keep this same order.
        dest.writeString(this.videoListTitle);
        dest.writeString(this.videoListDescription);
        // A null videos model is written as a null marker, and readParcelable gives null back.
        dest.writeParcelable(this.videoListVideos, flags);
    }

    private VideoHubModels$PageVideoListModel() {
        // Used where a model is needed with no input; every field takes whatever the empty builder
        // holds.
        this(new VideoHubModels$PageVideoListModel$Builder());
    }

    /**
     * Title and description are both strings, so reading them in a different order than
     * writeToParcel writes them would swap them without any error.
     */
    private VideoHubModels$PageVideoListModel(Parcel in) {
        this.id = in.readString();
        this.videoListTitle = in.readString();
        this.videoListDescription = in.readString();
        // The videos model's class loader is passed so readParcelable can find its CREATOR.
        this.videoListVideos = (VideoHubModels$PageVideoListModel$VideoListVideosModel) in.readParcelable(VideoHubModels$PageVideoListModel$VideoListVideosModel.class.getClassLoader());
    }

    /**
     * References are copied with no null defaults, unlike VideoListsModel, whose builder
     * constructor turns a null nodes list into an empty one.
     */
    private VideoHubModels$PageVideoListModel(VideoHubModels$PageVideoListModel$Builder builder) {
        this.id = builder.id;
        this.videoListTitle = builder.videoListTitle;
        this.videoListDescription = builder.videoListDescription;
        this.videoListVideos = builder.videoListVideos;
    }

    /**
     * The primary key is the id, which may be null when the response did not include it.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static field of the deserializer, so every instance returns the same map.
        return VideoHubModels_PageVideoListModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.VideoList;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visits the videos only when the visitor accepts this list and the videos are present.
        if (graphQLModelVisitor.visit(this) && this.videoListVideos != null) {
            this.videoListVideos.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
