/*
 * Wraps an optional photo, which in turn holds an optional image, so the three models form a chain
 * that travels over JSON through the annotated deserializer and serializer and over Parcel through
 * nested writeParcelable and readParcelable calls. Writing this model writes the photo inside the
 * same Parcel, and reading rebuilds the photo, and with it the image, through each child's
 * CREATOR. accept walks the same chain, stopping wherever a visitor declines or a child is
 * missing.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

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
 * Wraps one nullable PhotoModel; its GraphQL type is FocusedPhoto, not Photo.
 */
@JsonDeserialize(using = GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel implements GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut, Cloneable {
    /**
     * Its creator calls the two-argument constructor, which reads the nested photo from the
     * Parcel.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel> CREATOR = new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$1();
    @JsonProperty("photo")
    @Nullable
    final GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel photo;
    /**
     * clone copies its value, but writeToParcel leaves it out, so a restored instance has flags
     * zero.
     */
    public int flags;

    /**
     * Returns the nested photo through the interface type; the result may be null.
     */
    @Override
    public final GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut$Photo getPhoto() {
        return getPhotoModel();
    }

    GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel() {
        this(new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$Builder());
    }

    @Nullable
    private GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel getPhotoModel() {
        return this.photo;
    }

    /**
     * The PhotoModel class loader lets readParcelable find the nested CREATOR; a null photo that
     * was written comes back as null.
     */
    private GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel(Parcel parcel) {
        this.flags = 0;
        // For a photo with id p and image uri u, the Parcel holds the photo entry carrying p and
        // then the image entry carrying u, and this single call reads both levels back.
        this.photo = (GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel) parcel.readParcelable(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The caller's write flags are passed down, so PhotoModel and then ImageModel receive the same
     * value.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null photo is written too and comes back as null.
        parcel.writeParcelable(this.photo, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the PhotoModel instance is shared with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$Builder builder) {
        this.flags = 0;
        // Stores the Builder's photo reference as is, so the Builder and this model point to the
        // same PhotoModel.
        this.photo = builder.photo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Reports FocusedPhoto even though the nested model reports Photo.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FocusedPhoto;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit runs first, and photo.accept runs only if it returned true and a photo exists; a
        // visitor returning true everywhere is called on this model, then the PhotoModel, then its
        // ImageModel.
        if (graphQLModelVisitor.visit(this) && this.photo != null) {
            this.photo.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
