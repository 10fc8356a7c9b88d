/*
 * Holds one count value for a GraphQL object typed ApproximateCount and converts it between four
 * forms: JSON through the generated serializer and deserializer named in the annotations, an
 * Android Parcel, a one-slot FlatBuffer table, and a Builder. Each form carries only the count.
 * Adding a field therefore means changing the Parcel read and write pair, the pack and
 * initFromBuffer pair, and the Builder constructor together.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PersonCardGraphQLModels_PersonCardContextItemModel_BadgeCountModelDeserializer.class)
@JsonSerialize(using = PersonCardGraphQLModels_PersonCardContextItemModel_BadgeCountModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel implements PersonCardGraphQLInterfaces$PersonCardContextItem$BadgeCount, Cloneable, Flattenable {
    public static final Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel> CREATOR = new PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel$ParcelableCreator();
    @JsonProperty("count")
    int count;
    public int cachedOffset;

    /**
     * The byte argument is ignored. It only gives this package-visible constructor a signature
     * distinct from the private Parcel constructor it delegates to.
     */
    PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel(Parcel parcel, byte b) {
        this(parcel);
    }

    public PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel() {
        this(new PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel$Builder());
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Reads back exactly the one int that writeToParcel writes. Both sides must change together,
     * or anything read after this model from a shared Parcel will be misaligned.
     */
    private PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel(Parcel parcel) {
        this.cachedOffset = 0;
        this.count = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.count);
    }

    /**
     * Because the class implements Cloneable, Object.clone returns a field-by-field copy. The
     * catch hands any throwable to rethrow$ unchanged instead of wrapping it.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel(PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel$Builder personCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel$Builder) {
        this.cachedOffset = 0;
        this.count = personCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel$Builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PersonCardGraphQLModels_PersonCardContextItemModel_BadgeCountModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ApproximateCount;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    /**
     * Builds a table with a single slot, puts the count in slot 0, and returns the table's offset
     * for a parent to reference. initFromBuffer reads the same slot 0.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        flatBufferBuilder.startTable(1);
        flatBufferBuilder.addInt(0, this.count);
        return flatBufferBuilder.endTable();
    }

    /**
     * Reads the count from slot 0 of the table that starts at position i in the buffer, which is
     * the slot pack writes.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.count = FlatBuffer.getInt(byteBuffer, i, 0);
    }

    /**
     * Casts the throwable to the inferred type parameter and throws it, so a checked exception
     * leaves clone without being declared or wrapped. The RuntimeException return type exists only
     * so callers can write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
