/*
 * Models a timeline app collection with only its id, name and default privacy option, all optional
 * and final. Values come from a Builder, from JSON through the generated deserializer named in its
 * annotations, or from a Parcel read in the same order writeToParcel writes them. getPrimaryKey
 * returns the id. accept visits this model and, when the visitor asks to continue, its privacy
 * option. The extra-fields model in this package repeats these three fields and adds more.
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

@JsonDeserialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModelDeserializer.class)
@JsonSerialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel implements SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollection, Cloneable {
    public static final Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel> CREATOR = new Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel>() {
        @Override
        public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel createFromParcel(Parcel parcel) {
            return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel(parcel, (byte) 0);
        }

        @Override
        public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel[] newArray(int size) {
            return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel[size];
        }
    };
    public int cachedHash = 0;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("new_item_default_privacy")
    @Nullable
    final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel newItemDefaultPrivacy;

    // Used by CREATOR to rebuild the model from a parcel.
    SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel(Parcel parcel, byte ignored) {
        // The byte value is never read; it only separates this constructor's signature from the
        // private Parcel one.
        this(parcel);
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel() {
        // Takes all three fields from a fresh Builder, so they hold whatever a new Builder starts
        // with.
        this(new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$Builder());
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel(Parcel parcel) {
        // The order id, name, privacy must match writeToParcel. The privacy option is loaded with
        // its own class loader and comes back null if null was written.
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.newItemDefaultPrivacy = (SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel) parcel.readParcelable(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Strings come first and the nested option last; flags pass through to the option's own
        // writeToParcel.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.newItemDefaultPrivacy, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the privacy option object with the original rather than
            // cloning it.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Cloneable is implemented, so this path is not expected; any throwable is rethrown
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        // Stores the Builder's privacy option reference, not a copy.
        this.newItemDefaultPrivacy = builder.newItemDefaultPrivacy;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns null when no id was set, so callers must handle a missing key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map from the deserializer, shared by every instance.
        return SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineAppCollection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // This short-circuits: when visit returns false the privacy option is not visited, and a
        // null option is skipped even when visit returns true.
        if (visitor.visit(this) && this.newItemDefaultPrivacy != null) {
            this.newItemDefaultPrivacy.accept(visitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked throwables leave without a throws clause.
        throw (T) thrown;
    }
}
