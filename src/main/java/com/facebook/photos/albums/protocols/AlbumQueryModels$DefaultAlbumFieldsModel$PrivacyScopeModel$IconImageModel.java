/*
 * Represents the icon of a privacy scope as an immutable leaf model with two nullable strings, a
 * uri and a name. Instances come from the builder constructor or the Parcel constructor and go out
 * through writeToParcel or the JSON serializer named in the annotations. The parcel layout is uri
 * then name, both strings, so the two constructors and writeToParcel must agree on that order.
 * getGraphQLType always reports Image.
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

/**
 * Image model with a uri and a name, both nullable.
 */
@JsonDeserialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModel_IconImageModelDeserializer.class)
@JsonSerialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModel_IconImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel implements AlbumQueryInterfaces$DefaultAlbumFields$PrivacyScope$IconImage, Cloneable {
    /**
     * Android rebuilds instances through this creator, which delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel> CREATOR = new Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel>() {
        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel createFromParcel(Parcel source) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel(source);
        }

        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel[] newArray(int size) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel[size];
        }
    };
    /**
     * Declared before uri but written to the parcel after it; the field order here has no effect
     * on the parcel layout.
     */
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * Mutable and not part of the parcel.
     */
    public int modelFlags;
    @JsonProperty("uri")
    @Nullable
    final String uri;

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The boolean visit returns is discarded; this model has nothing nested.
        visitor.visit(this);
    }

    /**
     * Builds from a new builder, so both strings take a fresh builder's values.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel() {
        this(new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // uri goes first and name second; since both are strings, swapping them would read without
        // error but exchange the values.
        out.writeString(this.uri);
        out.writeString(this.name);
    }

    @Override
    public final Object clone() {
        // super.clone succeeds because the class implements Cloneable; rethrow passes any error on
        // unchanged.
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModel_IconImageModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Image, whatever the field values.
        return GraphQLObjectType$ObjectType.Image;
    }

    /**
     * Reads uri, then name, matching writeToParcel.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel(Parcel in) {
        this.modelFlags = 0;
        this.uri = in.readString();
        this.name = in.readString();
    }

    private AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel$Builder builder) {
        // Both strings come from the builder unchecked and may be null.
        this.modelFlags = 0;
        this.uri = builder.uri;
        this.name = builder.name;
    }

    // Throws any throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
