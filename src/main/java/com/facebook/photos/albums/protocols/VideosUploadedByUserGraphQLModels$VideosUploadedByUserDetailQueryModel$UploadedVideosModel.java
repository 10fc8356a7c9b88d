/*
 * Holds one page of a video connection: a count, a list of video nodes and paging info, all in
 * final fields. It is filled either from a Builder or from an Android Parcel. writeToParcel writes
 * the fields in exactly the order the Parcel constructor reads them back. A visitor sees this
 * object first and, only if visit returns true, each video node and then the page info.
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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

@JsonDeserialize(using = VideosUploadedByUserGraphQLModels_VideosUploadedByUserDetailQueryModel_UploadedVideosModelDeserializer.class)
@JsonSerialize(using = VideosUploadedByUserGraphQLModels_VideosUploadedByUserDetailQueryModel_UploadedVideosModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel implements VideosUploadedByUserGraphQLInterfaces$VideosUploadedByUserDetailQuery$UploadedVideos, Cloneable {
    public static final Parcelable.Creator<VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel> CREATOR = new Parcelable.Creator<VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel>() {
        public final VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel createFromParcel(Parcel parcel) {
            return new VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel(parcel, (byte) 0);
        }

        public final VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel[] newArray(int size) {
            return new VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel[size];
        }
    };
    /**
     * Set to 0 in every constructor and not written to the parcel, so a model rebuilt from a
     * Parcel starts at 0 here. A clone keeps whatever value the source had.
     */
    public int cachedHashCode;
    /**
     * Stored as given and never derived from nodes, so it can differ from nodes.size(); for
     * example, 40 here alongside a list of 10 nodes.
     */
    @JsonProperty("count")
    final int count;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<GraphQLVideo> nodes;
    @JsonProperty("page_info")
    @Nullable
    final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;

    /**
     * The byte argument only gives this package-visible overload a signature distinct from the
     * private Parcel constructor it forwards to.
     */
    VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel() {
        this(new VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel$Builder());
    }

    /**
     * A null node list from the builder becomes an empty list, so models built this way always
     * have non-null nodes. pageInfo is copied as is and may stay null.
     */
    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel(VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel$Builder builder) {
        this.cachedHashCode = 0;
        this.count = builder.count;
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        this.pageInfo = builder.pageInfo;
    }

    /**
     * Reads count, nodes and pageInfo in the same order writeToParcel writes them; changing one
     * side alone would misread every later field.
     */
    private VideosUploadedByUserGraphQLModels$VideosUploadedByUserDetailQueryModel$UploadedVideosModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.count = parcel.readInt();
        this.nodes = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLVideo.class.getClassLoader()));
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return VideosUploadedByUserGraphQLModels_VideosUploadedByUserDetailQueryModel_UploadedVideosModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        parcel.writeList(this.nodes);
        parcel.writeParcelable(this.pageInfo, flags);
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.VideosConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // When visit returns false, neither the nodes nor the page info are visited. Each node is
        // cast to GraphQLVisitableModel so it can take the same visitor.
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

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares this model's node list and
            // page info objects.
            return super.clone();
        } catch (Throwable thrown) {
            // The cast to T inside sneakyThrow is erased, so a checked CloneNotSupportedException
            // escapes unchanged without a throws clause. Its RuntimeException return type only
            // lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
