/*
 * Holds one immutable list of inline activity info models and moves it between several forms: a
 * Builder, an Android Parcel, JSON through the generated serializer and deserializer named in the
 * annotations, and the older GraphQLInlineActivitiesConnection model in both directions.
 * writeToParcel and the Parcel constructor must handle the same single list in the same way, or
 * unparcelling fails. accept hands the visitor this object first, and only descends into each node
 * when visit returns true.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;
import com.facebook.graphql.model.GraphQLInlineActivity;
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

@JsonDeserialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_InlineActivitiesModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_InlineActivitiesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel implements PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$InlineActivities, Cloneable {
    /**
     * Android uses this factory to rebuild instances from a Parcel; createFromParcel goes straight
     * to the private Parcel constructor, so any change to the parcel layout belongs there and in
     * writeToParcel.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel> CREATOR = new Parcelable.Creator<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel>() {
        @Override
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel createFromParcel(Parcel parcel) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel(parcel);
        }

        @Override
        public PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel[] newArray(int size) {
            return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel[size];
        }
    };
    public int revision = 0;
    /**
     * Marked nullable, but the Builder constructor replaces a null with an empty list, so
     * instances built that way always hold a list.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<PhotosMetadataGraphQLModels$InlineActivityInfoModel> nodes;

    /**
     * The extra byte gives package code a constructor it can reach whose signature differs from
     * the private one; the byte value is never read.
     */
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel$Builder builder, byte ignored) {
        this(builder);
    }

    /**
     * Builds from a fresh Builder, so this instance gets an empty node list unless that Builder
     * starts with one.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel() {
        this(new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel$Builder());
    }

    /**
     * Iterables.transform is only a lazy view, so ImmutableList.copyOf runs every conversion at
     * once and the new connection keeps no link to this list. When nodes is null, setNodes is
     * never called and the connection builder keeps its own default.
     */
    @Override
    @Deprecated
    public final GraphQLInlineActivitiesConnection toGraphQLConnection() {
        com.facebook.graphql.model.GraphQLInlineActivitiesConnection$Builder builder = new com.facebook.graphql.model.GraphQLInlineActivitiesConnection$Builder();
        if (this.nodes != null) {
            builder.setNodes(ImmutableList.copyOf(Iterables.transform(this.nodes, new Function<PhotosMetadataGraphQLModels$InlineActivityInfoModel, GraphQLInlineActivity>() {
                @Override
                @Nullable
                public GraphQLInlineActivity apply(@Nullable PhotosMetadataGraphQLModels$InlineActivityInfoModel nodesItem) {
                    return nodesItem == null ? null : nodesItem.toGraphQLInlineActivity();
                }
            })));
        }
        return builder.build();
    }

    /**
     * Returns null for a null connection. Otherwise each node goes through
     * InlineActivityInfoModel.fromGraphQLInlineActivity; a connection with no node list passes
     * null to setNodes.
     */
    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel fromGraphQLConnection(@Nullable GraphQLInlineActivitiesConnection connection) {
        if (connection == null) {
            return null;
        }
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel$Builder().setNodes(connection.getNodes() != null ? ImmutableList.copyOf(Iterables.transform(connection.getNodes(), new Function<GraphQLInlineActivity, PhotosMetadataGraphQLModels$InlineActivityInfoModel>() {
            @Override
            @Nullable
            public PhotosMetadataGraphQLModels$InlineActivityInfoModel apply(@Nullable GraphQLInlineActivity nodesItem) {
                return PhotosMetadataGraphQLModels$InlineActivityInfoModel.fromGraphQLInlineActivity(nodesItem);
            }
        })) : null).build();
    }

    /**
     * The node class's class loader is passed so the parcelled node models can be found and
     * rebuilt; this read must match the single writeList in writeToParcel.
     */
    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel(Parcel source) {
        this.nodes = ImmutableListHelper.copyOf(source.readArrayList(PhotosMetadataGraphQLModels$InlineActivityInfoModel.class.getClassLoader()));
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.nodes);
    }

    /**
     * Object.clone is shallow, so the copy shares the same nodes list, which is harmless only
     * while that list stays immutable. Any Throwable from super.clone is rethrown unchecked
     * through sneakyThrow.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel$Builder builder) {
        // Example: a Builder whose nodes is null gives an instance with an empty list, so getters
        // and accept see zero items rather than null.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    /**
     * Returns the deserializer's shared static map rather than a copy, so callers should not
     * change it.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_InlineActivitiesModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.InlineActivitiesConnection;
    }

    /**
     * The visit result decides whether child nodes are visited. Each element is cast to
     * GraphQLVisitableModel, so a node that does not implement it would throw ClassCastException
     * here.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this) && this.nodes != null) {
            Iterator iterator = this.nodes.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
