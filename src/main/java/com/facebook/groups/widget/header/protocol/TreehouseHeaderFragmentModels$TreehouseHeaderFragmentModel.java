/*
 * Holds a group's header data in final fields, filled in one of three ways: from JSON through the
 * @JsonProperty keys, from a builder, or from a Parcel. writeToParcel and the Parcel constructor
 * must list the fields in the same order and with the same encodings, because a parcel carries no
 * field names. Getters return the stored values unchanged, and every reference field may be null.
 * accept walks this model and then its nested models. clone makes a shallow copy that shares those
 * nested objects.
 */
package com.facebook.groups.widget.header.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLGroupPushSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupSubscriptionLevel;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A group as its header shows it: name, description, cover photo, visibility sentence, the
 * member, pending and reported counts, and the viewer's subscription settings. Immutable; the
 * JSON form is read through the generated deserializer and the model travels as a Parcelable.
 */
@JsonDeserialize(using = TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModelDeserializer.class)
@AutoGenJsonDeserializer
public final class TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel implements TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment, Cloneable {
    /**
     * Android rebuilds the model from a parcel through this Creator, so it must read back exactly
     * what writeToParcel wrote.
     */
    public static final Parcelable.Creator<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel> CREATOR = new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$1();

    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("description")
    @Nullable
    final String description;
    @JsonProperty("visibility")
    @Nullable
    final GraphQLGroupVisibility visibility;
    /**
     * The three flags are primitives, so they are never null and cross the parcel as single bytes.
     */
    @JsonProperty("viewer_can_post")
    final boolean viewerCanPost;
    @JsonProperty("is_treehouse_enabled")
    final boolean isTreehouseEnabled;
    @JsonProperty("is_viewer_admin")
    final boolean isViewerAdmin;
    @JsonProperty("treehouseheader_cover_photo")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel treehouseheaderCoverPhoto;
    /**
     * Two cover photo fields coexist: treehouseheaderCoverPhoto backs
     * getTreehouseheaderCoverPhoto, while this one backs getCoverPhoto for the settings row
     * interface.
     */
    @JsonProperty("settings_row_cover_photo")
    @Nullable
    final GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel settingsRowCoverPhoto;
    @JsonProperty("visibility_sentence")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel visibilitySentence;
    @JsonProperty("treehouse_members")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel treehouseMembers;
    @JsonProperty("pending_stories")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel pendingStories;
    @JsonProperty("pending_members")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingMembersModel pendingMembers;
    @JsonProperty("reported_stories")
    @Nullable
    final TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel reportedStories;
    /**
     * The four subscription fields serve the settings row getters; the two list models are the
     * same types the groupsettingsrow deserializers fill.
     */
    @JsonProperty("possible_subscription_levels")
    @Nullable
    final GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel possibleSubscriptionLevels;
    @JsonProperty("viewer_subscription_level")
    @Nullable
    final GraphQLGroupSubscriptionLevel viewerSubscriptionLevel;
    @JsonProperty("possible_push_subscription_levels")
    @Nullable
    final GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel possiblePushSubscriptionLevels;
    @JsonProperty("viewer_push_subscription_level")
    @Nullable
    final GraphQLGroupPushSubscriptionLevel viewerPushSubscriptionLevel;

    /** Used by the JSON deserializer, which then sets the fields it reads. */
    private TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel() {
        // Delegating to the builder constructor means the fields start from the builder's values,
        // with id null and both flags false.
        this(new TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$Builder());
    }

