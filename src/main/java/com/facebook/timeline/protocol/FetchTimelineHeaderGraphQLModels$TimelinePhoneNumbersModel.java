/*
 * Holds a user's all_phones list of PhoneFieldsModel entries as an ImmutableList and converts it
 * between JSON, an Android Parcel and a FlatBuffer vector of tables. Each construction path ends
 * with an immutable list or null. ImmutableListHelper converts the ArrayList read from a Parcel
 * and the list read from a buffer, and the Builder constructor puts an empty list in place of
 * null. Visiting walks the elements in list order after this node's visit returns true.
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
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelinePhoneNumbersModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelinePhoneNumbersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelinePhoneNumbers, Cloneable
{
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel> CREATOR;
    @JsonProperty("all_phones")
    @Nullable
    ImmutableList<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel> allPhones;
    public int modelFlags;

    static {
        CREATOR = new FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel$1();
    }

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is unused.
     */
    FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel(final Parcel parcel, final byte ignored) {
        this(parcel);
    }

    public FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel$Builder());
    }

    private FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel(final Parcel parcel) {
        this.modelFlags = 0;
        // readArrayList returns a mutable ArrayList, loading each PhoneFieldsModel with that
        // class's loader; the helper then converts it to an ImmutableList.
        this.allPhones = ImmutableListHelper.toImmutableList(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel.class.getClassLoader()));
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // writeList stores the size and then each element in turn, and readArrayList in the Parcel
        // constructor reverses that.
        parcel.writeList(this.allPhones);
    }

    @Override
    public Object clone() {
        try {
            // The shallow copy shares the same list object, which as an ImmutableList cannot be
            // changed through either copy.
            return super.clone();
        } catch (final Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel(final FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel$Builder builder) {
        this.modelFlags = 0;
        // A null list from the Builder becomes an empty one, so a model built this way has an
        // empty list rather than null for allPhones.
        if (builder.allPhones == null) {
            this.allPhones = ImmutableList.of();
            return;
        }
        this.allPhones = builder.allPhones;
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineHeaderGraphQLModels_TimelinePhoneNumbersModelDeserializer.jsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    @Override
    public void accept(final GraphQLModelVisitor graphQLModelVisitor) {
        // The null check covers instances that did not go through the Builder's fallback; each
        // element is cast to GraphQLVisitableModel and visited in list order.
        if (graphQLModelVisitor.visit(this) && this.allPhones != null) {
            final Iterator iterator = this.allPhones.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel)iterator.next()).accept(graphQLModelVisitor);
            }
        }
    }

    @Override
    public int pack(final FlatBufferBuilder flatBufferBuilder) {
        // Every element is packed into its own table first, which gives one offset per element;
        // all of these offsets must exist before startObject, because slot 0 stores them as a
        // reference array.
        final int[] allPhonesOffsets = flatBufferBuilder.packFlattenableList(this.allPhones);
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addReferenceArray(0, allPhonesOffsets);
        return flatBufferBuilder.endObject();
    }

    @Override
    public void initFromBuffer(final ByteBuffer byteBuffer, final int n) {
        // Slot 0 mirrors pack, and each table in the vector is rebuilt as a PhoneFieldsModel
        // before the list is made immutable.
        this.allPhones = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(byteBuffer, n, 0, FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel.class));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
