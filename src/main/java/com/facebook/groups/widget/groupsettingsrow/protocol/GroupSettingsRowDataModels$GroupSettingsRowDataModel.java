/*
 * Holds one group's row data as an immutable model: its id and name, the viewer's subscription and
 * push subscription levels, the lists of possible levels and a cover photo. It can be built from a
 * Builder, read from or written to an Android Parcel, or handled by the annotated JSON serializer
 * and deserializer. The public interface getters return the nested models through private typed
 * getters, and accept walks the three nested models once the visitor accepts this one. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them. cacheVersion is
 * the only field that is not final, and it is never parcelled.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupSettingsRowDataModels_GroupSettingsRowDataModelDeserializer.class)
@JsonSerialize(using = GroupSettingsRowDataModels_GroupSettingsRowDataModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsRowDataModels$GroupSettingsRowDataModel implements GroupSettingsRowDataInterfaces$GroupSettingsRowData, GroupSettingsRowDataInterfaces$GroupSubscriptionData, Cloneable {
    /**
     * Android finds the parcel creator by the name CREATOR, so it must stay public and static for
     * unparcelling to work.
     */
    public static final Parcelable.Creator<GroupSettingsRowDataModels$GroupSettingsRowDataModel> CREATOR = new GroupSettingsRowDataModels$GroupSettingsRowDataModel$1();
    /**
     * Both constructors set this to 0 and writeToParcel leaves it out, so a parcel round trip
     * resets it to 0 whatever it held before; clone copies its current value.
     */
    public int cacheVersion;
    @JsonProperty("possible_subscription_levels")
    @Nullable
    final GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel possibleSubscriptionLevels;
    @JsonProperty("possible_push_subscription_levels")
    @Nullable
    final GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel possiblePushSubscriptionLevels;
    @JsonProperty("settings_row_cover_photo")
    @Nullable
    final GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel settingsRowCoverPhoto;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("viewer_subscription_level")
    @Nullable
    final GraphQLGroupSubscriptionLevel viewerSubscriptionLevel;
    @JsonProperty("viewer_push_subscription_level")
    @Nullable
    final GraphQLGroupPushSubscriptionLevel viewerPushSubscriptionLevel;

    /**
     * These interface getters return the same instance held in the field, or null when the field
     * is null, through the private typed getters.
     */
    @Override
    public final GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto getCoverPhoto() {
        return getSettingsRowCoverPhotoModel();
    }

    @Override
    public final GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels getPossiblePushSubscriptionLevels() {
        return getPossiblePushSubscriptionLevelsModel();
    }

    @Override
    public final GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels getPossibleSubscriptionLevels() {
        return getPossibleSubscriptionLevelsModel();
    }

    /**
     * Package-visible so the creator can reach the private Parcel constructor; the byte is ignored
     * and only sets this overload apart.
     */
    GroupSettingsRowDataModels$GroupSettingsRowDataModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Goes through the Builder constructor with a fresh builder, so an instance made with no
     * arguments gets its fields exactly as that path sets them.
     */
    private GroupSettingsRowDataModels$GroupSettingsRowDataModel() {
        this(new GroupSettingsRowDataModels$GroupSettingsRowDataModel$Builder());
    }

    @Nullable
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel getPossibleSubscriptionLevelsModel() {
        return this.possibleSubscriptionLevels;
    }

    @Nullable
    private GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel getPossiblePushSubscriptionLevelsModel() {
        return this.possiblePushSubscriptionLevels;
    }

    @Nullable
    private GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel getSettingsRowCoverPhotoModel() {
        return this.settingsRowCoverPhoto;
    }

    /**
     * The interface reads the id under getName.
     */
    @Override
    @Nullable
    public final String getName() {
        return this.id;
    }

    /**
     * The interface reads the name under getDescription.
     */
    @Override
    @Nullable
    public final String getDescription() {
        return this.name;
    }

    @Override
    @Nullable
    public final GraphQLGroupSubscriptionLevel getSubscriptionLevel() {
        return this.viewerSubscriptionLevel;
    }

    @Override
    @Nullable
    public final GraphQLGroupPushSubscriptionLevel getPushSubscriptionLevel() {
        return this.viewerPushSubscriptionLevel;
    }

    private GroupSettingsRowDataModels$GroupSettingsRowDataModel(Parcel parcel) {
        // The read order must match writeToParcel: the three nested models, then id and name as
        // strings, then the two enums as serializables. Swapping any two steps would misalign the
        // data or cast the wrong value.
        this.cacheVersion = 0;
        // readParcelable uses the nested model's class loader to find its CREATOR, and a null
        // written by writeParcelable reads back as null.
        this.possibleSubscriptionLevels = (GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel) parcel.readParcelable(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel.class.getClassLoader());
        this.possiblePushSubscriptionLevels = (GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel) parcel.readParcelable(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel.class.getClassLoader());
        this.settingsRowCoverPhoto = (GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel) parcel.readParcelable(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
        // The enums travel as Serializable, so the cast restores the enum constant, and a null
        // level comes back as null.
        this.viewerSubscriptionLevel = (GraphQLGroupSubscriptionLevel) parcel.readSerializable();
        this.viewerPushSubscriptionLevel = (GraphQLGroupPushSubscriptionLevel) parcel.readSerializable();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null nested model is written as a null marker that the Parcel constructor reads back
        // as null, so optional fields survive the round trip.
        parcel.writeParcelable(this.possibleSubscriptionLevels, flags);
        parcel.writeParcelable(this.possiblePushSubscriptionLevels, flags);
        parcel.writeParcelable(this.settingsRowCoverPhoto, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeSerializable(this.viewerSubscriptionLevel);
        parcel.writeSerializable(this.viewerPushSubscriptionLevel);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            // rethrow always throws, so this throw is never reached; it is there so that no path
            // leaves the method without a value.
            throw rethrow(e);
        }
    }

    /**
     * Copies the Builder's fields; nothing here substitutes a default for a null.
     */
    private GroupSettingsRowDataModels$GroupSettingsRowDataModel(GroupSettingsRowDataModels$GroupSettingsRowDataModel$Builder builder) {
        // The builder's subscriptionLevel and pushSubscriptionLevel go into the viewer fields.
        this.cacheVersion = 0;
        this.possibleSubscriptionLevels = builder.possibleSubscriptionLevels;
        this.possiblePushSubscriptionLevels = builder.possiblePushSubscriptionLevels;
        this.settingsRowCoverPhoto = builder.settingsRowCoverPhoto;
        this.id = builder.id;
        this.name = builder.name;
        this.viewerSubscriptionLevel = builder.subscriptionLevel;
        this.viewerPushSubscriptionLevel = builder.pushSubscriptionLevel;
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GroupSettingsRowDataModels_GroupSettingsRowDataModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only when visit returns true for this model, in this order:
        // possibleSubscriptionLevels, possiblePushSubscriptionLevels, settingsRowCoverPhoto. Null
        // children are skipped.
        if (visitor.visit(this)) {
            if (this.possibleSubscriptionLevels != null) {
                this.possibleSubscriptionLevels.accept(visitor);
            }
            if (this.possiblePushSubscriptionLevels != null) {
                this.possiblePushSubscriptionLevels.accept(visitor);
            }
            if (this.settingsRowCoverPhoto != null) {
                this.settingsRowCoverPhoto.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased at run time, so the cast does nothing and the original throwable
        // leaves as is, even a checked exception that clone does not declare.
        throw (T) thrown;
    }
}
