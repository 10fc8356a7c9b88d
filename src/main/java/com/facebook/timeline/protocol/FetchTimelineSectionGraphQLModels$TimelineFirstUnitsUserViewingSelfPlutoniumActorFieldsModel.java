/*
 * Represents an actor result with seven nullable fields: an object type, the featured
 * about-profiles and featured-friends connections, a recent photo, a tagged media set, a first
 * section and a section list. Instances come from JSON through the annotated deserializer, from a
 * Parcel through CREATOR, or from the mutable builder, whose fields the builder constructor copies
 * one by one. The Parcel constructor and writeToParcel must agree on one field order, with
 * graphqlObjectType first and timelineSections last. accept sends a visitor through the six model
 * children, and clone returns a shallow copy.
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
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel implements FetchTimelineHeaderGraphQLInterfaces$TimelineBasicNavtileUserFields, FetchTimelineSectionGraphQLInterfaces$TimelineFirstSection, FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserViewingSelfPlutoniumActorFields, FetchTimelineSectionListGraphQLInterfaces$TimelineSectionList, Cloneable {
    /**
     * Android calls createFromParcel to rebuild an instance that writeToParcel wrote; newArray
     * returns an array of the given length filled with nulls.
     */
    public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel>() {
        public final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel(parcel);
        }

        public final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel[] newArray(int i) {
            return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel[i];
        }
    };
    public int cachedHashCode = 0;
    /**
     * Serialized under the JSON name __type__. It is parcelled, but accept does not visit it.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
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
    @JsonProperty("first_section")
    @Nullable
    final GraphQLTimelineSectionsConnection firstSection;
    @JsonProperty("timeline_sections")
    @Nullable
    final FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel timelineSections;

    /**
     * The byte argument is ignored; this package-visible overload exposes the private Parcel
     * constructor within the package.
     */
    FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel() {
        // A fresh builder leaves all seven public fields null, so this produces a model in which
        // every field is null.
        this(new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel$Builder());
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel(Parcel parcel) {
        // Each read must match the write at the same position in writeToParcel. Reading these
        // seven in a different order would fail a cast or put a value into the wrong field. A
        // field written as null reads back as null.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.featuredAboutProfiles = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel.class.getClassLoader());
        this.featuredFriends = (FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel.class.getClassLoader());
        this.recentPhoto = (FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel.class.getClassLoader());
        this.taggedMediaset = (GraphQLMediaSet) parcel.readParcelable(GraphQLMediaSet.class.getClassLoader());
        this.firstSection = (GraphQLTimelineSectionsConnection) parcel.readParcelable(GraphQLTimelineSectionsConnection.class.getClassLoader());
        this.timelineSections = (FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel) parcel.readParcelable(FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Zero means that no file descriptors are flagged in the parcelled contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This order is the contract with the Parcel constructor. A new field must be added at the
        // same position in both places.
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.featuredAboutProfiles, i);
        parcel.writeParcelable(this.featuredFriends, i);
        parcel.writeParcelable(this.recentPhoto, i);
        parcel.writeParcelable(this.taggedMediaset, i);
        parcel.writeParcelable(this.firstSection, i);
        parcel.writeParcelable(this.timelineSections, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies references, so the clone shares all six child models and the
            // object type with the original.
            return super.clone();
        } catch (Throwable thrown) {
            // rethrow is typed to return RuntimeException only so that this throw compiles; the
            // caught throwable itself propagates.
            throw rethrow(thrown);
        }
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel$Builder builder) {
        // Copies references, so changing a builder field afterwards does not affect this model,
        // but the child objects are shared with the builder.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.featuredAboutProfiles = builder.featuredAboutProfiles;
        this.featuredFriends = builder.featuredFriends;
        this.recentPhoto = builder.recentPhoto;
        this.taggedMediaset = builder.taggedMediaset;
        this.firstSection = builder.firstSection;
        this.timelineSections = builder.timelineSections;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a single static map that every instance shares.
        return FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Actor, regardless of which fields are set.
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit returns false, the whole subtree is skipped. Otherwise each non-null child from
        // featuredAboutProfiles to timelineSections is visited in turn, leaving out
        // graphqlObjectType. For example, with only recentPhoto and firstSection set, the visitor
        // sees this node, then recentPhoto, then firstSection.
        if (graphQLModelVisitor.visit(this)) {
            if (this.featuredAboutProfiles != null) {
                this.featuredAboutProfiles.acceptVisitor(graphQLModelVisitor);
            }
            if (this.featuredFriends != null) {
                this.featuredFriends.acceptVisitor(graphQLModelVisitor);
            }
            if (this.recentPhoto != null) {
                this.recentPhoto.acceptVisitor(graphQLModelVisitor);
            }
            if (this.taggedMediaset != null) {
                this.taggedMediaset.acceptVisitor(graphQLModelVisitor);
            }
            if (this.firstSection != null) {
                this.firstSection.acceptVisitor(graphQLModelVisitor);
            }
            if (this.timelineSections != null) {
                this.timelineSections.acceptVisitor(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the same throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
