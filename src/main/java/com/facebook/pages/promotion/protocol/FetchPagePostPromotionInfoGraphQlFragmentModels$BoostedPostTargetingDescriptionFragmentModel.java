/*
 * Holds one optional nested targeting-description model and moves it between JSON, Android parcels
 * and GraphQL visitors. Jackson reads and writes JSON through the deserializer and serializer
 * named in the annotations. writeToParcel and the Parcel constructor carry the single nested value
 * in matching form. After construction from a Builder or a Parcel, only the public hash cache can
 * change. accept offers this object to the visitor first, then the nested model.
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

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$BoostedPostTargetingDescriptionFragment, Cloneable {
    /**
     * Android finds this creator by the name CREATOR when it unmarshals this Parcelable type.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel> CREATOR = new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$1();
    /**
     * Every constructor sets this to zero, and Object.clone copies whatever value it holds into
     * the copy.
     */
    public int cachedHashCode;
    /**
     * May be null, for example when a parcel carried null, so accept checks it before descending.
     */
    @JsonProperty("targeting_description")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel targetingDescription;

    /**
     * This package-private constructor forwards to the private Parcel constructor, which lets
     * other classes in this package build from a parcel; the byte argument is not used.
     */
    FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so the field takes whatever that new Builder holds.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written as one nested Parcelable, which the Parcel constructor reads back at the same
        // position; a mismatch would throw off whatever the enclosing parcel reads next.
        parcel.writeParcelable(this.targetingDescription, i);
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The nested model's class loader lets Android resolve that class while unmarshalling; a
        // null written by writeParcelable reads back as null.
        this.targetingDescription = (FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel.class.getClassLoader());
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$Builder builder) {
        this.cachedHashCode = 0;
        // Copies the Builder's reference, so this model and the Builder point to the same nested
        // object.
        this.targetingDescription = builder.targetingDescription;
    }

    @Override
    public final Object clone() {
        // Object.clone makes a shallow copy, so the clone shares this instance's nested targeting
        // model.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw keyword only lets the compiler see that
            // this branch ends.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends only when visit returns true and the nested model exists, so a visitor can skip
        // this subtree by returning false.
        if (graphQLModelVisitor.visit(this) && this.targetingDescription != null) {
            this.targetingDescription.accept(graphQLModelVisitor);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out the same shared
        // object.
        return FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PagePostPromotionInfo;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable leaves unchanged, checked
        // or not; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
