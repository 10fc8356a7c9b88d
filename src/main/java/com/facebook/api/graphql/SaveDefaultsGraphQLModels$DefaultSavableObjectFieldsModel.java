/*
 * Holds the saved state of one GraphQL object: its type, id, whether the viewer saved it, its
 * saved state and its saved collection, which here is a SavableTimelineAppCollectionModel. Data
 * enters through a builder, a Parcel via CREATOR, or JSON via the named Jackson deserializer, and
 * leaves through writeToParcel or the serializer. Every field except cachedHashCode is final and
 * assigned once. writeToParcel and the Parcel constructor must keep the same field order. accept
 * carries a visitor from this model into its collection.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SaveDefaultsGraphQLModels_DefaultSavableObjectFieldsModelDeserializer.class)
@JsonSerialize(using = SaveDefaultsGraphQLModels_DefaultSavableObjectFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer

public final class SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel implements SaveDefaultsGraphQLInterfaces$DefaultSavableObjectFields, Cloneable {

    /**
     * Used by Android to turn Parcel data back into a model; newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Parcelable.Creator<SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel> CREATOR = new Parcelable.Creator<SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel>() {
        public final SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel createFromParcel(Parcel parcel) {
             return new SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel(parcel);
        }

        public final SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel[] newArray(int size) {
            return new SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel[size];
        }
    };
    
    /**
     * Taken from the __type__ JSON key; getGraphQLType does not consult it.
     */
    @javax.annotation.Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;

    @javax.annotation.Nullable
    @JsonProperty("id")
    final String id;

    /**
     * A primitive flag that cannot be null and is parcelled as one byte.
     */
    @JsonProperty("has_viewer_saved")
    final boolean hasViewerSaved;

    @javax.annotation.Nullable
    @JsonProperty("viewer_saved_state")
    final GraphQLSavedState viewerSavedState;

    @javax.annotation.Nullable
    @JsonProperty("saved_collection")
    final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel savedCollection;

    public int cachedHashCode;

    /**
     * Delegates to the builder constructor with an untouched builder, so all fields take its
     * starting values.
     */
    private SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel() {
        this(new SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel$Builder());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes type, id, flag, state and collection in the order the Parcel constructor reads
        // them; changing one side alone shifts every later read.
        parcel.writeParcelable(graphqlObjectType, i);
        parcel.writeString(id);
        parcel.writeByte((byte) (hasViewerSaved ? 1 : 0));
        // Java serialization is used for this enum slot, so the reader must call readSerializable,
        // not readParcelable.
        parcel.writeSerializable(viewerSavedState);
        parcel.writeParcelable(savedCollection, i);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Assigns each builder field by reference; the collection object is shared, but later
     * reassignments on the builder do not affect this model.
     */
    private SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel(SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel$Builder builder) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.hasViewerSaved = builder.hasViewerSaved;
        this.viewerSavedState = builder.viewerSavedState;
        this.savedCollection = builder.savedCollection;
    }

    private SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Nested reads pass the expected class's loader so that class can be found; null entries
        // come back as null.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        // Only the byte 1 gives true.
        this.hasViewerSaved = parcel.readByte() == 1;
        this.viewerSavedState = (GraphQLSavedState) parcel.readSerializable();
        this.savedCollection = (SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel) parcel.readParcelable(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel.class.getClassLoader());
    }

    @javax.annotation.Nullable
    public String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Shared static map owned by the deserializer, the same object for all instances.
        return SaveDefaultsGraphQLModels_DefaultSavableObjectFieldsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed at Node regardless of graphqlObjectType.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit runs on this model first; the collection is visited only when visit returns true
        // and the collection is not null.
        if (graphQLModelVisitor.visit(this) && this.savedCollection != null) {
            this.savedCollection.accept(graphQLModelVisitor);
        }
    }

    // Throws the given throwable unchanged, without the compiler's checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
