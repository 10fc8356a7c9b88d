/*
 * Immutable middle node of the cover photo model chain, holding one nullable ImageModel. Instances
 * come from a builder, from JSON through the generated serializer pair, or from a Parcel, where
 * the nested image is stored as a Parcelable and rebuilt by its own creator. Visitors reach the
 * image only after visiting this node and only when the visitor asks to continue.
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

@JsonDeserialize(using = GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModel_PhotoModelDeserializer.class)
@JsonSerialize(using = GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModel_PhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel implements GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto$Photo, Cloneable {
    /**
     * Assigned in the static block; it rebuilds a PhotoModel from a Parcel through the (Parcel,
     * byte) constructor.
     */
    public static final Parcelable.Creator<GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel> CREATOR;
    public int cachedHash;
    /**
     * Bound to the JSON key image; may be null.
     */
    @JsonProperty("image")
    @Nullable
    final GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel image;

    /**
     * The ignored byte only distinguishes this package-private overload from the private Parcel
     * constructor, so the creator can call it.
     */
    GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    static {
        CREATOR = new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$1();
    }

    private GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel() {
        this(new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$Builder());
    }

    @Override
    public final GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto$Photo$Image getImage() {
        return getImageModel();
    }

    @Nullable
    public final GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel getImageModel() {
        return this.image;
    }

    private GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel(Parcel parcel) {
        this.cachedHash = 0;
        // readParcelable reads the class name written by writeParcelable and finds the ImageModel
        // creator with that class's loader; a null written there comes back null.
        this.image = (GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel) parcel.readParcelable(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$ImageModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable accepts null and records it so the read side returns null; flags pass
        // through to the image's own writeToParcel.
        parcel.writeParcelable(this.image, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same ImageModel instance.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw sneakyThrow(e);
        }
    }

    private GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel$Builder builder) {
        this.cachedHash = 0;
        this.image = builder.image;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, shared by all instances.
        return GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModel_PhotoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Photo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends into the image only if visit returns true for this node; a null image ends the
        // walk here.
        if (graphQLModelVisitor.visit(this) && this.image != null) {
            this.image.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The RuntimeException return type lets callers write throw sneakyThrow(e) to end the
        // branch.
        throw (E) throwable;
    }
}
