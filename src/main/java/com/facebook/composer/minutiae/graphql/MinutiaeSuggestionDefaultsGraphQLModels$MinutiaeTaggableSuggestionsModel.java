/*
 * Holds one suggested taggable activity edge as an immutable value: display name, tracking string,
 * suggestion mechanisms, custom icon suggestions, a nested node and a subtext. Instances are made
 * either from a builder or from a Parcel through CREATOR. writeToParcel writes the fields in the
 * same order the Parcel constructor reads them, so the two must change together. accept lets a
 * GraphQL visitor walk down into the icon models, the node and the subtext, and clone gives a
 * shallow copy that shares those nested objects.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLTaggableActivitySuggestionMechanism;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModelDeserializer.class)
@JsonSerialize(using = MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel implements MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions, Cloneable {
    public static final Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel> CREATOR = new Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel>() {
        public final MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel createFromParcel(Parcel parcel) {
            return new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel(parcel);
        }

        public final MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel[] newArray(int i) {
            return new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel[i];
        }
    };
    /**
     * Public and mutable; every constructor sets it to 0, and clone copies whatever value it holds
     * at the time.
     */
    public int cachedHashCode;
    @JsonProperty("display_name")
    @Nullable
    final String displayName;
    @JsonProperty("custom_icon_suggestions")
    @Nullable
    final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> customIconSuggestions;
    @JsonProperty("node")
    @Nullable
    final MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel node;
    @JsonProperty("subtext")
    @Nullable
    final MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel subtext;
    @JsonProperty("suggestion_mechanisms")
    @Nullable
    final ImmutableList<GraphQLTaggableActivitySuggestionMechanism> suggestionMechanisms;
    @JsonProperty("tracking")
    @Nullable
    final String tracking;

    /**
     * Delegates to a fresh builder, so if that builder leaves its lists null the checks below
     * still turn them into empty lists.
     */
    private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel() {
        this(new MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$Builder());
    }

    private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$Builder builder) {
        this.cachedHashCode = 0;
        this.displayName = builder.displayName;
        // A null list from the builder becomes an empty ImmutableList, so a builder-made model
        // never holds a null list; displayName, tracking, node and subtext keep null as given.
        if (builder.suggestionMechanisms == null) {
            this.suggestionMechanisms = ImmutableList.of();
        } else {
            this.suggestionMechanisms = builder.suggestionMechanisms;
        }
        this.tracking = builder.tracking;
        if (builder.customIconSuggestions == null) {
            this.customIconSuggestions = ImmutableList.of();
        } else {
            this.customIconSuggestions = builder.customIconSuggestions;
        }
        this.node = builder.node;
        this.subtext = builder.subtext;
    }

    /**
     * Reads in exactly the order writeToParcel writes: displayName, suggestionMechanisms,
     * tracking, customIconSuggestions, node, subtext; reordering one side alone misreads every
     * later field. Each list and nested model uses its element class's loader so those objects can
     * be recreated.
     */
    private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        this.displayName = parcel.readString();
        this.suggestionMechanisms = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLTaggableActivitySuggestionMechanism.class.getClassLoader()));
        this.tracking = parcel.readString();
        this.customIconSuggestions = ImmutableListHelper.toImmutableList(parcel.readArrayList(MinutiaeDefaultsGraphQLModels$MinutiaeIconModel.class.getClassLoader()));
        this.node = (MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel) parcel.readParcelable(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel.class.getClassLoader());
        this.subtext = (MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel) parcel.readParcelable(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel.class.getClassLoader());
    }

    @Override
    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    @Nonnull
    public final ImmutableList<GraphQLTaggableActivitySuggestionMechanism> getSuggestionMechanisms() {
        // Falls back to an empty list whenever the field is null, so callers can iterate without a
        // null check, as the @Nonnull contract promises.
        if (this.suggestionMechanisms == null) {
            return ImmutableList.of();
        }
        return this.suggestionMechanisms;
    }

    @Override
    @Nonnull
    public final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> getCustomIconSuggestions() {
        if (this.customIconSuggestions == null) {
            return ImmutableList.of();
        }
        return this.customIconSuggestions;
    }

    /**
     * Returns the concrete NodeModel under the interface type, and may return null when no node
     * was set.
     */
    @Override
    public final MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Node getNode() {
        return getNodeModel();
    }

    @Override
    public final MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions$Subtext getSubtext() {
        return getSubtextModel();
    }

    @Nullable
    private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$NodeModel getNodeModel() {
        return this.node;
    }

    @Nullable
    private MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel$SubtextModel getSubtextModel() {
        return this.subtext;
    }

    /**
     * 0 means the flattened form carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The flags argument is passed on to both nested writeParcelable calls; a null node or subtext
     * is written as null and read back as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.displayName);
        parcel.writeList(this.suggestionMechanisms);
        parcel.writeString(this.tracking);
        parcel.writeList(this.customIconSuggestions);
        parcel.writeParcelable(this.node, i);
        parcel.writeParcelable(this.subtext, i);
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same immutable lists and nested
     * models; any Throwable from it is rethrown unchanged.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the deserializer's static map, so every instance hands back the same map object.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SuggestedTaggableActivitiesEdge;
    }

    /**
     * Visits this model first and descends only if the visitor returns true, so a false return
     * skips the whole subtree. It then goes through the icon models in list order, then node, then
     * subtext; displayName, tracking and mechanisms are never visited.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            if (this.customIconSuggestions != null) {
                Iterator it = this.customIconSuggestions.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.node != null) {
                this.node.accept(graphQLModelVisitor);
            }
            if (this.subtext != null) {
                this.subtext.accept(graphQLModelVisitor);
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the original Throwable is thrown as-is; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