    /** The builder has no id, treehouse or admin flag: a built model has none of them. */
    TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$Builder builder) {
        // id is always null on this path, so getPrimaryKey returns null for any model built from a
        // builder.
        this.id = null;
        // Builder names differ from the field names: groupName becomes name, members becomes
        // treehouseMembers, and subscriptionLevel becomes viewerSubscriptionLevel.
        this.name = builder.groupName;
        this.description = builder.groupDescription;
        this.visibility = builder.visibility;
        this.viewerCanPost = builder.viewerCanPost;
        // With both flags false, isTreehouseEnabled and shouldShowCoverUpsell always return false
        // for a built model.
        this.isTreehouseEnabled = false;
        this.isViewerAdmin = false;
        this.treehouseheaderCoverPhoto = builder.treehouseCoverPhoto;
        this.settingsRowCoverPhoto = builder.settingsCoverPhoto;
        this.visibilitySentence = builder.visibilitySentence;
        this.treehouseMembers = builder.members;
        this.pendingStories = builder.pendingStories;
        this.pendingMembers = builder.pendingMembers;
        this.reportedStories = builder.reportedStories;
        this.possibleSubscriptionLevels = builder.possibleSubscriptionLevels;
        this.viewerSubscriptionLevel = builder.subscriptionLevel;
        this.possiblePushSubscriptionLevels = builder.possiblePushSubscriptionLevels;
        this.viewerPushSubscriptionLevel = builder.pushSubscriptionLevel;
    }

    /** Reads the fields in the order writeToParcel writes them. */
    TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel(Parcel parcel, byte marker) {
        // readString returns null where writeString wrote a null, so a missing id survives the
        // round trip.
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.description = parcel.readString();
        // Enums travel through Java serialization; the cast throws ClassCastException if the
        // parcel holds another type at this position.
        this.visibility = (GraphQLGroupVisibility) parcel.readSerializable();
        // Only the byte 1 reads as true; writeToParcel writes only 1 or 0.
        this.viewerCanPost = parcel.readByte() == 1;
        this.isTreehouseEnabled = parcel.readByte() == 1;
        this.isViewerAdmin = parcel.readByte() == 1;
        // Each nested model is read with its own class's loader; a null written by writeParcelable
        // reads back as null.
        this.treehouseheaderCoverPhoto = parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel.class.getClassLoader());
        this.settingsRowCoverPhoto = parcel.readParcelable(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel.class.getClassLoader());
        this.visibilitySentence = parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel.class.getClassLoader());
        this.treehouseMembers = parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel.class.getClassLoader());
        this.pendingStories = parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel.class.getClassLoader());
        this.pendingMembers = parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingMembersModel.class.getClassLoader());
        this.reportedStories = parcel.readParcelable(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$ReportedStoriesModel.class.getClassLoader());
        this.possibleSubscriptionLevels = parcel.readParcelable(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel.class.getClassLoader());
        // viewerSubscriptionLevel sits between the two list models, the same slot writeToParcel
        // gives it.
        this.viewerSubscriptionLevel = (GraphQLGroupSubscriptionLevel) parcel.readSerializable();
        this.possiblePushSubscriptionLevels = parcel.readParcelable(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel.class.getClassLoader());
        this.viewerPushSubscriptionLevel = (GraphQLGroupPushSubscriptionLevel) parcel.readSerializable();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // To add or move a field, change this method and the Parcel constructor together. The
        // order is three strings, the visibility enum, three flag bytes, seven nested models, and
        // then each subscription list followed by its viewer level.
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeSerializable(visibility);
        // Example: a true viewerCanPost writes 1, which the Parcel constructor compares with 1 to
        // restore true.
        parcel.writeByte((byte) (viewerCanPost ? 1 : 0));
        parcel.writeByte((byte) (isTreehouseEnabled ? 1 : 0));
        parcel.writeByte((byte) (isViewerAdmin ? 1 : 0));
        parcel.writeParcelable(treehouseheaderCoverPhoto, flags);
        parcel.writeParcelable(settingsRowCoverPhoto, flags);
        parcel.writeParcelable(visibilitySentence, flags);
        parcel.writeParcelable(treehouseMembers, flags);
        parcel.writeParcelable(pendingStories, flags);
        parcel.writeParcelable(pendingMembers, flags);
        parcel.writeParcelable(reportedStories, flags);
        parcel.writeParcelable(possibleSubscriptionLevels, flags);
        parcel.writeSerializable(viewerSubscriptionLevel);
        parcel.writeParcelable(possiblePushSubscriptionLevels, flags);
        parcel.writeSerializable(viewerPushSubscriptionLevel);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    @Nullable
    public final String getName() {
        return name;
    }

    @Override
    @Nullable
    public final String getDescription() {
        return description;
    }

    @Override
    public final boolean isTreehouseEnabled() {
        return isTreehouseEnabled;
    }

    /** Only an admin can set a cover, so only an admin is invited to add one. */
    @Override
    public final boolean shouldShowCoverUpsell() {
        return isViewerAdmin;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$ReportedStories getReportedStories() {
        return reportedStories;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$PendingMembers getPendingMembers() {
        return pendingMembers;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$PendingStories getPendingStories() {
        return pendingStories;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseMembers getTreehouseMembers() {
        return treehouseMembers;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$TreehouseheaderCoverPhoto getTreehouseheaderCoverPhoto() {
        return treehouseheaderCoverPhoto;
    }

    @Override
    @Nullable
    public final TreehouseHeaderFragmentInterfaces$TreehouseHeaderFragment$VisibilitySentence getVisibilitySentence() {
        return visibilitySentence;
    }

    @Override
    @Nullable
    public final GroupSettingsRowDataInterfaces$GroupSettingsRowData$SettingsRowCoverPhoto getCoverPhoto() {
        // getCoverPhoto returns the settings row cover, not treehouseheaderCoverPhoto.
        return settingsRowCoverPhoto;
    }

    @Override
    @Nullable
    public final GraphQLGroupSubscriptionLevel getSubscriptionLevel() {
        return viewerSubscriptionLevel;
    }

    @Override
    @Nullable
    public final GraphQLGroupPushSubscriptionLevel getPushSubscriptionLevel() {
        return viewerPushSubscriptionLevel;
    }

    @Override
    @Nullable
    public final GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossiblePushSubscriptionLevels getPossiblePushSubscriptionLevels() {
        return possiblePushSubscriptionLevels;
    }

    @Override
    @Nullable
    public final GroupSettingsRowDataInterfaces$GroupSubscriptionData$PossibleSubscriptionLevels getPossibleSubscriptionLevels() {
        return possibleSubscriptionLevels;
    }

    /** The group's id keys the model in the cache. */
    @Override
    @Nullable
    public final String getPrimaryKey() {
        // Null for every model built from a builder, because that constructor leaves id null.
        return id;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Group, whatever the fields hold.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The field map lives on the deserializer class named in @JsonDeserialize, not on this
        // model.
        return TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    /** Nested models are visited when the visitor descends; missing ones are skipped. */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // When visit returns false, the nested models are skipped entirely.
        if (visitor.visit(this)) {
            // Children are visited in this fixed order, cover photos first and subscription lists
            // last; a nested field added to the model is walked only if it is listed here.
            GraphQLVisitableModel[] children = {treehouseheaderCoverPhoto, settingsRowCoverPhoto, visibilitySentence,
                treehouseMembers, pendingStories, pendingMembers, reportedStories,
                possibleSubscriptionLevels, possiblePushSubscriptionLevels};
            for (GraphQLVisitableModel child : children) {
                if (child != null) {
                    child.accept(visitor);
                }
            }
        }
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the field values, so the copy shares its nested models and
            // strings with the original, and the final fields need no reassignment.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot be reached while the class implements Cloneable; the AssertionError
            // marks that assumption.
            throw new AssertionError(e);
        }
    }
}
