/*
 * Holds the title of a timeline context list item as a single nullable text string, and carries it
 * through JSON via the generated Jackson classes, an Android Parcel, a flat buffer table and a
 * visitor. Every form handles only that field. The Parcel write and read must agree on order, and
 * pack and initFromBuffer must agree on slot 0.
 */
package com.facebook.timeline.protocol;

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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_TitleModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_TitleModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemFields$Title, Cloneable {
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel$1();
    public int state = 0;
    /**
     * Sole field of the model and nullable; writeString and readString carry null, so a null title
     * survives a Parcel round trip.
     */
    @Nullable
    @JsonProperty("text")
    String text;

    /**
     * Shallow copy through Object.clone. Since Cloneable is implemented,
     * CloneNotSupportedException cannot arise here, yet the catch is required to compile.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds from a new builder, so text takes that builder's current value.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel$Builder builder) {
        this.text = builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_TitleModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Reports TextWithEntities, the same GraphQL type as the subtitle model.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    // Used by CREATOR.
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel(Parcel parcel) {
        this.text = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.text);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    /**
     * Opens a table with one slot, stores text in slot 0 and returns the offset a parent table
     * references; initFromBuffer must read the same slot.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addString(0, this.text);
        return flatBufferBuilder.endObject();
    }

    /**
     * Reads text back from slot 0 of the table at offset i, where pack placed it.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.text = FlatBuffer.getString(byteBuffer, i, 0);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
