/*
 * Holds a single int count and converts it between an Android Parcel, a FlatBuffer table and JSON,
 * with JSON handled by the deserializer and serializer named in the annotations. writeToParcel
 * writes the one int and the Parcel constructor reads it back, while pack stores it in slot 0 and
 * initFromBuffer reads that slot. getGraphQLType tags the model as CommentsConnection, accept
 * passes it to a visitor, and clone returns a field-for-field copy.
 */
package com.facebook.graphql.querybuilder.convertible;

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

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_CommentsModelDeserializer.class)
@JsonSerialize(using = ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_CommentsModelSerializer.class)
public final class ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel implements Flattenable,
        ConvertibleGraphQLInterfaces$ConvertibleSimpleFeedFeedback$Comments, Cloneable {
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel> CREATOR = new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel$1();
    public int state = 0;
    /**
     * Bound to the JSON key count; as a primitive int it can never be null and holds any 32-bit
     * signed value.
     */
    @JsonProperty("count")
    int count;

    // Used by the parcel creator.
    ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * The single readInt pairs with the single writeInt in writeToParcel, so a new field has to be
     * added to both methods at the same position.
     */
    private ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel(Parcel parcel) {
        this.count = parcel.readInt();
    }

    /**
     * Delegates to the Builder constructor, so the count comes from whatever a new Builder holds.
     */
    public ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel() {
        this(new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel$Builder());
    }

    private ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel(ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel$Builder builder) {
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map directly, so all instances share one map.
        return ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_CommentsModelDeserializer.JSON_FIELD_MAP;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the count as four bytes; the flags argument is not used.
        parcel.writeInt(this.count);
    }

    @Override
    public final int describeContents() {
        // 0 tells Android that the parcel content holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The only field is a primitive, so the copy from Object.clone is fully independent of
            // the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            // rethrow$ lets the checked CloneNotSupportedException declared by super.clone pass
            // through without a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always returns CommentsConnection, whatever the count is.
        return GraphQLObjectType$ObjectType.CommentsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // One field, so the table has one slot; index 0 must match initFromBuffer.
        flatBufferBuilder.startTable(1);
        flatBufferBuilder.addInt(0, this.count);
        // Returns the finished table's offset within the builder, which a parent table uses as its
        // reference.
        return flatBufferBuilder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Slot 0 is the count written by pack; changing the index on one side only breaks
        // round-trips.
        this.count = FlatBuffer.readInt(byteBuffer, position, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable passes through unchanged while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
