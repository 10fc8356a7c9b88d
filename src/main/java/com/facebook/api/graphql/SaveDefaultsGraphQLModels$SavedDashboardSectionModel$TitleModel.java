/*
 * Holds one optional text string for a saved-dashboard section title, tagged with the
 * text-with-entities object type. It is immutable once built from a Builder, from JSON through the
 * generated deserializer named in its annotations, or from a Parcel, where its single string is
 * the whole layout. To a GraphQLModelVisitor it is a leaf.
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

@JsonDeserialize(using = SaveDefaultsGraphQLModels_SavedDashboardSectionModel_TitleModelDeserializer.class)
@JsonSerialize(using = SaveDefaultsGraphQLModels_SavedDashboardSectionModel_TitleModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel implements SaveDefaultsGraphQLInterfaces$SavedDashboardSection$Title, Cloneable {
    public static final Parcelable.Creator<SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel> CREATOR = new Parcelable.Creator<SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel>() {
        @Override
        public SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel createFromParcel(Parcel parcel) {
            return new SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel(parcel, (byte) 0);
        }

        @Override
        public SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel[] newArray(int size) {
            return new SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel[size];
        }
    };
    public int cachedHash = 0;
    /**
     * Only the plain text is kept; this model has no other field, although it reports the
     * text-with-entities type. It may be null.
     */
    @JsonProperty("text")
    @Nullable
    final String text;

    // Used by CREATOR to rebuild the model from a parcel.
    SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel(Parcel parcel, byte ignored) {
        // The byte value is never read; it only separates this constructor from the private Parcel
        // one.
        this(parcel);
    }

    private SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel() {
        // Takes the text from a fresh Builder, so it holds whatever a new Builder starts with.
        this(new SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel$Builder());
    }

    private SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel(Parcel parcel) {
        // This single read pairs with the single write in writeToParcel; a null written there
        // reads back as null.
        this.text = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same text string with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Cloneable is implemented, so this path is not expected; any throwable is rethrown
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    private SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel(SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel$Builder builder) {
        this.text = builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map from the deserializer, shared by every instance.
        return SaveDefaultsGraphQLModels_SavedDashboardSectionModel_TitleModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // This is a leaf, so the result of visit is ignored.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so checked throwables leave without a throws clause.
        throw (T) thrown;
    }
}
