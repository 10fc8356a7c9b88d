/*
 * Holds one optional timeline context items connection and reports itself as a User node. That
 * single field moves through three forms: Jackson JSON via the annotated serializer and
 * deserializer, a flatbuffer table via pack and initFromBuffer, and an Android Parcel via
 * writeToParcel and the Parcel constructor reached through CREATOR. Visitors pass through this
 * model down into the connection. Each form must write and read the field in the same place: slot
 * 0 in the flatbuffer and the only value in the Parcel.
 */
package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * User-typed wrapper around a single timeline context items connection.
 */
@JsonDeserialize(using = PersonCardGraphQLModels_PersonCardContextUserFieldsModelDeserializer.class)
@JsonSerialize(using = PersonCardGraphQLModels_PersonCardContextUserFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PersonCardGraphQLModels$PersonCardContextUserFieldsModel implements PersonCardGraphQLInterfaces$PersonCardContextUserFields, Flattenable, Cloneable {
    /**
     * Android calls createFromParcel to rebuild the model from a Parcel filled by writeToParcel;
     * it hands off to the private Parcel constructor.
     */
    public static final Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextUserFieldsModel> CREATOR = new Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextUserFieldsModel>() {
        public PersonCardGraphQLModels$PersonCardContextUserFieldsModel createFromParcel(Parcel parcel) {
            return new PersonCardGraphQLModels$PersonCardContextUserFieldsModel(parcel);
        }

        // Returns an array of the given size whose entries are all null, for callers that read
        // arrays of this model.
        public PersonCardGraphQLModels$PersonCardContextUserFieldsModel[] newArray(int size) {
            return new PersonCardGraphQLModels$PersonCardContextUserFieldsModel[size];
        }
    };
    /**
     * Starts at 0 in every constructor; the clone copies it as is.
     */
    public int cachedHashCode;
    @JsonProperty("timeline_context_items")
    @Nullable
    PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel timelineContextItems;

    /**
     * Package-private overload; the byte argument is ignored and only selects this signature.
     */
    PersonCardGraphQLModels$PersonCardContextUserFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Goes through a fresh builder, so the field gets whatever value a new builder holds.
     */
    public PersonCardGraphQLModels$PersonCardContextUserFieldsModel() {
        this(new PersonCardGraphQLModels$PersonCardContextUserFieldsModel$Builder());
    }

    private PersonCardGraphQLModels$PersonCardContextUserFieldsModel(PersonCardGraphQLModels$PersonCardContextUserFieldsModel$Builder builder) {
        this.cachedHashCode = 0;
        this.timelineContextItems = builder.timelineContextItems;
    }

    /**
     * Reads back the single parcelable written by writeToParcel; it may be null.
     */
    private PersonCardGraphQLModels$PersonCardContextUserFieldsModel(Parcel source) {
        this.cachedHashCode = 0;
        // The items model's class loader lets readParcelable find that class; a null written by
        // writeToParcel reads back as null.
        this.timelineContextItems = (PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel) source.readParcelable(PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel.class.getClassLoader());
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance shares one map.
        return PersonCardGraphQLModels_PersonCardContextUserFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed at User whatever the contents, while the nested connection reports its own
        // connection type.
        return GraphQLObjectType$ObjectType.User;
    }

    /**
     * The child connection is visited only when the visitor accepts this node and the child is
     * present.
     */
    @Override
    public void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this) && this.timelineContextItems != null) {
            this.timelineContextItems.accept(visitor);
        }
    }

    /**
     * Offset is made before startObject; one slot, 0, which readFromFlatBuffer also reads.
     */
    public int pack(FlatBufferBuilder builder) {
        int offset_timeline_context_items = builder.createOffset(this.timelineContextItems);
        builder.startObject(1);
        builder.addReference(0, offset_timeline_context_items);
        return builder.endObject();
    }

    public void initFromBuffer(ByteBuffer inByteBuffer, int position) {
        // Replaces the field with the reference stored in slot 0, the slot pack writes.
        this.timelineContextItems = FlatBuffer.getFlattenable(inByteBuffer, position, 0, PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel.class);
    }

    @Override
    public int describeContents() {
        // A value of 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This is the only value in the Parcel; a new field must be written here and read in the
        // Parcel constructor in the same position.
        out.writeParcelable(this.timelineContextItems, flags);
    }

    /**
     * Shallow copy: the items connection is shared with the original.
     */
    @Override
    public Object clone() {
        try {
            // Cannot fail with CloneNotSupportedException, since this class implements Cloneable;
            // the catch only rethrows.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
