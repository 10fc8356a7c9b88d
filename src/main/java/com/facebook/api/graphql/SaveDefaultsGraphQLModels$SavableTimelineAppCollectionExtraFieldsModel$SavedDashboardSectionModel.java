/*
 * Holds the single optional section type of a saved-dashboard section attached to a timeline app
 * collection, as an immutable value. It can travel as JSON through the generated serializer and
 * deserializer named in its annotations, or across processes as an Android Parcelable. CREATOR and
 * the parcel constructor rebuild it from exactly what writeToParcel wrote, and the builder
 * constructor fills it from a Builder. accept shows it to a GraphQLModelVisitor as a leaf with no
 * child models.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLSavedDashboardSectionType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_SavedDashboardSectionModelDeserializer.class)
@JsonSerialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_SavedDashboardSectionModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel implements SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollectionExtraFields$SavedDashboardSection, Cloneable {
    public static final Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel> CREATOR = new Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel>() {
        @Override
        public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel createFromParcel(Parcel parcel) {
            return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel(parcel, (byte) 0);
        }

        @Override
        public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel[] newArray(int size) {
            return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel[size];
        }
    };
    public int cachedHash = 0;
    /**
     * May be null. It is final, so it is fixed once a constructor has run.
     */
    @JsonProperty("section_type")
    @Nullable
    final GraphQLSavedDashboardSectionType sectionType;

    // Used by CREATOR to rebuild the model from a parcel.
    SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel(Parcel parcel, byte ignored) {
        // The byte argument only gives this constructor a signature distinct from the private
        // Parcel one; its value is never read.
        this(parcel);
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel() {
        // Copies from a fresh Builder, so the section type is whatever a new Builder holds.
        this(new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel$Builder());
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel(Parcel parcel) {
        // The enum comes back through Java serialization, which matches constants by name, so
        // renaming a constant breaks old parcels but reordering does not. A null written here
        // reads back as null.
        this.sectionType = (GraphQLSavedDashboardSectionType) parcel.readSerializable();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This is the only value written, and it must stay in step with the single read in the
        // parcel constructor.
        parcel.writeSerializable(this.sectionType);
    }

    @Override
    public final Object clone() {
        try {
            // Makes a shallow copy: the clone shares the same enum constant, and cachedHash is
            // copied with its current value.
            return super.clone();
        } catch (Throwable undeclared$) {
            // The class implements Cloneable, so super.clone() is not expected to throw; any
            // throwable that does arrive is passed on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel$Builder builder) {
        this.sectionType = builder.sectionType;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map owned by the deserializer, so every instance shares the same map
        // object.
        return SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_SavedDashboardSectionModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SavedDashboardSection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The result of visit is ignored because this model has no child models to descend into.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so checked exceptions pass through without
        // being declared. The RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
