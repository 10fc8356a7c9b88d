/*
 * Holds one suggested activity's three optional text fields: the present participle, the prompt
 * and the legacy API id. An instance is filled in one of three ways: by the annotated JSON
 * deserializer, from a Builder, or from a Parcel through CREATOR. The parcel read and write
 * methods must handle the three strings in the same order. A visitor passed to accept sees only
 * this object, because it holds no child models.
 */
package com.facebook.places.graphql;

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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel implements PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities$Edges$Node$TaggableActivity, Cloneable {
    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances. The creator
     * reaches the (Parcel, byte) constructor, which passes straight through to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel> CREATOR = new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel$1();
    public int cachedHashCode = 0;
    /**
     * Every field is final and may be null, since a JSON key that is absent, or a null written to
     * a parcel, leaves it unset.
     */
    @JsonProperty("present_participle")
    @Nullable
    final String presentParticiple;
    @JsonProperty("prompt")
    @Nullable
    final String prompt;
    @JsonProperty("legacy_api_id")
    @Nullable
    final String legacyApiId;

    // Used by the parcel creator.
    PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds an instance from a fresh Builder, so every field starts out as whatever a new Builder
     * holds.
     */
    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel() {
        this(new PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel$Builder());
    }

    @Override
    @Nullable
    public final String getPresentParticiple() {
        return this.presentParticiple;
    }

    @Override
    @Nullable
    public final String getPrompt() {
        return this.prompt;
    }

    @Override
    @Nullable
    public final String getLegacyApiId() {
        return this.legacyApiId;
    }

    /**
     * Reads the strings in the same order writeToParcel writes them. If the order or count changes
     * on one side only, values land in the wrong fields, for example prompt would receive the
     * present participle.
     */
    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel(Parcel parcel) {
        this.presentParticiple = parcel.readString();
        this.prompt = parcel.readString();
        this.legacyApiId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes presentParticiple, then prompt, then legacyApiId; writeString accepts null, and the
     * constructor above reads it back as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.presentParticiple);
        parcel.writeString(this.prompt);
        parcel.writeString(this.legacyApiId);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy. The final String fields are shared, which does
            // not matter because strings are immutable.
            return super.clone();
        } catch (Throwable undeclared) {
            // Routing through rethrow lets a checked CloneNotSupportedException escape without a
            // throws clause; the throw keyword only satisfies the compiler, since rethrow never
            // returns.
            throw rethrow(undeclared);
        }
    }

    /**
     * Copies the builder's three values as they are, with no null replacement, so a builder field
     * left unset gives null from the matching getter.
     */
    private PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel(PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel$NodeModel$TaggableActivityModel$Builder placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModel_Builder) {
        this.presentParticiple = placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModel_Builder.presentParticiple;
        this.prompt = placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModel_Builder.prompt;
        this.legacyApiId = placesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModel_Builder.legacyApiId;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The field mapping table lives on the generated deserializer, so all instances of this
        // model share one map.
        return PlacesGraphQLModels_CheckinPlaceModel_SuggestedTaggableActivitiesModel_EdgesModel_NodeModel_TaggableActivityModelDeserializer.FIELD_MAPPINGS;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TaggableActivity;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // This model has no child models, so the visitor's boolean result is ignored and the walk
        // ends here.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
