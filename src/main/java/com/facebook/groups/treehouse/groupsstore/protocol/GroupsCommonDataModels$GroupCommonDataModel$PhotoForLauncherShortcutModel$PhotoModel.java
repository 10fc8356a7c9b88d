/*
 * Holds a photo's id and a nested ImageModel as an immutable GraphQL Photo model. It is built from
 * a Builder, rebuilt from a Parcel, or read and written as JSON through the annotated classes.
 * writeToParcel emits the id and then the image as a nested Parcelable, and the Parcel constructor
 * reads them back in that same order using ImageModel's class loader. accept walks into the image
 * only when the visitor asks to continue, which gives a depth-first traversal of this small tree.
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

@JsonDeserialize(using = GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModel_PhotoModelDeserializer.class)
@JsonSerialize(using = GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModel_PhotoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel implements GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut$Photo, Cloneable {
    /**
     * Android uses CREATOR to reconstruct PhotoModel instances from a Parcel, including when a
     * PhotoModel is nested in another Parcelable.
     */
    public static final Parcelable.Creator<GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel> CREATOR = new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$1();
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("image")
    @Nullable
    final GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel image;
    /**
     * Every constructor leaves this at 0 (the no-arg and byte constructors delegate to ones that
     * set it); it stays public and mutable.
     */
    public int flags;

    /**
     * Returns the same concrete ImageModel held in the field, typed as the interface, so callers
     * see null when no image was set.
     */
    @Override
    public final GroupsCommonDataInterfaces$GroupCommonData$PhotoForLauncherShortcut$Photo$Image getImage() {
        return getImageModel();
    }

    /**
     * The byte argument is unused; it only separates this package-visible overload from the
     * private Parcel constructor.
     */
    GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Delegates to the Builder constructor, so a new Builder's id and image become the fields.
     */
    private GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel() {
        this(new GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$Builder());
    }

    @Nullable
    private GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel getImageModel() {
        return this.image;
    }

    private GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel(Parcel parcel) {
        this.flags = 0;
        this.id = parcel.readString();
        // The class loader lets readParcelable resolve the ImageModel class written by
        // writeParcelable; a null image written on the other side reads back as null.
        this.image = (GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel) parcel.readParcelable(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        // Passing the incoming flags on lets the nested ImageModel write itself under the same
        // parcel flags.
        parcel.writeParcelable(this.image, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same ImageModel instance, so nothing in the image
            // tree is duplicated.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$Builder builder) {
        this.flags = 0;
        this.id = builder.id;
        this.image = builder.image;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The photo id is the primary key and is null when absent.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static field map, shared by every instance.
        return GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModel_PhotoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Photo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false result from visit skips the image subtree, and a null image is never visited.
        if (graphQLModelVisitor.visit(this) && this.image != null) {
            this.image.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this throws the original throwable unchanged; the return type exists
        // only so callers can write "throw".
        throw (T) thrown;
    }
}
