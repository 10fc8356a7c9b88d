/*
 * Holds the icon of a taggable activity, whose only content is a nested image model. The builder,
 * a Parcel through CREATOR, or fromGraphQLTaggableActivityIcon produce instances, and
 * toGraphQLTaggableActivityIcon converts back, delegating the image to the ImageModel's own
 * conversions. JSON goes through the annotated deserializer and serializer. The Parcel form is the
 * image written as a Parcelable, and accept descends into the image only after the visitor accepts
 * the icon.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLTaggableActivityIcon;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLTaggableActivityIcon$Builder;

@JsonDeserialize(using = PhotosMetadataGraphQLModels_InlineActivityInfoModel_TaggableActivityIconModelDeserializer.class)
@JsonSerialize(using = PhotosMetadataGraphQLModels_InlineActivityInfoModel_TaggableActivityIconModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel
    implements PhotosMetadataGraphQLInterfaces$InlineActivityInfo$TaggableActivityIcon, Cloneable
{
    /**
     * Assigned in the static block; Android uses it to read instances back from a Parcel.
     */
    public static final Parcelable.Creator<PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel> CREATOR;

    public int flags;

    @JsonProperty("image")
    @Nullable
    final PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel image;

    @Deprecated
    public final GraphQLTaggableActivityIcon toGraphQLTaggableActivityIcon()
    {
        GraphQLTaggableActivityIcon$Builder builder = new GraphQLTaggableActivityIcon$Builder();
        // A null image leaves the builder's image unset instead of passing null to toGraphQLImage.
        if(image != null)
            builder.setImage(image.toGraphQLImage());
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel fromGraphQLTaggableActivityIcon(@Nullable GraphQLTaggableActivityIcon graphqltaggableactivityicon)
    {
        // Only a null icon is short-circuited; the icon's image, even a null one, goes to
        // ImageModel.fromGraphQLImage, which decides the result for that case.
        return graphqltaggableactivityicon == null ? null
                : new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$Builder()
                .setImage(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel.fromGraphQLImage(graphqltaggableactivityicon.getImage()))
                .build();
    }

    private PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel(Parcel parcel)
    {
        flags = 0;
        // readParcelable needs the ImageModel class loader to find the class name that
        // writeParcelable stored; the cast holds because only an ImageModel or null is written.
        image = (PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel)parcel.readParcelable(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$ImageModel.class.getClassLoader());
    }
    PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel(Parcel parcel, byte byte0)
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
        // writeParcelable records the image's class name before its contents, and records a null
        // image as null, which readParcelable returns as null.
        parcel.writeParcelable(image, flags);
    }

    @Override
    public final Object clone()
    {
        try
        {
            // Shallow copy; the clone shares the same image instance.
            return super.clone();
        }
        catch (Throwable undeclared$)
        {
            // rethrow$ lets the checked clone exception pass without a throws clause on clone.
            throw rethrow$(undeclared$);
        }
    }

    private PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$Builder builder)
    {
        flags = 0;
        // Takes the builder's image as-is, so a null image stays null here, unlike list fields
        // that builders default to empty.
        image = builder.image;
    }

    PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel(PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$Builder builder, byte byte0)
    {
        this(builder);
    }

    private PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel()
    {
        // Starts from a fresh builder, so the image is whatever that builder holds by default.
        this(new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$Builder());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
        return PhotosMetadataGraphQLModels_InlineActivityInfoModel_TaggableActivityIconModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType()
    {
        return GraphQLObjectType$ObjectType.TaggableActivityIcon;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor)
    {
        // The image is visited only when visit returns true and an image is present.
        if (visitor.visit(this) && image != null)
        {
            image.accept(visitor);
        }
    }

    // Throws the given throwable unchecked, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static 
    {
        CREATOR = new PhotosMetadataGraphQLModels$InlineActivityInfoModel$TaggableActivityIconModel$1();
    }

}
