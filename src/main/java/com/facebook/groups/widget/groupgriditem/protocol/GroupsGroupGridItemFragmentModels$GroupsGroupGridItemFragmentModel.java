/*
 * Models a group shown as a grid item: its id and name plus nested feed and cover photo models,
 * each of which may be null. Like the cover photo model, it moves through generated JSON code,
 * Android Parcels and GraphQL visitors. The Parcel layout is id, name, groupFeed and then
 * groupItemCoverPhoto, and the constructor and writeToParcel must keep that order. The id also
 * serves as the primary key and the name is also returned as the description. A visitor that
 * accepts the node descends into the feed first and then the cover photo.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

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

@JsonDeserialize(using = GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModelDeserializer.class) @JsonSerialize(using = GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel implements GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment, Cloneable {
    /**
     * Rebuilds instances for Android's Parcelable mechanism through the byte-tagged constructor,
     * which forwards to the private Parcel constructor.
     */
    public static final Parcelable.Creator<GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel> CREATOR = new Parcelable.Creator<GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel>() {
        @Override
        public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel createFromParcel(Parcel parcel) {
            return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel(parcel, (byte) 0);
        }

        @Override
        public GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel[] newArray(int size) {
            return new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel[size];
        }
    };
    /**
     * Not read here, not parcelled and not set by the Builder constructor; a parcelled copy starts
     * at 0 while clone keeps its current value.
     */
    public int flags = 0;
    /**
     * Also returned by getPrimaryKey, so a null id gives a null key.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * Nested feed model; null when the response omits group_feed, and accept and the Parcel round
     * trip both tolerate that.
     */
    @JsonProperty("group_feed")
    @Nullable
    final GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel groupFeed;
    /**
     * Exposed through the interface as getCoverPhoto2; may be null.
     */
    @JsonProperty("group_item_cover_photo")
    @Nullable
    final GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel groupItemCoverPhoto;

    @Override
    public final GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupItemCoverPhoto getCoverPhoto2() {
        return getGroupItemCoverPhotoModel();
    }

    @Override
    public final GroupsGroupGridItemFragmentInterfaces$GroupsGroupGridItemFragment$GroupFeed getGroupFeed() {
        return getGroupFeedModel();
    }

    /**
     * The byte argument is ignored; it only keeps this signature apart from the private Parcel
     * constructor.
     */
    GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel() {
        this(new GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return id;
    }

    @Override
    @Nullable
    public final String getName() {
        return name;
    }

    /**
     * The interface reads the name under getDescription too, as the settings row models do.
     */
    @Override
    @Nullable
    public final String getDescription() {
        return name;
    }

    @Nullable
    private GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel getGroupFeedModel() {
        return groupFeed;
    }

    @Nullable
    private GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel getGroupItemCoverPhotoModel() {
        return groupItemCoverPhoto;
    }

    private GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel(Parcel parcel) {
        // Reads two strings and then two parcelables, mirroring writeToParcel; for example, id
        // "7", a null name, no feed and a cover photo C are written as "7", null, a null marker
        // and C, and read back the same. Reordering either side shifts every later field.
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.groupFeed = (GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel) parcel.readParcelable(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel.class.getClassLoader());
        this.groupItemCoverPhoto = (GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel) parcel.readParcelable(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the contract that the Parcel constructor reads back.
        parcel.writeString(id);
        parcel.writeString(name);
        // Passing flags on means the nested models are parcelled under the caller's flags.
        parcel.writeParcelable(groupFeed, flags);
        parcel.writeParcelable(groupItemCoverPhoto, flags);
    }

    @Override
    public final Object clone() {
        // Shallow copy: the clone shares the feed and cover photo instances with the original.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$Builder builder) {
        // Copies references from the Builder, so nested models are shared rather than duplicated.
        this.id = builder.id;
        this.name = builder.name;
        this.groupFeed = builder.groupFeed;
        this.groupItemCoverPhoto = builder.groupItemCoverPhoto;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id doubles as the primary key, so two models with the same id share a key.
        return id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns one static map held by the generated deserializer.
        return GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports Group, whatever the fields contain.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false neither child is visited; otherwise the feed is visited before
        // the cover photo, and null children are skipped.
        if (visitor.visit(this)) {
            if (groupFeed != null) {
                groupFeed.accept(visitor);
            }
            if (groupItemCoverPhoto != null) {
                groupItemCoverPhoto.accept(visitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the throwable escapes unchanged and the method never
        // returns.
        throw (T) thrown;
    }
}
