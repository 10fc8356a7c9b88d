/*
 * Holds the list of people tagged in a photo and moves it between three forms: the GraphQL
 * connection model, an Android parcel, and JSON through the generated serializer and deserializer
 * named in the annotations. The builder path and getNodes both turn a missing list into an empty
 * one, so callers never have to check for null. The parcel form is a single list that
 * writeToParcel writes and the parcel constructor reads back. accept walks this connection first
 * and then each tagged-person node, and the node models have no children of their own.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLWithTagsConnection;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Immutable model for the list of people tagged in a photo's metadata.
 */
@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_WithTagsModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_WithTagsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel implements PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$WithTags, Cloneable {
    /**
     * Android uses this creator to rebuild instances from a parcel. createFromParcel hands the
     * parcel to the private parcel constructor, and newArray supplies the typed array the
     * framework needs when it reads arrays of this type.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel>() {
        @Override
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel(parcel);
        }

        @Override
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel[size];
        }
    };
    /**
     * Starts at zero and no method here reads or updates it. clone copies its current value along
     * with the node list.
     */
    public int revision = 0;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel> nodes;

    /**
     * The byte argument is never read. It gives package code a non-private way to reach the
     * private parcel constructor, and the builder overload below does the same for the private
     * builder constructor.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$Builder builder, byte ignored) {
        this(builder);
    }

    /**
     * Goes through the builder constructor, so an empty builder gets the same null-to-empty
     * handling as any other builder.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel() {
        this(new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$Builder());
    }

    @Deprecated
    public final GraphQLWithTagsConnection toGraphQLConnection() {
        // A fresh connection builder is used each time. When nodes is null, setNodes is skipped
        // and the connection keeps its builder's default node value.
        com.facebook.graphql.model.GraphQLWithTagsConnection$Builder builder = new com.facebook.graphql.model.GraphQLWithTagsConnection$Builder();
        if (this.nodes != null) {
            // Each tagged node is turned into an actor; a null entry stays null.
            builder.setNodes(ImmutableList.copyOf(Iterables.transform(this.nodes, new Function<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel, GraphQLActor>() {
                @Override
                @Nullable
                public GraphQLActor apply(@Nullable PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel nodesItem) {
                    return nodesItem == null ? null : nodesItem.toGraphQLActor();
                }
            })));
        }
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel fromGraphQLConnection(@Nullable GraphQLWithTagsConnection connection) {
        // A null connection gives a null model rather than an empty one, so callers of this method
        // still need a null check.
        if (connection == null) {
            return null;
        }
        // A connection with null nodes passes null to the builder, which then stores an empty
        // list.
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$Builder().setNodes(connection.getNodes() != null ? ImmutableList.copyOf(Iterables.transform(connection.getNodes(), new Function<GraphQLActor, PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel>() {
            @Override
            @Nullable
            public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel apply(@Nullable GraphQLActor nodesItem) {
                // Each actor is converted by the node model's own factory, which copies its object
                // type, id and name.
                return PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel.fromGraphQLActor(nodesItem);
            }
        })) : null).build();
    }

    /**
     * Callers always get a non-null list: a null field, which only the parcel path can produce,
     * reads as an empty list.
     */
    @Override
    @Nonnull
    public final ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel> getNodes() {
        if (this.nodes == null) {
            return ImmutableList.of();
        }
        return this.nodes;
    }

    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel(Parcel source) {
        // Reads back the list written by writeToParcel, using the node class's loader so elements
        // come back as node models.
        this.nodes = ImmutableListHelper.copyOf(source.readArrayList(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // No content flags are reported for this model.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The node list is the only field written, so it is the whole parcel payload.
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy: the clone shares the same immutable node list and
            // copies revision.
            return super.clone();
        } catch (Throwable throwable) {
            // Catching Throwable and rethrowing through sneakyThrow lets clone avoid declaring
            // CloneNotSupportedException, which Object.clone throws only for classes that do not
            // implement Cloneable.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null builder list becomes an empty list, so models made from a builder never hold null
     * nodes.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$Builder builder) {
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the static map owned by the generated deserializer, so every instance hands back
        // the same map.
        return PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_WithTagsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed type tag: every instance reports WithTagsConnection, whatever its node list
        // holds.
        return GraphQLObjectType$ObjectType.WithTagsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Nodes are visited only if visit returns true for this connection, letting a visitor skip
        // the tagged people.
        if (visitor.visit(this) && this.nodes != null) {
            Iterator iterator = this.nodes.iterator();
            // Nodes are visited in list order. Each node's accept visits only that node, so the
            // walk goes one level deep below this connection.
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does nothing and the original throwable propagates
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
