/*
 * Holds the total count of an uploaded-videos connection as an immutable value. Jackson fills it
 * from JSON through the annotated deserializer, the Builder constructor copies it from a builder,
 * and the Parcel constructor and writeToParcel carry it across Android parcels as a single int.
 * For GraphQL visitors it is a leaf of type VideosConnection, because accept visits only this
 * object and has no children to descend into.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = VideoHubModels_PageVideoHubQueryModel_UploadedVideosModelDeserializer.class)
@JsonSerialize(using = VideoHubModels_PageVideoHubQueryModel_UploadedVideosModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel implements VideoHubInterfaces$PageVideoHubQuery$UploadedVideos, Cloneable {
    /**
     * A primitive, so it can never be null, and it is the whole parcel form of this model.
     */
    @JsonProperty("count")
    final int count;
    public int modelState = 0;
    /**
     * Rebuilds a model from a parcel that writeToParcel produced; newArray only allocates an array
     * of nulls for Android's typed-array reads.
     */
    public static final Parcelable.Creator<VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel> CREATOR = new Parcelable.Creator<VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel>() {
        public final VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel createFromParcel(Parcel in) {
            return new VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel(in);
        }

        public final VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel[] newArray(int size) {
            return new VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel[size];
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
        dest.writeInt(this.count);
    }

    /**
     * Delegates to a fresh Builder, so the field takes whatever value the Builder starts with.
     */
    private VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel() {
        this(new VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel$Builder());
    }

    private VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel(Parcel in) {
        this.count = in.readInt();
    }

    private VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel(VideoHubModels$PageVideoHubQueryModel$UploadedVideosModel$Builder builder) {
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return VideoHubModels_PageVideoHubQueryModel_UploadedVideosModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.VideosConnection;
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
