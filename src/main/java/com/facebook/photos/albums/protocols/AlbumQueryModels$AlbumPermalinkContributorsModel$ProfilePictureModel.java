/*
 * Holds one image's uri, height and width as an immutable GraphQL model. It is filled from JSON by
 * its generated deserializer or from a Builder, and is written to and restored from an Android
 * Parcel through CREATOR. The Parcel write and read must keep the same field order: uri, then
 * height, then width.
 */
package com.facebook.photos.albums.protocols;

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

@JsonDeserialize(using = AlbumQueryModels_AlbumPermalinkContributorsModel_ProfilePictureModelDeserializer.class)
@JsonSerialize(using = AlbumQueryModels_AlbumPermalinkContributorsModel_ProfilePictureModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel implements AlbumQueryInterfaces$AlbumPermalinkContributors$ProfilePicture, Cloneable {
    /**
     * Android uses this to rebuild instances from a Parcel, through the Parcel constructor.
     */
    public static final Parcelable.Creator<AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel> CREATOR = new Parcelable.Creator<AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel>() {
        @Override
        public final AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel createFromParcel(Parcel source) {
            return new AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel(source);
        }

        @Override
        public final AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel[] newArray(int size) {
            return new AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel[size];
        }
    };
    @JsonProperty("height")
    final int height;
    /**
     * Both constructors set this to 0, and nothing in this class reads it.
     */
    public int modelFlags;
    @JsonProperty("uri")
    @Nullable
    final String uri;
    @JsonProperty("width")
    final int width;

    /**
     * Copies the defaults of a fresh, empty Builder, so the uri is whatever the Builder leaves
     * unset.
     */
    private AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel() {
        this(new AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the Parcel carries only a string and two ints, with no file
        // descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads fields positionally, so reordering these writes would swap
        // height and width or misread the uri.
        out.writeString(this.uri);
        out.writeInt(this.height);
        out.writeInt(this.width);
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy is enough here because every field is a primitive or an immutable
            // String.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance shares it.
        return AlbumQueryModels_AlbumPermalinkContributorsModel_ProfilePictureModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports the Image type, whatever the field values are.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Hands this model to the visitor, which picks its handling by the argument's type.
        visitor.visit(this);
    }

    private AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel(Parcel in) {
        this.modelFlags = 0;
        this.uri = in.readString();
        this.height = in.readInt();
        this.width = in.readInt();
    }

    private AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel(AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel$Builder builder) {
        this.modelFlags = 0;
        this.uri = builder.uri;
        this.height = builder.height;
        this.width = builder.width;
    }

    // Throws any throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at runtime, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
