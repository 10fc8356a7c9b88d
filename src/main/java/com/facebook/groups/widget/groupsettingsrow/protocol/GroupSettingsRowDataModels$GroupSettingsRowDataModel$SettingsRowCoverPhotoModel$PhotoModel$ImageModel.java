/*
 * Immutable leaf of the cover photo model chain, holding one nullable image URI. It is filled from
 * a builder, from JSON through the named generated serializer pair, or from a Parcel, where it
 * reads back exactly the one string writeToParcel writes. The visitor hook visits only this node,
 * since it has no child models.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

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
 * Jackson reads and writes this type through these generated classes.
 */
@JsonDeserialize(using = GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModel_PhotoModel_ImageModelDeserializer.class)
@JsonSerialize(using = GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModel_PhotoModel_ImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel implements GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto$Photo$Image, Cloneable {
    /**
     * Set once in the static block to the matching creator, which calls the (Parcel, byte)
     * constructor.
     */
    public static final Parcelable.Creator<GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel> CREATOR;
    public int cachedHash;
    /**
     * Bound to the JSON key uri and may be null.
     */
    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * The byte argument only separates this overload from the private Parcel constructor, letting
     * the creator reach it from the package.
     */
    GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    static {
        CREATOR = new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel$1();
    }

    /**
     * Builds an instance from a fresh Builder, copying its uri as is.
     */
    private GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel() {
        this(new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel$Builder());
    }

    @Override
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    /**
     * Reads one string, the same single value writeToParcel writes; a null uri written there comes
     * back as null.
     */
    private GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel(Parcel parcel) {
        this.cachedHash = 0;
        this.uri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order and count here must match the Parcel constructor.
        parcel.writeString(this.uri);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the class implements Cloneable, so Object.clone does not throw here
            // and the catch only satisfies the checked signature.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw sneakyThrow(e);
        }
    }

    private GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel$Builder builder) {
        this.cachedHash = 0;
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance shares it.
        return GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModel_PhotoModel_ImageModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's result is ignored because there is no child to descend into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // Returning RuntimeException lets callers write throw sneakyThrow(e), so the compiler
        // treats the branch as ending.
        throw (E) throwable;
    }
}
