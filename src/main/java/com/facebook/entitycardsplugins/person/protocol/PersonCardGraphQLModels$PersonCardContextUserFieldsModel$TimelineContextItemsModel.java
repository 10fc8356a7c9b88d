/*
 * Holds one page of a person card's timeline context items: a list of item models plus page info.
 * As in the other models, it is built from a Builder, a Parcel or a FlatBuffer table. It is
 * written out through writeToParcel or pack, and each field's read order must match its write
 * order. The builder path turns a missing list into an empty one, and getNodes does the same for
 * the other paths, so callers never get a null list.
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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PersonCardGraphQLModels_PersonCardContextUserFieldsModel_TimelineContextItemsModelDeserializer.class)
@JsonSerialize(using = PersonCardGraphQLModels_PersonCardContextUserFieldsModel_TimelineContextItemsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel implements PersonCardGraphQLInterfaces$PersonCardContextUserFields$TimelineContextItems, Flattenable, Cloneable {
    /**
     * Lets Android rebuild instances from a Parcel by way of the private Parcel constructor.
     */
    public static final Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel> CREATOR = new Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel>() {
        public PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel createFromParcel(Parcel parcel) {
            return new PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel(parcel);
        }

        public PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel[] newArray(int size) {
            return new PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel[size];
        }
    };
    public int cachedHashCode;
    @JsonProperty("nodes")
    @Nullable
    ImmutableList<PersonCardGraphQLModels$PersonCardContextItemModel> nodes;
    @JsonProperty("page_info")
    @Nullable
    CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;

    /**
     * Package-visible entry to the Parcel constructor; the byte argument is ignored.
     */
    PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    public PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel() {
        this(new PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel$Builder());
    }

    /**
     * Replaces a null builder list with an empty ImmutableList, so a built instance never holds
     * null nodes.
     */
    private PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel(PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel$Builder builder) {
        this.cachedHashCode = 0;
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        this.pageInfo = builder.pageInfo;
    }

    /**
     * Reads the list and then page info, in the order writeToParcel writes them. The item model's
     * class loader is needed so readArrayList can rebuild each Parcelable element.
     */
    private PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel(Parcel source) {
        this.cachedHashCode = 0;
        this.nodes = ImmutableListHelper.toImmutableList(source.readArrayList(PersonCardGraphQLModels$PersonCardContextItemModel.class.getClassLoader()));
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) source.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PersonCardGraphQLModels_PersonCardContextUserFieldsModel_TimelineContextItemsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineContextListItemsConnection;
    }

    /**
     * Guards against null a second time, because the Parcel and buffer paths assign whatever
     * ImmutableListHelper returns, which this code does not check.
     */
    @Nonnull
    public ImmutableList<PersonCardGraphQLModels$PersonCardContextItemModel> getNodes() {
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    /**
     * Descends only when visit returns true; each node is visited in list order, then page info.
     * Every list element must be a GraphQLVisitableModel, or the cast throws ClassCastException.
     */
    @Override
    public void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            if (this.nodes != null) {
                Iterator it = this.nodes.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(visitor);
                }
            }
            if (this.pageInfo != null) {
                this.pageInfo.accept(visitor);
            }
        }
    }

    /**
     * Builds every node table and the page info table first, then a two-slot table: slot 0 holds
     * the vector of node offsets and slot 1 the page info reference. initFromBuffer reads the same
     * slot indexes.
     */
    public int pack(FlatBufferBuilder builder) {
        int[] int_nodes = builder.createOffsets(this.nodes);
        int offset_page_info = builder.createOffset(this.pageInfo);
        builder.startObject(2);
        builder.addReferences(0, int_nodes);
        builder.addReference(1, offset_page_info);
        return builder.endObject();
    }

    /**
     * Reads slot 0 as a list of item models and slot 1 as page info, matching the slots pack
     * wrote.
     */
    public void initFromBuffer(ByteBuffer inByteBuffer, int position) {
        this.nodes = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(inByteBuffer, position, 0, PersonCardGraphQLModels$PersonCardContextItemModel.class));
        this.pageInfo = FlatBuffer.getFlattenable(inByteBuffer, position, 1, CommonGraphQL2Models$DefaultPageInfoFieldsModel.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the list with writeList and then page info, in the order the Parcel constructor reads
     * them back.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(this.nodes);
        out.writeParcelable(this.pageInfo, flags);
    }

    /**
     * Object.clone is shallow, so the copy shares the same nodes list and pageInfo object.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
