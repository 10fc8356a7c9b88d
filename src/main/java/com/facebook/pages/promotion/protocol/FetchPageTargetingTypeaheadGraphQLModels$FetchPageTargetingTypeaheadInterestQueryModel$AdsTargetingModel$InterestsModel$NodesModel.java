/*
 * Holds a single interest entry made of a nullable id and name, as an immutable value built from
 * JSON through the annotated deserializer, from a builder, or from an Android Parcel.
 * writeToParcel and the Parcel constructor must stay in step, because both move the two strings in
 * the order id then name. The entry has no nested models, so a visitor walking down from the list
 * stops here.
 */
package com.facebook.pages.promotion.protocol;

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

@JsonDeserialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadInterestQueryModel_AdsTargetingModel_InterestsModel_NodesModelDeserializer.class)
@JsonSerialize(using = FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadInterestQueryModel_AdsTargetingModel_InterestsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel implements FetchPageTargetingTypeaheadGraphQLInterfaces$FetchPageTargetingTypeaheadInterestQuery$AdsTargeting$Interests$Nodes, Cloneable {
    /**
     * Android looks up this public static CREATOR field by name when it rebuilds an instance from
     * a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> CREATOR = new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel$1();
    public int modelFlags;
    @Nullable
    @JsonProperty("id")
    final String id;
    @Nullable
    @JsonProperty("name")
    final String name;

    /**
     * Object.clone makes a shallow copy, so the clone shares the same id and name strings; the
     * catch passes on whatever super.clone throws without wrapping it.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the id, so two entries with the same id share a primary key even when their names
     * differ, and a missing id gives a null key.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    /**
     * Writes id then name, and the Parcel constructor reads them in that same order; swapping
     * either side would swap the two values. Parcel writes and reads a null string back as null.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    /**
     * The byte argument is ignored; it only gives this package-visible constructor a different
     * signature from the private one it calls.
     */
    FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel$Builder builder, byte b) {
        this(builder);
    }

    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel() {
        this(new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel$Builder());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadInterestQueryModel_AdsTargetingModel_InterestsModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.AdsInterest;
    }

    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
    }

    private FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel$Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
    }

    /**
     * The result of visit is ignored because there are no nested models to walk into.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLVisitor) {
        graphQLVisitor.visit(this);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable leaves unchanged even when
     * it is a checked exception; the RuntimeException return type only lets callers put throw in
     * front of the call so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
