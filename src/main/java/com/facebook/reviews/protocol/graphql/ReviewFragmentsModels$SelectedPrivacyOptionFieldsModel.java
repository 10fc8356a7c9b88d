/*
 * Holds a privacy scope: an icon image model paired with a privacy options model. An instance is
 * filled from a builder or a parcel. Only the options are exposed through the interface getter.
 * The icon has no getter here and is reached only through parceling, JSON or a visitor. accept
 * walks both nested models, and the options model in turn visits its edges in list order.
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

/**
 * Privacy scope: an icon image and privacy options. The parcel order is icon, then options.
 */
@JsonDeserialize(using = ReviewFragmentsModels_SelectedPrivacyOptionFieldsModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_SelectedPrivacyOptionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel implements ReviewFragmentsInterfaces$SelectedPrivacyOptionFields, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel> CREATOR = new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$1();
    /**
     * No method in this class reads or writes this field, and it is not parceled, so a restored
     * instance has 0 here.
     */
    public int flags = 0;
    @JsonProperty("icon_image")
    @Nullable
    final ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel iconImage;
    @JsonProperty("privacy_options")
    @Nullable
    final ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel privacyOptions;

    @Override
    public final ReviewFragmentsInterfaces$SelectedPrivacyOptionFields$PrivacyOptions getPrivacyOptions() {
        // Returns the options model typed as the interface, or null. A null here is different from
        // an options model whose edge list is empty.
        return getPrivacyOptionsModel();
    }

    /**
     * The byte only selects this overload for CREATOR and is ignored.
     */
    ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel() {
        // Both nested models take the values of a fresh builder.
        this(new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$Builder());
    }

    @Nullable
    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel getPrivacyOptionsModel() {
        return this.privacyOptions;
    }

    /**
     * Must read the icon before the options, matching writeToParcel.
     */
    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel(Parcel parcel) {
        // A null icon is written as a null marker, and readParcelable returns null for it.
        this.iconImage = (ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel) parcel.readParcelable(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$IconImageModel.class.getClassLoader());
        // Reading the options model runs its own Parcel constructor, which reads its whole edge
        // list before this constructor returns.
        this.privacyOptions = (ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel) parcel.readParcelable(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is passed unchanged to both nested writeToParcel calls.
        parcel.writeParcelable(this.iconImage, i);
        parcel.writeParcelable(this.privacyOptions, i);
    }

    /**
     * This is a shallow copy, so the icon and options models are shared.
     */
    @Override
    public final Object clone() {
        try {
            // Copies both references and flags, so the icon and options models are shared with the
            // original.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$Builder builder) {
        // No normalization happens here: a null options model stays null. PrivacyOptionsModel is
        // different, since it swaps a null edge list for an empty one.
        this.iconImage = builder.iconImage;
        this.privacyOptions = builder.privacyOptions;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer class's static field, so every instance shares one map
        // reference.
        return ReviewFragmentsModels_SelectedPrivacyOptionFieldsModelDeserializer.fieldNameToJsonField;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed constant that does not depend on either nested model.
        return GraphQLObjectType$ObjectType.PrivacyScope;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visits the icon before the options, skipping nulls, and only if the visitor accepted
        // this node.
        if (graphQLModelVisitor.visit(this)) {
            if (this.iconImage != null) {
                // The icon's accept makes its own visit call. Its answer does not stop the options
                // model from being visited next.
                this.iconImage.accept(graphQLModelVisitor);
            }
            if (this.privacyOptions != null) {
                this.privacyOptions.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call in clone, so the caught throwable is
        // rethrown as it is, without a throws clause.
        throw (T) thrown;
    }
}
