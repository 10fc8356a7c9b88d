/*
 * Holds a fixed set of eight nullable references describing a user's timeline, from a type tag
 * through sections, header pieces, tagged media and requestable fields, and moves them between
 * three forms. JSON goes through the generated deserializer and serializer named in the
 * annotations, Android IPC goes through CREATOR and the Parcel constructor, and GraphQL traversal
 * goes through accept. The Parcel path depends on writeToParcel and the Parcel constructor
 * handling fields in the same order. Apart from the public mutable state counter, every field is
 * final and set once by a constructor.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLMediaSet;
import com.facebook.graphql.model.GraphQLTimelineSectionsConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Immutable GraphQL model of a User carrying the type tag, sections, featured profiles and
 * friends, recent photo, tagged media set and requestable fields.
 */
@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserPlutoniumFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserPlutoniumFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel implements FetchTimelineHeaderGraphQLInterfaces$TimelineBasicNavtileUserFields, FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserFields, FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserPlutoniumFields, FetchTimelineSectionGraphQLInterfaces$TimelineRequestableFieldsSet, Cloneable {
    /**
     * Rebuilds instances through the (Parcel, byte) constructor.
     */
    public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel> CREATOR = new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel$1();
    /**
     * Not parceled or copied from the Builder, so it starts at 0 on every new or unparceled
     * instance.
     */
    public int state = 0;
    /**
     * Holds the "__type__" value, and it is first in the parcel order, so a read and write
     * mismatch here would shift every field after it.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("first_section")
    @Nullable
    final GraphQLTimelineSectionsConnection firstSection;
    @JsonProperty("timeline_sections")
    @Nullable
    final FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel timelineSections;
    @JsonProperty("featured_about_profiles")
    @Nullable
    final FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel featuredAboutProfiles;
    @JsonProperty("featured_friends")
    @Nullable
    final FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel featuredFriends;
    @JsonProperty("recent_photo")
    @Nullable
    final FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel recentPhoto;
    @JsonProperty("tagged_mediaset")
    @Nullable
    final GraphQLMediaSet taggedMediaset;
    /**
     * Last in both the parcel order and the visit order, so a new field appended to writeToParcel
     * must also be appended after this read in the Parcel constructor.
     */
    @JsonProperty("requestable_fields")
    @Nullable
    final ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel requestableFields;

    @Override
    public final int describeContents() {
        // Zero reports no CONTENTS_FILE_DESCRIPTOR bit for this object itself.
        return 0;
    }

    /**
     * Eight fields are written in a fixed order that must match the Parcel constructor one for
     * one; adding a field means updating both in the same position.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeParcelable writes a null marker for a null field, and readParcelable turns it back
        // into null, so a missing value still takes its slot and later fields stay aligned.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.firstSection, i);
        parcel.writeParcelable(this.timelineSections, i);
        parcel.writeParcelable(this.featuredAboutProfiles, i);
        parcel.writeParcelable(this.featuredFriends, i);
        parcel.writeParcelable(this.recentPhoto, i);
        parcel.writeParcelable(this.taggedMediaset, i);
        parcel.writeParcelable(this.requestableFields, i);
    }

    /**
     * Shallow copy; the child models and the type tag are shared with the original.
     */
    @Override
    public final Object clone() {
        try {
            // Object.clone succeeds because the class implements Cloneable; the catch exists only
            // because Object.clone declares a checked exception.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * CREATOR reaches the private Parcel constructor through this package-private overload; b is
     * never read.
     */
    FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Mirror of writeToParcel's order; each read uses the field type's class loader so that nested
     * Parcelables resolve.
     */
    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel(Parcel parcel) {
        // Each read passes the expected type's class loader so readParcelable can find that type's
        // CREATOR; the cast then fails with ClassCastException if the stream is out of order.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.firstSection = (GraphQLTimelineSectionsConnection) parcel.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
        this.timelineSections = (FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel) parcel.readParcelable(FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel.class.getClassLoader());
        // Fourth slot, matching the fourth write; for example, if featuredFriends were written
        // before featuredAboutProfiles, this cast would receive a featured-friends model and
        // throw.
        this.featuredAboutProfiles = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel.class.getClassLoader());
        this.featuredFriends = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel.class.getClassLoader());
        this.recentPhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel.class.getClassLoader());
        this.taggedMediaset = (GraphQLMediaSet) parcel.readParcelable(GraphQLMediaSet.class.getClassLoader());
        this.requestableFields = (ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel) parcel.readParcelable(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel.class.getClassLoader());
    }

    /**
     * Empty Builder, so every field starts null, including the type tag.
     */
    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel() {
        // A model built this way still reports User from getGraphQLType, and accept on it calls
        // visit only on this node because every child is null.
        this(new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel$Builder());
    }

    /**
     * Copies the eight references from the Builder; reassigning a Builder field afterwards does
     * not change this instance, but the referenced child objects are shared; state is not taken
     * from the Builder.
     */
    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.firstSection = builder.firstSection;
        this.timelineSections = builder.timelineSections;
        this.featuredAboutProfiles = builder.featuredAboutProfiles;
        this.featuredFriends = builder.featuredFriends;
        this.recentPhoto = builder.recentPhoto;
        this.taggedMediaset = builder.taggedMediaset;
        this.requestableFields = builder.requestableFields;
    }

    /**
     * Static map from the deserializer, shared across all instances.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Lets generic code look up JSON field metadata by GraphQL field name without this
        // instance holding any per-instance map.
        return FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserPlutoniumFieldsModelDeserializer.jsonFieldMap;
    }

    /**
     * Always reports User, whatever graphqlObjectType holds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    /**
     * Visits seven child fields in declaration order once visit(this) returns true.
     * graphqlObjectType is parceled but never visited.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit(this) returns false, the whole subtree is skipped; for example, with
        // featuredFriends and recentPhoto null and a true return, the visitor sees this,
        // firstSection, timelineSections, featuredAboutProfiles, taggedMediaset and
        // requestableFields, in that order, each only when non-null.
        if (graphQLModelVisitor.visit(this)) {
            if (this.firstSection != null) {
                this.firstSection.accept(graphQLModelVisitor);
            }
            if (this.timelineSections != null) {
                this.timelineSections.accept(graphQLModelVisitor);
            }
            if (this.featuredAboutProfiles != null) {
                this.featuredAboutProfiles.accept(graphQLModelVisitor);
            }
            if (this.featuredFriends != null) {
                this.featuredFriends.accept(graphQLModelVisitor);
            }
            if (this.recentPhoto != null) {
                this.recentPhoto.accept(graphQLModelVisitor);
            }
            // A null taggedMediaset is skipped, and traversal goes on to requestableFields.
            if (this.taggedMediaset != null) {
                this.taggedMediaset.accept(graphQLModelVisitor);
            }
            if (this.requestableFields != null) {
                this.requestableFields.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows checked throwables unchecked through generic erasure; it never returns
        // normally.
        throw (T) thrown;
    }
}
