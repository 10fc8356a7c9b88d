/*
 * Represents the privacy setting of an album as an immutable model with three strings (label,
 * description and a legacy privacy JSON string), an optional icon image and optional privacy
 * options. Instances come from the builder constructor or the Parcel constructor and go out
 * through writeToParcel or the JSON serializer named in the annotations. The parcel holds the
 * three strings first and then the two nested Parcelables, and the Parcel constructor reads them
 * back in that order. A visitor that accepts this node goes on into the icon and then the options,
 * each of which handles its own children.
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
 * Privacy scope model: three strings, an optional icon and optional privacy options.
 */
@JsonDeserialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModelDeserializer.class)
@JsonSerialize(using = AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel implements AlbumQueryInterfaces$DefaultAlbumFields$PrivacyScope, Cloneable {
    /**
     * Android rebuilds instances through this creator, which delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel> CREATOR = new Parcelable.Creator<AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel>() {
        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel createFromParcel(Parcel source) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel(source);
        }

        @Override
        public final AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel[] newArray(int size) {
            return new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel[size];
        }
    };
    /**
     * Mapped from the JSON key description; written second in the parcel, after label.
     */
    @JsonProperty("description")
    @Nullable
    final String description;
    /**
     * Nested icon model, written as a Parcelable after the three strings.
     */
    @JsonProperty("icon_image")
    @Nullable
    final AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel iconImage;
    @JsonProperty("label")
    @Nullable
    final String label;
    /**
     * Held as a plain string; nothing in this class parses it.
     */
    @JsonProperty("legacy_graph_api_privacy_json")
    @Nullable
    final String legacyGraphApiPrivacyJson;
    /**
     * Mutable and not part of the parcel.
     */
    public int modelFlags;
    /**
     * Nested options model, written last in the parcel.
     */
    @JsonProperty("privacy_options")
    @Nullable
    final AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel privacyOptions;

    /**
     * Children are visited in a fixed order, icon before options, and only when visit returns true
     * for this node.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            if (this.iconImage != null) {
                // A null icon is skipped, and the options are still visited.
                this.iconImage.accept(visitor);
            }
            if (this.privacyOptions != null) {
                this.privacyOptions.accept(visitor);
            }
        }
    }

    /**
     * Builds from a new builder, so all five fields take a fresh builder's values.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel() {
        this(new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Parcel format: label, description, legacy JSON string, icon, options.
        out.writeString(this.label);
        out.writeString(this.description);
        out.writeString(this.legacyGraphApiPrivacyJson);
        // writeParcelable stores each nested model's class name, so a null icon or null options
        // read back as null.
        out.writeParcelable(this.iconImage, flags);
        out.writeParcelable(this.privacyOptions, flags);
    }

    @Override
    public final Object clone() {
        try {
            // super.clone succeeds because the class implements Cloneable; the clone shares the
            // nested icon and options objects.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, shared by all instances.
        return AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always PrivacyScope, whatever the field values.
        return GraphQLObjectType$ObjectType.PrivacyScope;
    }

    /**
     * Mirrors writeToParcel field by field. The three strings share a type, so any misordering
     * swaps their values silently.
     */
    private AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel(Parcel in) {
        this.modelFlags = 0;
        this.label = in.readString();
        this.description = in.readString();
        this.legacyGraphApiPrivacyJson = in.readString();
        // Each nested read passes its own class's loader to resolve the class name that
        // writeParcelable stored.
        this.iconImage = (AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel) in.readParcelable(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel.class.getClassLoader());
        this.privacyOptions = (AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel) in.readParcelable(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel.class.getClassLoader());
    }

    private AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$Builder builder) {
        // Builder values are assigned directly with no null checks, and the nested objects are
        // shared with the builder.
        this.modelFlags = 0;
        this.label = builder.label;
        this.description = builder.description;
        this.legacyGraphApiPrivacyJson = builder.legacyGraphApiPrivacyJson;
        this.iconImage = builder.iconImage;
        this.privacyOptions = builder.privacyOptions;
    }

    // Throws any throwable unchanged, without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
