/*
 * Models the top-level check-in search result: an optional tracking string plus nested
 * place-results and suggestions models, each of which may be null. It is built from a builder,
 * read from a parcel through CREATOR, or filled by the annotated JSON deserializer. writeToParcel
 * writes tracking, place results and suggestions in the fixed order that the parcel constructor
 * reads them. accept offers this node to the visitor first, and only when visit returns true does
 * it pass the visitor on to each nested model that is present.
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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinSearchQueryModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinSearchQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinSearchQueryModel implements PlacesGraphQLInterfaces$CheckinSearchQuery, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinSearchQueryModel> CREATOR;
    public int modelState = 0;
    @JsonProperty("tracking")
    @Nullable
    final String tracking;
    @JsonProperty("place_results")
    @Nullable
    final PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel placeResults;
    @JsonProperty("suggestions")
    @Nullable
    final PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel suggestions;

    static {
        CREATOR = new PlacesGraphQLModels$CheckinSearchQueryModel$1();
    }

    // Used by CREATOR to reach the private parcel constructor.
    PlacesGraphQLModels$CheckinSearchQueryModel(Parcel p, byte unused) {
        this(p);
    }

    @Override
    @Nullable
    public final String tracking() {
        return this.tracking;
    }

    @Override
    public final PlacesGraphQLInterfaces$CheckinSearchQuery$PlaceResults placeResults() {
        // Returns the concrete model typed as its interface without copying; the value is null
        // when the result carried no place results.
        return getPlaceResults();
    }

    @Nullable
    private PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel getPlaceResults() {
        return this.placeResults;
    }

    @Override
    public final PlacesGraphQLInterfaces$CheckinSearchQuery$Suggestions suggestions() {
        // May return null, unlike SuggestionsModel.edges(), which always returns a list.
        return getSuggestions();
    }

    @Nullable
    private PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel getSuggestions() {
        return this.suggestions;
    }

    private PlacesGraphQLModels$CheckinSearchQueryModel() {
        this(new PlacesGraphQLModels$CheckinSearchQueryModel$Builder());
    }

    private PlacesGraphQLModels$CheckinSearchQueryModel(Parcel p) {
        // The three reads follow the write order in writeToParcel. Swapping the two parcelable
        // reads, for example, would cast a suggestions model to the place-results type and throw
        // ClassCastException.
        this.tracking = p.readString();
        // Each nested model is read with its own class's loader; a null written by writeParcelable
        // comes back as null.
        this.placeResults = (PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel) p.readParcelable(PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel.class.getClassLoader());
        this.suggestions = (PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel) p.readParcelable(PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tracking);
        // writeParcelable records the nested model's class name before its contents, which lets
        // readParcelable rebuild it; null is written as a marker and read back as null.
        parcel.writeParcelable(this.placeResults, flags);
        parcel.writeParcelable(this.suggestions, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the nested place-results and suggestions models with
            // this instance.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private PlacesGraphQLModels$CheckinSearchQueryModel(PlacesGraphQLModels$CheckinSearchQueryModel$Builder builder) {
        // Copies the builder's values as they are, with no null normalization, so any field may
        // stay null.
        this.tracking = builder.tracking;
        this.placeResults = builder.placeResults;
        this.suggestions = builder.suggestions;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_CheckinSearchQueryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CheckinSearchQuery;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false, neither nested model is visited. Otherwise the models that are
        // present are visited, place results first and then suggestions.
        if (visitor.visit(this)) {
            if (this.placeResults != null) {
                this.placeResults.accept(visitor);
            }
            if (this.suggestions != null) {
                this.suggestions.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so a checked exception can leave clone without a
        // throws clause.
        throw (T) thrown;
    }
}
