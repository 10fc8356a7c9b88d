/*
 * Groups an icon image model and a privacy options model into one immutable GraphQL PrivacyScope
 * model. It is built from a builder or restored from an Android Parcel, converted to and from JSON
 * by the annotated Jackson classes, and walked by a GraphQLModelVisitor. Its accept method hands
 * the visitor to the icon first and then to the privacy options, which in turn pass it to each of
 * their edges. Both child references may be null on every path, because the builder constructor
 * copies them as they are with no defaults.
 */
package com.facebook.composer.protocol;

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

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModelDeserializer.class)
@JsonSerialize(using = FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel implements FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$PrivacyScope, Cloneable {
    public static final Parcelable.Creator<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel> CREATOR = new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$1();
    @JsonProperty("icon_image")
    @Nullable
    final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel iconImage;
    /**
     * Nullable and, unlike the edges list inside it, never replaced by an empty default.
     */
    @JsonProperty("privacy_options")
    @Nullable
    final FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel privacyOptions;
    public int cachedHash;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The two children are written in a fixed order that the Parcel constructor reads back in
        // the same order. Swapping the order on one side only would make the casts there fail.
        // writeParcelable records null as a marker, so a null child survives the round trip as
        // null.
        out.writeParcelable(this.iconImage, flags);
        out.writeParcelable(this.privacyOptions, flags);
    }

    /**
     * Package-private entry to the private Parcel constructor. The byte argument only selects this
     * overload.
     */
    FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel() {
        this(new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$Builder());
    }

    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel(Parcel i) {
        this.cachedHash = 0;
        // Each read uses the loader of its own child class so Android can find that class's
        // creator. The casts depend on the order used in writeToParcel.
        this.iconImage = (FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel) i.readParcelable(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel.class.getClassLoader());
        this.privacyOptions = (FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel) i.readParcelable(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel.class.getClassLoader());
    }

    /**
     * Shallow copy: the clone shares the same icon and options objects.
     */
    @Override
    @SneakyThrows
    public final Object clone() {
        return super.clone();
    }

    /**
     * No null checks here. A builder that never set a child yields a model whose child is null,
     * which both accept and writeToParcel tolerate.
     */
    private FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$Builder builder) {
        this.cachedHash = 0;
        this.iconImage = builder.iconImage;
        this.privacyOptions = builder.privacyOptions;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchReviewInBatchGraphQLModels_FetchReviewInBatchModel_PrivacyScopeModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyScope;
    }

    @Override
    public final void accept(GraphQLModelVisitor contextVisitor) {
        // Returning false from visit skips both children. Otherwise the icon is visited before the
        // privacy options, and a null child is skipped.
        if (contextVisitor.visit(this)) {
            if (this.iconImage != null) {
                this.iconImage.accept(contextVisitor);
            }
            if (this.privacyOptions != null) {
                this.privacyOptions.accept(contextVisitor);
            }
        }
    }
}
