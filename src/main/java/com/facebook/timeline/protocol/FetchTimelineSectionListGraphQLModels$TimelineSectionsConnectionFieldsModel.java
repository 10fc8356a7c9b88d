/*
 * Models a GraphQL TimelineSectionsConnection whose payload is an immutable list of timeline
 * section models, and moves it between JSON, Android parcels and visitors. When built from a
 * Builder, the list is never null because a missing list becomes empty. When built from a Parcel,
 * it is whatever ImmutableListHelper makes of the list read back. accept lets the visitor see the
 * connection first and then walks each section in list order.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineSectionListGraphQLModels_TimelineSectionsConnectionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionListGraphQLModels_TimelineSectionsConnectionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel implements FetchTimelineSectionListGraphQLInterfaces$TimelineSectionsConnectionFields, Cloneable {
    public static final Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel>() {
        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel(parcel, (byte) 0);
        }

        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel[] newArray(int size) {
            return new FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel[size];
        }
    };
    public int state = 0;
    @JsonProperty("sections")
    @Nullable
    final ImmutableList<FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel> sections;

    /**
     * The byte parameter only separates this CREATOR entry point from the private Parcel
     * constructor.
     */
    FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    private FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel() {
        this(new FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel$Builder());
    }

    private FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel(Parcel parcel) {
        // Mirrors writeToParcel: reads the single list with the section model's class loader so
        // its Parcelable elements can be rebuilt, then wraps the result through
        // ImmutableListHelper.
        this.sections = ImmutableListHelper.fromList(parcel.readArrayList(FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList writes each element by its own type, and the list must stay the sole item so
        // the Parcel constructor reads it back.
        parcel.writeList(this.sections);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the same immutable list.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel(FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel$Builder builder) {
        // A null list from the Builder is replaced with an empty one, so builder-built instances
        // iterate zero sections instead of holding null.
        if (builder.sections == null) {
            this.sections = ImmutableList.of();
        } else {
            this.sections = builder.sections;
        }
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineSectionsConnection;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return FetchTimelineSectionListGraphQLModels_TimelineSectionsConnectionFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit runs first on the connection, and when it returns false no section is visited. For
        // example, with sections [A, B] and a visitor returning true, the order is
        // visit(connection), A.accept, then B.accept.
        if (graphQLModelVisitor.visit(this) && this.sections != null) {
            Iterator it = this.sections.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; the return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
