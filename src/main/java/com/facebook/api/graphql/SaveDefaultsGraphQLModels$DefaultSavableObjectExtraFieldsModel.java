/*
 * Holds the saved state of one GraphQL object: its type, id, whether the viewer saved it, its
 * saved state and the collection it is saved in. A model is filled from a builder, from a Parcel
 * through CREATOR, or from JSON through the named Jackson deserializer, and goes back out through
 * writeToParcel or the serializer. Apart from cachedHashCode, every field is final and set once by
 * a constructor. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. accept walks a visitor from this model into its nested collection.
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

@JsonDeserialize(using = SaveDefaultsGraphQLModels_DefaultSavableObjectExtraFieldsModelDeserializer.class)
@JsonSerialize(using = SaveDefaultsGraphQLModels_DefaultSavableObjectExtraFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer

public final class SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel implements SaveDefaultsGraphQLInterfaces$DefaultSavableObjectExtraFields, Cloneable {

    /**
     * Android calls createFromParcel to rebuild a model sent through a Parcel; newArray only
     * allocates an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel> CREATOR = new Parcelable.Creator<SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel>() {
        public final SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel createFromParcel(Parcel parcel) {
             return new SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel(parcel);
        }

        public final SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel[] newArray(int size) {
            return new SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel[size];
        }
    };
    
    /**
     * Read from the __type__ JSON key, but getGraphQLType ignores it and returns a constant.
     */
    @javax.annotation.Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;

    @javax.annotation.Nullable
    @JsonProperty("id")
    final String id;

    /**
     * Primitive, so it can never be null; in a Parcel it travels as a single byte.
     */
    @JsonProperty("has_viewer_saved")
    final boolean hasViewerSaved;

    @javax.annotation.Nullable
    @JsonProperty("viewer_saved_state")
    final GraphQLSavedState viewerSavedState;

    @javax.annotation.Nullable
    @JsonProperty("saved_collection")
    final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel savedCollection;

    public int cachedHashCode;

    /**
     * Delegates to the builder constructor with a fresh builder, so every field takes that
     * builder's initial values.
     */
    private SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel() {
        this(new SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel$Builder());
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here is the wire format: the Parcel constructor reads type, id, flag, state
        // and collection in this same order, and swapping any two would misread every field after
        // them.
        parcel.writeParcelable(graphqlObjectType, i);
        parcel.writeString(id);
        parcel.writeByte((byte) (hasViewerSaved ? 1 : 0));
        // Sent with Java serialization, not as a Parcelable, so the reader must use
        // readSerializable for this slot.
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
     * Copies each builder field by reference, so savedCollection is shared with the builder, while
     * later reassignments on the builder do not reach this model.
     */
    private SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel(SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel$Builder builder) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.hasViewerSaved = builder.hasViewerSaved;
        this.viewerSavedState = builder.viewerSavedState;
        this.savedCollection = builder.savedCollection;
    }

    private SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Each nested read passes the class loader of its expected type so the Parcel can find
        // that class; a null written earlier comes back as null.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        // Only the byte 1 reads as true; 0 or any other value gives false.
        this.hasViewerSaved = parcel.readByte() == 1;
        this.viewerSavedState = (GraphQLSavedState) parcel.readSerializable();
        this.savedCollection = (SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel) parcel.readParcelable(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getClassLoader());
    }

    @javax.annotation.Nullable
    public String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map belongs to the deserializer class, so every instance returns the same object.
        return SaveDefaultsGraphQLModels_DefaultSavableObjectExtraFieldsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Node, whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor sees this model first; if visit returns false, or savedCollection is null,
        // the walk stops here. No other field is visited.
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
