/*
 * Sits between the video hub query root and the video lists. PageVideoHubQueryModel holds one of
 * these, and it holds the VideoListsModel whose nodes are PageVideoListModel instances. It can be
 * built from a builder, from JSON through the generated deserializer, or from a Parcel. When
 * parceled it writes its id as a string and hands the lists to their own writeToParcel through
 * writeParcelable. The visitor walk reaches it from the root before the uploaded videos, then goes
 * on down into the lists.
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
 * The page's video collection: its id and its connection of video lists. The id is also the
 * primary key.
 */
@JsonDeserialize(using = VideoHubModels_VideoCollectionFragmentModelDeserializer.class)
@JsonSerialize(using = VideoHubModels_VideoCollectionFragmentModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class VideoHubModels$VideoCollectionFragmentModel implements VideoHubInterfaces$VideoCollectionFragment, Cloneable {
    /**
     * Nullable: the builder and Parcel constructors copy it unchanged, and getPrimaryKey returns
     * it as is.
     */
    @Nullable
    @JsonProperty("id")
    final String id;
    public int modelState = 0;
    @Nullable
    @JsonProperty("video_lists")
    final VideoHubModels$VideoCollectionFragmentModel$VideoListsModel videoLists;
    /**
     * The root model's Parcel constructor reads this type with readParcelable, which rebuilds it
     * through this creator.
     */
    public static final Parcelable.Creator<VideoHubModels$VideoCollectionFragmentModel> CREATOR = new Parcelable.Creator<VideoHubModels$VideoCollectionFragmentModel>() {
        public final VideoHubModels$VideoCollectionFragmentModel createFromParcel(Parcel in) {
            return new VideoHubModels$VideoCollectionFragmentModel(in);
        }

        public final VideoHubModels$VideoCollectionFragmentModel[] newArray(int size) {
            return new VideoHubModels$VideoCollectionFragmentModel[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy: the clone and the original share the same videoLists object.
            return super.clone();
        } catch (Throwable throwable) {
            // The throw keyword only lets the compiler see the branch end; sneakyThrow throws
            // before it could return.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The id is written before the lists, and the Parcel constructor reads in that same order.
        dest.writeString(this.id);
        // A null lists model is written as a null marker, and readParcelable gives null back, so a
        // round trip keeps it null.
        dest.writeParcelable(this.videoLists, flags);
    }

    private VideoHubModels$VideoCollectionFragmentModel() {
        // Used where a model is needed with no input; both fields take whatever the empty builder
        // holds.
        this(new VideoHubModels$VideoCollectionFragmentModel$Builder());
    }

    private VideoHubModels$VideoCollectionFragmentModel(Parcel in) {
        this.id = in.readString();
        // The lists model's class loader is passed so readParcelable can find its CREATOR.
        this.videoLists = (VideoHubModels$VideoCollectionFragmentModel$VideoListsModel) in.readParcelable(VideoHubModels$VideoCollectionFragmentModel$VideoListsModel.class.getClassLoader());
    }

    private VideoHubModels$VideoCollectionFragmentModel(VideoHubModels$VideoCollectionFragmentModel$Builder builder) {
        // No null defaults are put in here; a missing lists model stays null, and accept checks
        // for that.
        this.id = builder.id;
        this.videoLists = builder.videoLists;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id is returned with no fallback, so a collection fetched without its id has a null
        // key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static field of the deserializer, so every instance returns the same map.
        return VideoHubModels_VideoCollectionFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageVideoCollection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only when the visitor returns true and the video lists are present.
        if (graphQLModelVisitor.visit(this) && this.videoLists != null) {
            this.videoLists.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
