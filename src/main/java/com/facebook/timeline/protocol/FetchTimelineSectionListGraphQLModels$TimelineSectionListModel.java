/*
 * Models a GraphQL object typed as User that carries one optional timeline sections connection,
 * and moves it between JSON, Android parcels and visitors. Instances come from a Builder, from a
 * Parcel through CREATOR, or from the annotated generated deserializer. writeToParcel and the
 * Parcel constructor must stay in step, each handling only the single timelineSections value.
 * accept shows the visitor this model first and descends into the connection only when the visitor
 * returns true and the connection is present.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineSectionListGraphQLModels_TimelineSectionListModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionListGraphQLModels_TimelineSectionListModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionListGraphQLModels$TimelineSectionListModel implements FetchTimelineSectionListGraphQLInterfaces$TimelineSectionList, Cloneable, GraphQLVisitableModel {
    /**
     * Android parcel factory; createFromParcel goes through the package-private byte constructor
     * because the Parcel constructor is private.
     */
    public static final Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineSectionListModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineSectionListModel>() {
        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineSectionListModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionListGraphQLModels$TimelineSectionListModel(parcel, (byte) 0);
        }

        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineSectionListModel[] newArray(int size) {
            return new FetchTimelineSectionListGraphQLModels$TimelineSectionListModel[size];
        }
    };
    public int state = 0;
    @JsonProperty("timeline_sections")
    @Nullable
    final FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel timelineSections;

    /**
     * The byte parameter only gives CREATOR a non-private signature distinct from the private
     * Parcel constructor, and its value is ignored.
     */
    FetchTimelineSectionListGraphQLModels$TimelineSectionListModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    private FetchTimelineSectionListGraphQLModels$TimelineSectionListModel() {
        this(new FetchTimelineSectionListGraphQLModels$TimelineSectionListModel$Builder());
    }

    private FetchTimelineSectionListGraphQLModels$TimelineSectionListModel(Parcel parcel) {
        // Reads back the one value written by writeToParcel, using the connection model's class
        // loader so the nested Parcelable can be rebuilt; a null written there comes back null.
        this.timelineSections = (FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel) parcel.readParcelable(FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The nested connection is written through its own writeToParcel and must remain the only
        // item so the Parcel constructor reads it back.
        parcel.writeParcelable(this.timelineSections, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the same timelineSections instance.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchTimelineSectionListGraphQLModels$TimelineSectionListModel(FetchTimelineSectionListGraphQLModels$TimelineSectionListModel$Builder builder) {
        this.timelineSections = builder.timelineSections;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return FetchTimelineSectionListGraphQLModels_TimelineSectionListModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Order matters here: visit is called even when timelineSections is null, and a false
        // return stops the walk before the child.
        if (graphQLModelVisitor.visit(this) && this.timelineSections != null) {
            this.timelineSections.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
