/*
 * Holds a single int count and converts it between an Android Parcel, a FlatBuffer table and JSON,
 * with JSON handled through the deserializer and serializer named in the annotations.
 * writeToParcel and the Parcel constructor exchange one int, and pack and initFromBuffer share
 * slot 0 of a one-slot table. getGraphQLType reports TopLevelCommentsConnection, accept dispatches
 * the model to a visitor, and clone returns a copy of its fields.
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
@JsonDeserialize(using = ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_TopLevelCommentsModelDeserializer.class)
@JsonSerialize(using = ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_TopLevelCommentsModelSerializer.class)
public final class ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel
        implements Flattenable, ConvertibleGraphQLInterfaces$ConvertibleSimpleFeedFeedback$TopLevelComments, Cloneable {
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel> CREATOR = new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel$1();
    public int state = 0;
    /**
     * Bound to the JSON key count; it is a primitive, so it cannot be null and stays within the
     * 32-bit signed int range.
     */
    @JsonProperty("count")
    int count;

    // Used by the parcel creator.
    ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * Reads back the single int from writeToParcel; the two methods must keep the same fields in
     * the same order, or later reads pick up the wrong bytes.
     */
    private ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel(Parcel parcel) {
        this.count = parcel.readInt();
    }

    /**
     * Goes through the Builder constructor, so a default model takes its count from a new Builder.
     */
    public ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel() {
        this(new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel$Builder());
    }

    private ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel(ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel$Builder builder) {
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map rather than building one, so all instances share
        // it.
        return ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_TopLevelCommentsModelDeserializer.JSON_FIELD_MAP;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // One int is the whole parcel payload for this model; the flags argument is ignored.
        parcel.writeInt(this.count);
    }

    @Override
    public final int describeContents() {
        // 0 reports that the parcel content has no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The primitive count is copied by value, so later changes to the clone never reach
            // the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            // rethrow$ passes the checked exception declared by super.clone on without a throws
            // clause.
            throw rethrow$(undeclared$);
        }
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always returns TopLevelCommentsConnection, whatever the count is.
        return GraphQLObjectType$ObjectType.TopLevelCommentsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Dispatches to the visitor's visit overload chosen for this class's static type.
        graphQLModelVisitor.visit(this);
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // One slot; index 0 is shared with initFromBuffer and must change on both sides
        // together.
        flatBufferBuilder.startTable(1);
        flatBufferBuilder.addInt(0, this.count);
        // endTable closes the table and returns its offset, which a parent table records to point
        // at this one.
        return flatBufferBuilder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Reads slot 0 as written by pack; a mismatch would return a different field's
        // bytes.
        this.count = FlatBuffer.readInt(byteBuffer, position, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is rethrown
        // unchanged while the compiler sees no checked exception.
        throw (T) thrown;
    }
}
