/*
 * Represents the connection from a video collection to its video lists: a total count, the
 * PageVideoListModel nodes on this page, and this connection's own page info. It is filled by
 * Jackson, a Builder or an Android Parcel. The parcel layout of count, node list, then page info
 * must match between writeToParcel and the Parcel constructor. A visitor that accepts this node
 * goes on to every video list in order and then this connection's page info.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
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

@JsonDeserialize(using = VideoHubModels_VideoCollectionFragmentModel_VideoListsModelDeserializer.class)
@JsonSerialize(using = VideoHubModels_VideoCollectionFragmentModel_VideoListsModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class VideoHubModels$VideoCollectionFragmentModel$VideoListsModel implements VideoHubInterfaces$VideoCollectionFragment$VideoLists, Cloneable {
    /**
     * Set independently of nodes; nothing here ties it to nodes.size().
     */
    @JsonProperty("count")
    final int count;
    /**
     * Elements are video-list models, and writeList parcels each of them as a nested value.
     */
    @Nullable
    @JsonProperty("nodes")
    final ImmutableList<VideoHubModels$PageVideoListModel> nodes;
    /**
     * This is the lists connection's own PageInfoModel type, distinct from the PageInfoModel
     * nested under a list's videos.
     */
    @Nullable
    @JsonProperty("page_info")
    final VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel pageInfo;
    public int modelState = 0;
    public static final Parcelable.Creator<VideoHubModels$VideoCollectionFragmentModel$VideoListsModel> CREATOR = new Parcelable.Creator<VideoHubModels$VideoCollectionFragmentModel$VideoListsModel>() {
        public final VideoHubModels$VideoCollectionFragmentModel$VideoListsModel createFromParcel(Parcel in) {
            return new VideoHubModels$VideoCollectionFragmentModel$VideoListsModel(in);
        }

        public final VideoHubModels$VideoCollectionFragmentModel$VideoListsModel[] newArray(int size) {
            return new VideoHubModels$VideoCollectionFragmentModel$VideoListsModel[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Shallow copy: the clone shares the same nodes list and pageInfo object.
     */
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
        dest.writeInt(this.count);
        // Written with writeList and read back with readArrayList using PageVideoListModel's class
        // loader, so Android can locate the element class.
        dest.writeList(this.nodes);
        dest.writeParcelable(this.pageInfo, flags);
    }

    private VideoHubModels$VideoCollectionFragmentModel$VideoListsModel() {
        this(new VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$Builder());
    }

    private VideoHubModels$VideoCollectionFragmentModel$VideoListsModel(Parcel in) {
        this.count = in.readInt();
        this.nodes = ImmutableListHelper.toImmutableList(in.readArrayList(VideoHubModels$PageVideoListModel.class.getClassLoader()));
        this.pageInfo = (VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel) in.readParcelable(VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel.class.getClassLoader());
    }

    private VideoHubModels$VideoCollectionFragmentModel$VideoListsModel(VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$Builder builder) {
        this.count = builder.count;
        // A null builder list becomes an empty ImmutableList, so builder-made instances expose
        // size 0 rather than null.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return VideoHubModels_VideoCollectionFragmentModel_VideoListsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports PageVideoListsConnection, which sets this lists connection apart from the
        // PageVideoListVideosConnection used for the videos inside a list.
        return GraphQLObjectType$ObjectType.PageVideoListsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If the visitor returns false for this node, neither the lists nor pageInfo are visited.
        // With two lists and a true return, the visit order is list 0, list 1, then pageInfo.
        if (graphQLModelVisitor.visit(this)) {
            if (this.nodes != null) {
                Iterator it = this.nodes.iterator();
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
