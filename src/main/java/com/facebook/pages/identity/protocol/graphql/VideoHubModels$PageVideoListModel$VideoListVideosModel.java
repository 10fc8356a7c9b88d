/*
 * Represents the videos connection of one page video list: a total count, the GraphQLVideo nodes
 * on this page, and the page's pagination info. Jackson fills it from JSON, or it is built by a
 * Builder or from an Android Parcel. writeToParcel must mirror the Parcel constructor's order of
 * count, nodes, then pageInfo. The Builder constructor replaces a null node list with an empty
 * ImmutableList. accept lets a GraphQL visitor walk this node, then each video in list order, then
 * the page info, and skips all children when the visitor declines this node.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = VideoHubModels_PageVideoListModel_VideoListVideosModelDeserializer.class)
@JsonSerialize(using = VideoHubModels_PageVideoListModel_VideoListVideosModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class VideoHubModels$PageVideoListModel$VideoListVideosModel implements VideoHubInterfaces$PageVideoList$VideoListVideos, Cloneable {
    /**
     * Set independently of nodes; nothing here ties it to nodes.size().
     */
    @JsonProperty("count")
    final int count;
    /**
     * Empty, not null, when built by a Builder with no nodes; the JSON and Parcel paths do not go
     * through that default.
     */
    @Nullable
    @JsonProperty("nodes")
    final ImmutableList<GraphQLVideo> nodes;
    @Nullable
    @JsonProperty("page_info")
    final VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel pageInfo;
    public int modelState = 0;
    public static final Parcelable.Creator<VideoHubModels$PageVideoListModel$VideoListVideosModel> CREATOR = new Parcelable.Creator<VideoHubModels$PageVideoListModel$VideoListVideosModel>() {
        public final VideoHubModels$PageVideoListModel$VideoListVideosModel createFromParcel(Parcel in) {
            return new VideoHubModels$PageVideoListModel$VideoListVideosModel(in);
        }

        public final VideoHubModels$PageVideoListModel$VideoListVideosModel[] newArray(int size) {
            return new VideoHubModels$PageVideoListModel$VideoListVideosModel[size];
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
        // writeList writes each video with Parcel's generic value writer, and the constructor
        // reads them back with readArrayList using GraphQLVideo's class loader.
        dest.writeInt(this.count);
        dest.writeList(this.nodes);
        dest.writeParcelable(this.pageInfo, flags);
    }

    private VideoHubModels$PageVideoListModel$VideoListVideosModel() {
        this(new VideoHubModels$PageVideoListModel$VideoListVideosModel$Builder());
    }

    private VideoHubModels$PageVideoListModel$VideoListVideosModel(Parcel in) {
        this.count = in.readInt();
        // readArrayList yields an ArrayList, which ImmutableListHelper turns back into the
        // ImmutableList this field holds.
        this.nodes = ImmutableListHelper.toImmutableList(in.readArrayList(GraphQLVideo.class.getClassLoader()));
        this.pageInfo = (VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel) in.readParcelable(VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel.class.getClassLoader());
    }

    private VideoHubModels$PageVideoListModel$VideoListVideosModel(VideoHubModels$PageVideoListModel$VideoListVideosModel$Builder builder) {
        this.count = builder.count;
        // The null-to-empty default gives builder-made models a non-null list; for example, a
        // builder with no nodes yields a list of size 0.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return VideoHubModels_PageVideoListModel_VideoListVideosModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageVideoListVideosConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            // Guarded because only the builder path substitutes an empty list, and the other
            // constructors may leave the field null.
            if (this.nodes != null) {
                Iterator it = this.nodes.iterator();
                // Each node is cast to GraphQLVisitableModel so it can accept the same visitor.
                // The walk follows list order, so the visitor sees video 0, then video 1, and so
                // on, and pageInfo last.
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
