/*
 * Represents a privacy option as two optional strings, a type and a legacy privacy JSON text, used
 * as the default privacy for new items in a timeline app collection. It is built from a Builder,
 * from JSON through the generated deserializer named in its annotations, or from a Parcel written
 * by writeToParcel. To a GraphQLModelVisitor it is a leaf. Both collection models in this package
 * embed it as a nested parcelable and visit it.
 */
package com.facebook.api.graphql;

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

@JsonDeserialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModel_NewItemDefaultPrivacyModelDeserializer.class)
@JsonSerialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModel_NewItemDefaultPrivacyModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel implements SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollection$NewItemDefaultPrivacy, Cloneable {
    public static final Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel> CREATOR = new Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel>() {
        @Override
        public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel createFromParcel(Parcel parcel) {
            return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel(parcel, (byte) 0);
        }

        @Override
        public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel[] newArray(int size) {
            return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel[size];
        }
    };
    public int cachedHash = 0;
    @JsonProperty("type")
    @Nullable
    final String type;
    /**
     * Kept as raw text: nothing here parses it, so its contents reach callers exactly as received.
     */
    @JsonProperty("legacy_graph_api_privacy_json")
    @Nullable
    final String legacyGraphApiPrivacyJson;

    // Used by CREATOR to rebuild the model from a parcel.
    SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel(Parcel parcel, byte ignored) {
        // The byte value is never read; it only separates this constructor from the private Parcel
        // one.
        this(parcel);
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel() {
        // Fills both strings from a fresh Builder, so they take whatever a new Builder holds.
        this(new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel$Builder());
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel(Parcel parcel) {
        // Reads type first, then the legacy JSON, matching writeToParcel. Swapping the order on
        // either side would silently exchange the two values, since both are strings.
        this.type = parcel.readString();
        this.legacyGraphApiPrivacyJson = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // These two writes are the whole parcel layout, and their order must match the parcel
        // constructor.
        parcel.writeString(this.type);
        parcel.writeString(this.legacyGraphApiPrivacyJson);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the two strings with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Cloneable is implemented, so this path is not expected; the throwable is rethrown
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel$Builder builder) {
        // Copies the Builder's string references as they are, including nulls.
        this.type = builder.type;
        this.legacyGraphApiPrivacyJson = builder.legacyGraphApiPrivacyJson;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map from the deserializer, shared by every instance.
        return SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModel_NewItemDefaultPrivacyModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the privacy option object type, not a collection type.
        return GraphQLObjectType$ObjectType.PrivacyOption;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // This is a leaf, so the result of visit is ignored.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked throwables pass without a throws clause.
        throw (T) thrown;
    }
}
