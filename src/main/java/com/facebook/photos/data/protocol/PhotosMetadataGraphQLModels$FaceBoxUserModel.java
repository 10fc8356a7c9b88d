/*
 * Holds the user behind a face box, keeping only its id. The value arrives from the builder, from
 * a Parcel through CREATOR, or from a GraphQLUser through fromGraphQLUser, and toGraphQLUser
 * rebuilds a GraphQLUser carrying just that id. JSON uses the deserializer and serializer named in
 * the annotations. The Parcel form is the id string alone.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLUser$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_FaceBoxUserModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_FaceBoxUserModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$FaceBoxUserModel implements PhotosMetadataGraphQLInterfaces$FaceBoxUser, Cloneable
{
    /**
     * Set in the static block; Android uses it to recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$FaceBoxUserModel> CREATOR;

    public int flags;

    @JsonProperty("id")
    @Nullable
    final String id;

    @Deprecated
    public final GraphQLUser toGraphQLUser()
    {
        // Only the id is copied, so every other user field in the result is left at the builder's
        // default.
        GraphQLUser$Builder builder = new GraphQLUser$Builder();
        builder.setId(id);
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$FaceBoxUserModel fromGraphQLUser(@Nullable GraphQLUser graphqluser)
    {
        // A null user gives null rather than a model with a null id.
        return graphqluser == null ? null : new PhotosMetadataGraphQLModels$FaceBoxUserModel$Builder().setId(graphqluser.getId()).build();
    }

    @Override
    @Nullable
    public final String getId()
    {
        return id;
    }

    private PhotosMetadataGraphQLModels$FaceBoxUserModel(Parcel parcel)
    {
        flags = 0;
        // Mirrors writeToParcel, which writes only the id string; a null id round-trips as null.
        id = parcel.readString();
    }
    PhotosMetadataGraphQLModels$FaceBoxUserModel(Parcel parcel, byte marker)
    {
        this(parcel);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(id);
    }

    @Override
    public final Object clone()
    {
        try
        {
            // Shallow copy; the only data field is an immutable String.
            return super.clone();
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    private PhotosMetadataGraphQLModels$FaceBoxUserModel(PhotosMetadataGraphQLModels$FaceBoxUserModel$Builder builder)
    {
        flags = 0;
        id = builder.id;
    }

    PhotosMetadataGraphQLModels$FaceBoxUserModel(PhotosMetadataGraphQLModels$FaceBoxUserModel$Builder builder, byte marker)
    {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$FaceBoxUserModel()
    {
        this(new PhotosMetadataGraphQLModels$FaceBoxUserModel$Builder());
    }

    @Nullable
    public final String getPrimaryKey()
    {
        // Serves the same id as getId, so the primary key is null whenever the id is.
        return id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
        return PhotosMetadataGraphQLModels_FaceBoxUserModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType()
    {
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor)
    {
        // The model has no child models, so the visitor's return value is ignored.
        visitor.visit(this);
    }

    // Throws the given throwable unchecked, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static 
    {
        CREATOR = new PhotosMetadataGraphQLModels$FaceBoxUserModel$1();
    }

}
