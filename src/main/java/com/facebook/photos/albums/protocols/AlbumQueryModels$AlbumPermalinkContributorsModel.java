/*
 * Holds one contributor from an album query as an immutable model that can be made from a builder,
 * rebuilt from a Parcel, mapped to and from JSON through the deserializer and serializer named in
 * its annotations, and walked by a GraphQL visitor. Data enters through the builder constructor or
 * the Parcel constructor, and the Parcel constructor must read fields in the order writeToParcel
 * writes them: object type, id, name, then the nested profile picture. The picture is itself
 * Parcelable, so it is written and restored as a whole object. Every field except modelFlags is
 * final, and modelFlags is set to 0 on both construction paths.
 */
package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Immutable contributor model with an id, a name, an object type and an optional nested profile
 * picture.
 */
@JsonDeserialize(using = AlbumQueryModels_AlbumPermalinkContributorsModelDeserializer.class)
@JsonSerialize(using = AlbumQueryModels_AlbumPermalinkContributorsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumQueryModels$AlbumPermalinkContributorsModel implements AlbumQueryInterfaces$AlbumPermalinkContributors, Cloneable {
    /**
     * Android calls this creator to rebuild instances; createFromParcel hands the parcel to the
     * private Parcel constructor, and newArray only allocates an array of the requested size whose
     * slots are null.
     */
    public static final Parcelable.Creator<AlbumQueryModels$AlbumPermalinkContributorsModel> CREATOR = new Parcelable.Creator<AlbumQueryModels$AlbumPermalinkContributorsModel>() {
        @Override
        public final AlbumQueryModels$AlbumPermalinkContributorsModel createFromParcel(Parcel source) {
            return new AlbumQueryModels$AlbumPermalinkContributorsModel(source);
        }

        @Override
        public final AlbumQueryModels$AlbumPermalinkContributorsModel[] newArray(int size) {
            return new AlbumQueryModels$AlbumPermalinkContributorsModel[size];
        }
    };
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Mapped from the JSON key __type__ and written first in the parcel, as a Parcelable.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * The only non-final field; it is not written to the parcel, so a restored copy loses any
     * value set here, while clone keeps it.
     */
    public int modelFlags;
    @JsonProperty("profile_picture")
    @Nullable
    final AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel profilePicture;

    /**
     * Visits this node first, and descends into the profile picture only when visit returns true
     * and the picture is present.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this) && this.profilePicture != null) {
            this.profilePicture.accept(visitor);
        }
    }

    /**
     * The id is the primary key, so a model without an id has a null key.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Builds from a fresh builder, so every field takes the value a new builder starts with.
     */
    private AlbumQueryModels$AlbumPermalinkContributorsModel() {
        this(new AlbumQueryModels$AlbumPermalinkContributorsModel$Builder());
    }

    /**
     * Returns 0 because nothing written by writeToParcel is a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order here is the parcel format: object type, id, name, picture.
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeString(this.id);
        out.writeString(this.name);
        // writeParcelable stores the class name with the data, and a null picture is written as a
        // null marker that reads back as null.
        out.writeParcelable(this.profilePicture, flags);
    }

    @Override
    public final Object clone() {
        // super.clone succeeds because the class implements Cloneable; any error is passed through
        // unchanged by rethrow.
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is static and owned by the deserializer class, so all instances return the same
        // object.
        return AlbumQueryModels_AlbumPermalinkContributorsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports Actor, whatever value graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Actor;
    }

    /**
     * Must mirror writeToParcel exactly; each nested Parcelable is loaded with its own class's
     * loader.
     */
    private AlbumQueryModels$AlbumPermalinkContributorsModel(Parcel in) {
        this.modelFlags = 0;
        // The class loader passed here resolves the class name that writeParcelable stored.
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = in.readString();
        this.name = in.readString();
        this.profilePicture = (AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel) in.readParcelable(AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel.class.getClassLoader());
    }

    private AlbumQueryModels$AlbumPermalinkContributorsModel(AlbumQueryModels$AlbumPermalinkContributorsModel$Builder builder) {
        // Builder values are assigned by reference, so the profile picture object is shared with
        // the builder.
        this.modelFlags = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
        this.profilePicture = builder.profilePicture;
    }

    // Throws any throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
