/*
 * Holds a video connection with only a count and a list of video nodes, with no page info. It is
 * built either from a Builder, where a null node list becomes empty, or from a Parcel.
 * writeToParcel writes count and then nodes, the same order the Parcel constructor reads them. A
 * visitor sees this object first and descends into the nodes only if visit returns true.
 */
package com.facebook.photos.albums.protocols;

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

@JsonDeserialize(using = VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModel_UploadedVideosModelDeserializer.class)
@JsonSerialize(using = VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModel_UploadedVideosModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel implements VideosUploadedByUserGraphQLInterfaces$VideosUploadedByUserSimpleQuery$UploadedVideos, Cloneable {
    public static final Parcelable.Creator<VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel> CREATOR = new Parcelable.Creator<VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel>() {
        public final VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel createFromParcel(Parcel parcel) {
            return new VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel(parcel, (byte) 0);
        }

        public final VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel[] newArray(int size) {
            return new VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel[size];
        }
    };
    /**
     * Reset to 0 by both constructors and left out of the parcel, so an unparcelled copy always
     * starts at 0.
     */
    public int cachedHashCode;
    @JsonProperty("count")
    final int count;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<GraphQLVideo> nodes;

    /**
     * The byte argument only separates this package-visible overload from the private Parcel
     * constructor it forwards to.
     */
    VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel() {
        this(new VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel$Builder());
    }

    /**
     * Replacing a null builder list with an empty list means models built this way never hold null
     * nodes. count is taken as is and is not checked against the list.
     */
    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel(VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel$Builder builder) {
        this.cachedHashCode = 0;
        this.count = builder.count;
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    /**
     * Must read count before nodes because writeToParcel writes them in that order. The list is
     * unpacked with GraphQLVideo's class loader so its elements can be rebuilt.
     */
    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.count = parcel.readInt();
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLVideo.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModel_UploadedVideosModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final int describeContents() {
        // Returning 0 tells Parcel that no special objects, such as file descriptors, are flagged
        // in this model's contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        parcel.writeList(this.nodes);
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.VideosConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Both conditions must hold. A false visit result skips the nodes entirely, and each node
        // is cast to GraphQLVisitableModel so it can take the same visitor.
        if (graphQLModelVisitor.visit(this) && this.nodes != null) {
            Iterator it = this.nodes.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone and the original share one node list. The catch
            // rethrows any throwable unchanged through sneakyThrow.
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
