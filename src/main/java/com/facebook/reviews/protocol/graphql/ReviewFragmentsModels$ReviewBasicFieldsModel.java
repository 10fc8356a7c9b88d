/*
 * An immutable review record with an id, an integer page rating, a nested text value model and a
 * nested privacy scope model, which Jackson and Android Parcel can both serialize. The interface
 * getters getValue and getPrivacyScope return the concrete nested models through private helpers,
 * so callers see only the interface types. The parcel order is id, rating, value, privacy scope,
 * and the Parcel constructor must read in exactly that order or fields receive the wrong data. A
 * visitor passed to accept sees this object first and then, only if visit returns true, each
 * nested model that is present.
 */
package com.facebook.reviews.protocol.graphql;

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

@JsonDeserialize(using = ReviewFragmentsModels_ReviewBasicFieldsModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_ReviewBasicFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$ReviewBasicFieldsModel implements ReviewFragmentsInterfaces$ReviewBasicFields, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$ReviewBasicFieldsModel> CREATOR = new ReviewFragmentsModels$ReviewBasicFieldsModel$1();
    public int flags = 0;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Primitive, so unlike the other fields it has no null state.
     */
    @JsonProperty("page_rating")
    final int pageRating;
    @JsonProperty("value")
    @Nullable
    final ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel value;
    @JsonProperty("privacy_scope")
    @Nullable
    final ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel privacyScope;

    @Override
    public final ReviewFragmentsInterfaces$ReviewBasicFields$Value getValue() {
        return getValueModel();
    }

    @Override
    public final ReviewFragmentsInterfaces$SelectedPrivacyOptionFields getPrivacyScope() {
        return getPrivacyScopeModel();
    }

    ReviewFragmentsModels$ReviewBasicFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ReviewFragmentsModels$ReviewBasicFieldsModel() {
        this(new ReviewFragmentsModels$ReviewBasicFieldsModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    public final int getPageRating() {
        return this.pageRating;
    }

    @Nullable
    private ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel getValueModel() {
        return this.value;
    }

    @Nullable
    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel getPrivacyScopeModel() {
        return this.privacyScope;
    }

    private ReviewFragmentsModels$ReviewBasicFieldsModel(Parcel parcel) {
        this.id = parcel.readString();
        this.pageRating = parcel.readInt();
        // readParcelable loads the class named by writeParcelable with this class loader and
        // returns null when null was written, so a missing value or privacy scope stays null.
        this.value = (ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel) parcel.readParcelable(ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel.class.getClassLoader());
        this.privacyScope = (ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel) parcel.readParcelable(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeInt(this.pageRating);
        // The flags argument is passed on so that nested models are written with the same flags.
        parcel.writeParcelable(this.value, i);
        parcel.writeParcelable(this.privacyScope, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same value and privacy
            // scope objects with the original.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$ReviewBasicFieldsModel(ReviewFragmentsModels$ReviewBasicFieldsModel$Builder builder) {
        this.id = builder.id;
        this.pageRating = builder.pageRating;
        this.value = builder.value;
        this.privacyScope = builder.privacyScope;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns the same id as getId, so the key is null when the review has no id.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // A static map held by the deserializer class; every instance returns the same map object.
        return ReviewFragmentsModels_ReviewBasicFieldsModelDeserializer.fieldNameToJsonField;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ContactRecommendationField;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            // The null checks skip absent nested models, and value is visited before the privacy
            // scope.
            if (this.value != null) {
                this.value.accept(graphQLModelVisitor);
            }
            if (this.privacyScope != null) {
                this.privacyScope.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
