/*
 * Holds the top-level group settings header record: an id, a name, a "__type__" object type, and
 * three nested models for the profile picture, groups, and admined groups. Jackson fills it from
 * JSON through the annotated deserializer, and it can also be built from a Builder or from a
 * Parcel through CREATOR. Parceling writes the own fields and then each nested model in a fixed
 * order that the Parcel constructor reads back in the same order. The interface getters return the
 * nested models through private typed getters. The visitor walks into the non-null children only
 * when the visitor's visit call on this model returns true. All fields are final and nullable.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModelDeserializer.class)
@JsonSerialize(using = GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel implements GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData, Cloneable {
    /**
     * Android finds this static factory by name when it rebuilds the header from a Parcel.
     */
    public static final Parcelable.Creator<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel> CREATOR;
    public int cachedFlags;
    @JsonProperty("admined_groups")
    @Nullable
    final GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel adminedGroups;
    /**
     * This field is filled from the JSON key "__type__". It is separate from getGraphQLType, which
     * returns a constant.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("groups")
    @Nullable
    final GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel groups;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("profile_picture")
    @Nullable
    final GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel profilePicture;

    static {
        CREATOR = new Parcelable.Creator<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel>() {

            @Override
            public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel createFromParcel(Parcel parcel) {
                return new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel(parcel, (byte) 0);
            }

            @Override
            public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel[] newArray(int size) {
                // The array holds nulls until the caller fills it.
                GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel[] array = new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel[size];
                return array;
            }
        };
    }

    @Override
    public final GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$ProfilePicture getProfilePicture() {
        // This widens the concrete ProfilePictureModel to its interface type, so the result is
        // null whenever no profile picture was set.
        return getProfilePictureModel();
    }

    @Override
    public final GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$Groups getGroups() {
        // Returns the concrete GroupsModel under its interface type, or null if groups is absent.
        return getGroupsModel();
    }

    @Override
    public final GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$AdminedGroups getAdminedGroups() {
        // Hands back the AdminedGroupsModel as its interface, or null when it is absent.
        return getAdminedGroupsModel();
    }

    /**
     * CREATOR calls this constructor. The marker byte is ignored and only keeps it apart from the
     * private Parcel constructor.
     */
    GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel() {
        // Every field comes from a Builder that has just been created, so each holds that
        // Builder's starting value.
        this(new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel getProfilePictureModel() {
        return this.profilePicture;
    }

    @Nullable
    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel getGroupsModel() {
        return this.groups;
    }

    @Nullable
    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel getAdminedGroupsModel() {
        return this.adminedGroups;
    }

    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel(Parcel parcel) {
        super();
        this.cachedFlags = 0;
        // The reads must run in the same order as the writes in writeToParcel: object type, id,
        // name, profile picture, groups, admined groups. Swapping any two would assign bytes to
        // the wrong field. Each nested model is read with its own class's loader, which lets the
        // CREATOR of that class be found.
        this.graphqlObjectType = ((GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader()));
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.profilePicture = ((GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel) parcel.readParcelable(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$ProfilePictureModel.class.getClassLoader()));
        this.groups = ((GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel) parcel.readParcelable(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel.class.getClassLoader()));
        this.adminedGroups = ((GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel) parcel.readParcelable(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel.class.getClassLoader()));
        return;
    }

    @Override
    public final int describeContents() {
        // Zero signals that no file descriptors are written, and the nested models also report
        // zero.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null Parcelable is written as a null marker, and readParcelable then returns null. The
        // same holds for null strings, so absent fields come back as null.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.profilePicture, flags);
        parcel.writeParcelable(this.groups, flags);
        parcel.writeParcelable(this.adminedGroups, flags);
        return;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same nested model
            // instances and strings with the original. Because the class implements Cloneable,
            // CloneNotSupportedException does not arise, and any other throwable goes out
            // unchecked through rethrow.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This copies the Builder's six values as they are, without checks, so any of them may be
     * null.
     */
    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$Builder builder) {
        super();
        this.cachedFlags = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
        this.profilePicture = builder.profilePicture;
        this.groups = builder.groups;
        this.adminedGroups = builder.adminedGroups;
        return;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the same value as getId, so a record without an id has a null primary key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // This map is shared with every other instance, because it is a static field of the
        // deserializer class.
        return GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This constant is returned whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The nested models are visited only when visit returns true, so a visitor that returns
        // false skips the whole subtree. Children are visited in a fixed order: profile picture,
        // then groups, then admined groups. graphqlObjectType, id, and name are not visited as
        // separate nodes.
        if (visitor.visit(this)) {
            if (this.profilePicture != null) {
                this.profilePicture.accept(visitor);
            }
            if (this.groups != null) {
                this.groups.accept(visitor);
            }
            if (this.adminedGroups != null) {
                this.adminedGroups.accept(visitor);
            }
        }
        return;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged and javac demands no
        // throws clause. The return type lets callers write throw rethrow(thrown) as a statement
        // that ends the method.
        throw (T) thrown;
    }
}
