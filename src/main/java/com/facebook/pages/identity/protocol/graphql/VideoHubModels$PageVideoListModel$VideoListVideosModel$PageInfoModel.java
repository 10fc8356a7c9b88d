/*
 * Carries pagination state for one page of a video list's videos: the cursor that ends the current
 * page and whether another page follows. It is a leaf GraphQL model of type PageInfo, built from
 * JSON, a Builder or a Parcel, and a visitor's accept call stops at this object. Its parcel form
 * is a string followed by one byte.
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

@JsonDeserialize(using = VideoHubModels_PageVideoListModel_VideoListVideosModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = VideoHubModels_PageVideoListModel_VideoListVideosModel_PageInfoModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel implements VideoHubInterfaces$PageVideoList$VideoListVideos$PageInfo, Cloneable {
    /**
     * May be null; writeString and readString carry a null across a parcel as null.
     */
    @Nullable
    @JsonProperty("end_cursor")
    final String endCursor;
    /**
     * Cannot be null; in a parcel it is stored as byte 1 for true and 0 for false.
     */
    @JsonProperty("has_next_page")
    final boolean hasNextPage;
    public int modelState = 0;
    public static final Parcelable.Creator<VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel> CREATOR = new Parcelable.Creator<VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel>() {
        public final VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel createFromParcel(Parcel in) {
            return new VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel(in);
        }

        public final VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel[] newArray(int size) {
            return new VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel[size];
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
        dest.writeString(this.endCursor);
        dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
    }

    private VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel() {
        this(new VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel$Builder());
    }

    private VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel(Parcel in) {
        this.endCursor = in.readString();
        // Only byte 1 decodes as true; any other value, such as the 0 written for false, decodes
        // as false.
        this.hasNextPage = in.readByte() == (byte) 1;
    }

    private VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel(VideoHubModels$PageVideoListModel$VideoListVideosModel$PageInfoModel$Builder builder) {
        // The cursor is copied unchanged, so a null builder cursor stays null.
        this.endCursor = builder.endCursor;
        this.hasNextPage = builder.hasNextPage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return VideoHubModels_PageVideoListModel_VideoListVideosModel_PageInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
