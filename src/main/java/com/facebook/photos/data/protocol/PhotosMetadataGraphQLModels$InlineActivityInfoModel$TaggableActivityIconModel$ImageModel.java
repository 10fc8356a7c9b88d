/*
 * Holds one nullable uri string and carries it between JSON (through the deserializer and
 * serializer named on the class), a Parcel, a Builder and the shared GraphQLImage model. The
 * Parcel constructor and writeToParcel must agree on that single string, and CREATOR, set in the
 * static block, is how Android rebuilds instances from a Parcel. Builder-based construction backs
 * fromGraphQLImage and the no-argument constructor, while accept lets a model visitor reach this
 * node as a leaf.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLImage$Builder;

/**
 * Immutable model of an activity icon image, holding only its uri string, which may be null.
 */
@JsonDeserialize(using = PhotosMetadataGraphQLModels_InlineActivityInfoModel_TaggableActivityIconModel_ImageModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_InlineActivityInfoModel_TaggableActivityIconModel_ImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel
    implements PhotosMetadataGraphQLInterfaces$InlineActivityInfo$TaggableActivityIcon$Image, Cloneable
{
    /**
     * Assigned once in the static initializer at the end of the class; Parcelable classes need
     * this public static field so instances can be read back from a Parcel.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel> CREATOR;

    /**
     * Each constructor shown sets this to 0; it is public and not final, so a clone copies
     * whatever value it holds at that moment.
     */
    public int flags;

    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * Copies only the uri; other image fields such as size stay unset in the result.
     */
    @Deprecated
    public final GraphQLImage toGraphQLImage()
    {
        GraphQLImage$Builder builder = new GraphQLImage$Builder();
        builder.setUri(uri);
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel fromGraphQLImage(@Nullable GraphQLImage graphqlimage)
    {
        // Returns null for a null image, and reads the uri through its string form.
        return graphqlimage == null ? null
                : new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel$Builder()
                .setUri(graphqlimage.getUriString()).build();
    }

    private PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel(Parcel parcel)
    {
        flags = 0;
        // Must read exactly what writeToParcel writes, one nullable string.
        uri = parcel.readString();
    }
    /**
     * The byte argument is ignored; it only gives this package-visible constructor a signature
     * distinct from the private Parcel one.
     */
    PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel(Parcel parcel, byte marker)
    {
        this(parcel);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    /**
     * The flags argument is ignored because there is no nested parcelable; a null uri is written
     * and later read back as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(uri);
    }

    @Override
    public final Object clone()
    {
        try
        {
            // Object.clone copies both fields shallowly, and since the class implements Cloneable
            // no CloneNotSupportedException is expected from this call.
            return super.clone();
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    private PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel$Builder builder)
    {
        flags = 0;
        // The uri is taken as is, so a null uri on the Builder stays null here.
        uri = builder.uri;
    }

    PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel$Builder builder, byte marker)
    {
        this(builder);
    }

    /**
     * Builds from a fresh Builder, so the uri is whatever that Builder holds by default.
     */
    private PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel()
    {
        this(new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel$Builder());
    }

    /**
     * Returns the deserializer's static map, so every instance shares the same map object.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
        return PhotosMetadataGraphQLModels_InlineActivityInfoModel_TaggableActivityIconModel_ImageModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType()
    {
        // Reported as Image whatever the uri holds, including null.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor)
    {
        // A leaf node: the visitor sees this model only.
        visitor.visit(this);
    }

    // Throws the given throwable unchecked, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    static 
    {
        CREATOR = new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel$1();
    }

}
