/*
 * Holds a single int count and converts it between an Android Parcel, a FlatBuffer table and JSON,
 * with the JSON serializer and deserializer named in the annotations. The Parcel pair writes and
 * reads one int, and the FlatBuffer pair stores and reads slot 0, so both pairs must stay in step.
 * getGraphQLType marks the model as LikersOfContentConnection, accept passes it to a visitor, and
 * clone makes a field-for-field copy.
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
@JsonDeserialize(using = ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_LikersModelDeserializer.class)
@JsonSerialize(using = ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_LikersModelSerializer.class)
public final class ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel implements Flattenable,
        ConvertibleGraphQLInterfaces$ConvertibleSimpleFeedFeedback$Likers, Cloneable {
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel> CREATOR = new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel$1();
    public int state = 0;
    /**
     * Bound to the JSON key count; a primitive int, so it is never null and may be any 32-bit
     * signed value, negatives included.
     */
    @JsonProperty("count")
    int count;

    // Used by the parcel creator.
    ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * Reads the one int that writeToParcel wrote; if either side gains or reorders a field, the
     * other must change to match.
     */
    private ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel(Parcel parcel) {
        this.count = parcel.readInt();
    }

    /**
     * Builds from a new Builder, so the starting count is whatever that Builder's count field
     * holds.
     */
    public ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel() {
        this(new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel$Builder());
    }

    private ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel(ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel$Builder builder) {
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Hands back the deserializer's static map, shared by every instance.
        return ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_LikersModelDeserializer.JSON_FIELD_MAP;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The count is the only content, written as one int; flags play no part.
        parcel.writeInt(this.count);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel content carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is fully independent, since its only field is a primitive copied by value.
            return super.clone();
        } catch (Throwable undeclared$) {
            // rethrow$ lets the checked exception from super.clone escape without being declared.
            throw rethrow$(undeclared$);
        }
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always returns LikersOfContentConnection, whatever the count is.
        return GraphQLObjectType$ObjectType.LikersOfContentConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Passes this model to the visitor, where overload resolution picks the visit method for
        // this class.
        graphQLModelVisitor.visit(this);
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Table size 1 covers only slot 0, the slot read back in initFromBuffer.
        flatBufferBuilder.startTable(1);
        flatBufferBuilder.addInt(0, this.count);
        // The returned offset identifies this table inside the builder for whatever parent table
        // embeds it.
        return flatBufferBuilder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Index 0 must stay equal to the slot used in pack.
        this.count = FlatBuffer.readInt(byteBuffer, position, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at run time, so the same throwable object is thrown as if
        // unchecked.
        throw (T) thrown;
    }
}
