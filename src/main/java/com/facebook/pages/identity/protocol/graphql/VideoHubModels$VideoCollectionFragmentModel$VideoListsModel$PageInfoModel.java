/*
 * Carries the paging state for a collection's video lists as a nullable cursor string and a flag.
 * Instances come from a builder, from JSON through the generated deserializer, or from a Parcel.
 * The parcel layout is one string followed by one byte. In the visitor walk it is a leaf, reached
 * from VideoListsModel.accept after that model's list nodes.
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
 * Paging info for the collection's video lists. It has the same shape as the video list paging
 * model but is a separate type with its own JSON mapping.
 */
@JsonDeserialize(using = VideoHubModels_VideoCollectionFragmentModel_VideoListsModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = VideoHubModels_VideoCollectionFragmentModel_VideoListsModel_PageInfoModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel implements VideoHubInterfaces$VideoCollectionFragment$VideoLists$PageInfo, Cloneable {
    /**
     * A null cursor survives the parcel round trip because writeString and readString carry null.
     */
    @Nullable
    @JsonProperty("end_cursor")
    final String endCursor;
    /**
     * A primitive, so unlike endCursor it can never be null; in the parcel it takes exactly one
     * byte.
     */
    @JsonProperty("has_next_page")
    final boolean hasNextPage;
    public int modelState = 0;
    /**
     * VideoListsModel's Parcel constructor reads this model with readParcelable and this class's
     * loader, which leads to this creator.
     */
    public static final Parcelable.Creator<VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel> CREATOR = new Parcelable.Creator<VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel>() {
        public final VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel createFromParcel(Parcel in) {
            return new VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel(in);
        }

        public final VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel[] newArray(int size) {
            return new VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel[size];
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
            // A shallow copy: the clone shares the same cursor String as the original.
            return super.clone();
        } catch (Throwable throwable) {
            // The throw keyword is there only so the compiler sees the branch end; sneakyThrow
            // itself throws before it could return.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // For example, a null cursor with hasNextPage true writes a null string marker and then
        // byte 1, and it reads back as null and true.
        dest.writeString(this.endCursor);
        // The flag goes into the parcel as one byte, 1 or 0. On reading, only a byte of 1 gives
        // true.
        dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
    }

    private VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel() {
        // Used where a model is needed with no input; both fields take whatever the empty builder
        // holds.
        this(new VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel$Builder());
    }

    /**
     * Reads the cursor, then the flag, matching the write order exactly.
     */
    private VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel(Parcel in) {
        this.endCursor = in.readString();
        this.hasNextPage = in.readByte() == (byte) 1;
    }

    private VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel(VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel$Builder builder) {
        // Both values are copied as they are; no default is put in for a null cursor.
        this.endCursor = builder.endCursor;
        this.hasNextPage = builder.hasNextPage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static field of the deserializer, so every instance returns the same map.
        return VideoHubModels_VideoCollectionFragmentModel_VideoListsModel_PageInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports PageInfo, the same type the video list paging model reports, so a visitor cannot
        // tell the two apart by getGraphQLType alone.
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf node, so the visitor's return value has no effect.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
