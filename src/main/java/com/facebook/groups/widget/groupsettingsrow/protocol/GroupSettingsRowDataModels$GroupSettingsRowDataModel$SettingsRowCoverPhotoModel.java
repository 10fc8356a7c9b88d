/*
 * Immutable root of a three-level model chain for a group row's cover photo: this node holds a
 * nullable PhotoModel, which holds a nullable ImageModel carrying the URI. Each level builds from
 * a builder, from JSON through its generated serializer pair, or from a Parcel, and writes its
 * child as a nested Parcelable, so parceling this node carries the whole chain. A visitor walks
 * the chain top down, stopping when visit returns false or a child is null.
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

@JsonDeserialize(using = GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModelDeserializer.class)
@JsonSerialize(using = GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel implements GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto, Cloneable {
    /**
     * Assigned in the static block; it calls the (Parcel, byte) constructor.
     */
    public static final Parcelable.Creator<GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel> CREATOR;
    public int cachedHash;
    /**
     * Bound to the JSON key photo; may be null.
     */
    @JsonProperty("photo")
    @Nullable
    final GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel photo;

    /**
     * The byte only selects this package-private overload so the creator can reach the private
     * Parcel constructor.
     */
    GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    static {
        CREATOR = new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$1();
    }

    /**
     * Builds from a fresh Builder, copying its photo as is.
     */
    private GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel() {
        this(new GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$Builder());
    }

    @Override
    public final GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto$Photo getPhoto() {
        return getPhotoModel();
    }

    @Nullable
    public final GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel getPhotoModel() {
        return this.photo;
    }

    private GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel(Parcel parcel) {
        this.cachedHash = 0;
        // Reads what writeToParcel wrote: a class name then the photo, whose own read in turn
        // rebuilds its image; null round-trips as null.
        this.photo = (GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel) parcel.readParcelable(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writing the photo also writes its image, since PhotoModel.writeToParcel writes its child
        // the same way.
        parcel.writeParcelable(this.photo, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the nested PhotoModel and its ImageModel are shared, not copied.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw sneakyThrow(e);
        }
    }

    private GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$Builder builder) {
        this.cachedHash = 0;
        this.photo = builder.photo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reported as FocusedPhoto, while the nested photo reports Photo.
        return GraphQLObjectType$ObjectType.FocusedPhoto;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visits this node first, then hands the visitor to the photo, which repeats the same
        // check for its image.
        if (graphQLModelVisitor.visit(this) && this.photo != null) {
            this.photo.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
