/*
 * Holds the subtitle of a timeline context list item as one nullable text string, and moves it
 * between four forms: JSON through the generated Jackson serializer and deserializer named in the
 * annotations, an Android Parcel, a flat buffer table and a model visitor. Each form writes and
 * reads only that one field. If a field is ever added, the Parcel constructor and writeToParcel
 * must change together, and so must pack and initFromBuffer.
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

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_SubtitleModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_SubtitleModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemFields$Subtitle, Cloneable {
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel> CREATOR = new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel$1();
    public int state = 0;
    /**
     * The only data the model carries, and it may be null; a Parcel round trip keeps null, since
     * writeString and readString both carry it.
     */
    @Nullable
    @JsonProperty("text")
    String text;

    /**
     * Object.clone makes a shallow copy. The class implements Cloneable, so
     * CloneNotSupportedException cannot come from this call, but the compiler still demands the
     * catch.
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
     * Starts from a fresh builder, so text is whatever that new builder holds.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel$Builder builder) {
        this.text = builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_SubtitleModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Reports TextWithEntities, the same GraphQL type the title model reports.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    // Used by CREATOR.
    FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel(Parcel parcel) {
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
     * Writes a one-slot table with text in slot 0 and returns the table's offset for a parent to
     * reference; initFromBuffer reads slot 0, so the two indexes must match.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addString(0, this.text);
        return flatBufferBuilder.endObject();
    }

    /**
     * Reads slot 0 of the table at offset i, the slot pack stored text in.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.text = FlatBuffer.getString(byteBuffer, i, 0);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
