/*
 * Holds whether a timeline context item connection has another page, and carries that one flag
 * between JSON, Android Parcel and flatbuffer forms. JSON goes through the generated serializer
 * and deserializer named in the annotations. The Parcel form is one byte, written by writeToParcel
 * and read by the private Parcel constructor. The flatbuffer form is one table slot, written by
 * pack and read by initFromBuffer. accept hands the node to a visitor, and clone copies its field.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Paging state for a timeline context item connection; holds only whether a further page exists.
 */
@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemsConnectionFieldsModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineContextListItemsConnectionFieldsModel_PageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineContextListItemsConnectionFields$PageInfo, Cloneable {

    /**
     * Android calls this creator to rebuild instances from a Parcel. createFromParcel passes the
     * Parcel to the private constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel>() {
        public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel(parcel);
        }

        public final FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel[] newArray(int size) {
            return new FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel[size];
        }
    };

    public int state = 0;

    @JsonProperty("has_next_page")
    boolean hasNextPage;

    /**
     * Starts from a fresh builder, so a no-argument instance holds whatever flag value a new
     * builder carries.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel$Builder());
    }

    /**
     * A single byte is read, matching the single byte written in writeToParcel.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel(Parcel parcel) {
        super();
        this.hasNextPage = (parcel.readByte() == 1);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes 1 for true and 0 for false, and the Parcel constructor treats any byte other than 1
     * as false.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte) (this.hasNextPage ? 1 : 0));
    }

    /**
     * A shallow copy; with only a boolean field the copy shares nothing.
     */
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared) {
            // The throw keyword tells the compiler the method ends here. rethrow's cast is
            // unchecked, so the caught throwable leaves unchanged even if it is a checked
            // exception.
            throw rethrow(undeclared);
        }
    }

    /**
     * Copies the flag from the builder; the public no-argument constructor also comes through
     * here.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel(FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel$Builder builder) {
        super();
        this.hasNextPage = builder.hasNextPage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map held by the generated deserializer class,
        // which pairs GraphQL field names with FbJsonField entries.
        return FetchTimelineHeaderGraphQLModels_TimelineContextListItemsConnectionFieldsModel_PageInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    /**
     * No children, so the visitor sees only this node.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * One slot table; slot 0 must match readFromBuffer.
     */
    public final int pack(FlatBufferBuilder builder) {
        // The flag is stored inline, so nothing nested has to be written before the table opens.
        // endTable returns the finished table's offset, which an enclosing model keeps in one of
        // its own slots.
        builder.startTable(1);
        builder.addByte(0, (byte) (this.hasNextPage ? 1 : 0));
        return builder.endTable();
    }

    /**
     * A missing slot reads as false, the same as a stored false.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int offset) {
        this.hasNextPage = (FlatBuffer.getByte(byteBuffer, offset, 0) == 1);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast checks nothing at run time and the original
        // throwable propagates as it is.
        throw (T) thrown;
    }
}
