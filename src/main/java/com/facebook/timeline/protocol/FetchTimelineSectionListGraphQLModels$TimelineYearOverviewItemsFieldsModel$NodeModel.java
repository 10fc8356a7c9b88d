/*
 * Describes the node of one year overview item by its GraphQL object type and id, for Jackson JSON
 * binding, Android parceling and GraphQL visiting. The builder constructor copies both values
 * unchanged, and the Parcel constructor reads them back in the order writeToParcel writes them.
 * getPrimaryKey exposes id, while getGraphQLType reports a fixed Node tag that is separate from
 * the stored graphqlObjectType. As a leaf model, it only reports itself to the visitor in accept.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Node model carrying the object type and id; id also serves as the primary key and may be null.
 */
@JsonDeserialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsFieldsModel_NodeModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsFieldsModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel implements FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewItemsFields$Node, Cloneable {
    /**
     * Android reads this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel>() {
        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel(parcel, (byte) 0);
        }

        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel[] newArray(int size) {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel[size];
        }
    };
    /**
     * Public and mutable, starting at 0; clone copies its current value into the new instance.
     */
    public int state = 0;
    /**
     * Bound to the JSON key "__type__" rather than to a plain field name.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    /**
     * The same value is returned by getPrimaryKey.
     */
    @JsonProperty("id")
    @Nullable
    final String id;

    FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * Goes through a fresh builder, so both fields take that builder's starting values.
     */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel() {
        this(new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel$Builder());
    }

    /**
     * Reads the type first and then id, matching writeToParcel; both can come back null when null
     * was written.
     */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel(Parcel parcel) {
        // writeToParcel passes this field to writeParcelable, which accepts only a Parcelable, so
        // GraphQLObjectType is one; its class loader resolves the stored class name here.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        // readString returns null when writeString was given null, so a null id stays null after
        // the round trip.
        this.id = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the bitmask stays 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Example: with the type set and id null, the parcel holds the type model and then a null
        // string, and reading gives back the type and a null id.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
    }

    /**
     * Shallow copy: the clone shares the same graphqlObjectType and id references.
     */
    @Override
    public final Object clone() {
        try {
            // This call cannot fail with CloneNotSupportedException because the class implements
            // Cloneable.
            return super.clone();
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword only marks the branch as ending for the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel$Builder builder) {
        // No defaults are applied, so a null type or id in the builder stays null in the model.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
    }

    /**
     * Returns id unchanged, so the key is null whenever id is null.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Reports Node for every instance, whatever graphqlObjectType holds.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the deserializer.
        return FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsFieldsModel_NodeModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * A leaf model: only this node is visited and the result of visit is ignored.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is rethrown as it is.
        throw (T) thrown;
    }
}
