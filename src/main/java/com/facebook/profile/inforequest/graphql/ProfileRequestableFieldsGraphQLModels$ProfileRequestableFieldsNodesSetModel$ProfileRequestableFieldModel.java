/*
 * Describes one requestable profile field: a type enum, a name, a request URL string and a status
 * enum, all nullable. The four values move through JSON via the annotated classes, a flat buffer
 * via pack and initFromBuffer, a Parcel via writeToParcel and the private Parcel constructor, and
 * a builder via the private Builder constructor. Each encoder and its decoder match values by slot
 * number or by order, so a new field must go at the same position on both sides. Only the type and
 * status have getters here; name and requestUrl have none.
 */
package com.facebook.profile.inforequest.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLInfoRequestFieldStatus;
import com.facebook.graphql.enums.GraphQLInfoRequestFieldType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModel_ProfileRequestableFieldModelDeserializer.class)
@JsonSerialize(using = ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModel_ProfileRequestableFieldModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel implements Flattenable, ProfileRequestableFieldsGraphQLInterfaces$ProfileRequestableFieldsNodesSet$ProfileRequestableField, Cloneable {
    public static final Parcelable.Creator<ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel> CREATOR = new ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel$1();
    public int state = 0;
    @JsonProperty("field_type")
    @Nullable
    GraphQLInfoRequestFieldType fieldType;
    @JsonProperty("name")
    @Nullable
    String name;
    @JsonProperty("request_url")
    @Nullable
    String requestUrl;
    @JsonProperty("status")
    @Nullable
    GraphQLInfoRequestFieldStatus status;

    // Entry point for the parcel creator.
    ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel(Parcel parcel, byte ignored) {
        // The byte argument only sets this signature apart from the private Parcel constructor it
        // forwards to.
        this(parcel);
    }

    // Entry point for the builder.
    ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel$Builder builder, byte ignored) {
        // The byte argument only gives this overload a signature distinct from the private Builder
        // constructor, which lets code in the same package build a model from a Builder.
        this(builder);
    }

    public ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel() {
        // A no-argument model takes the values a fresh Builder holds.
        this(new ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel$Builder());
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    public final int pack(FlatBufferBuilder builder) {
        // Four slots in fixed order: 0 type, 1 name, 2 request URL, 3 status. initFromBuffer reads
        // the same indices, so renumbering one side alone would, for example, put the URL string
        // into name.
        builder.startObject(4);
        builder.addEnum(0, this.fieldType);
        builder.addString(1, this.name);
        builder.addString(2, this.requestUrl);
        builder.addEnum(3, this.status);
        return builder.endObject();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Slots 0 and 3 are read as strings and converted by each enum's fromString, mirroring
        // addEnum in pack.
        this.fieldType = GraphQLInfoRequestFieldType.fromString(FlatBuffer.getString(byteBuffer, position, 0));
        this.name = FlatBuffer.getString(byteBuffer, position, 1);
        this.requestUrl = FlatBuffer.getString(byteBuffer, position, 2);
        this.status = GraphQLInfoRequestFieldStatus.fromString(FlatBuffer.getString(byteBuffer, position, 3));
    }

    @Nullable
    public final GraphQLInfoRequestFieldType getFieldType() {
        return this.fieldType;
    }

    @Nullable
    public final GraphQLInfoRequestFieldStatus getStatus() {
        return this.status;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.InfoRequestField;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order is type, name, URL, status, with enums sent as Serializable and strings as
        // plain strings. The Parcel constructor must read in exactly this order, or the values
        // come back misaligned.
        parcel.writeSerializable(this.fieldType);
        parcel.writeString(this.name);
        parcel.writeString(this.requestUrl);
        parcel.writeSerializable(this.status);
    }

    private ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel(Parcel parcel) {
        // Each readSerializable result is cast to the enum type written at the same position.
        this.fieldType = (GraphQLInfoRequestFieldType) parcel.readSerializable();
        this.name = parcel.readString();
        this.requestUrl = parcel.readString();
        this.status = (GraphQLInfoRequestFieldStatus) parcel.readSerializable();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map shared by every instance, taken from the deserializer class named
        // in the annotation.
        return ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModel_ProfileRequestableFieldModelDeserializer.fieldMap;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies all four references shallowly; strings and enum constants are
            // immutable, so sharing them leaves the copy independent.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel$Builder builder) {
        this.fieldType = builder.fieldType;
        this.name = builder.name;
        this.requestUrl = builder.requestUrl;
        this.status = builder.status;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged while the
        // caller treats it as unchecked.
        throw (T) thrown;
    }
}
