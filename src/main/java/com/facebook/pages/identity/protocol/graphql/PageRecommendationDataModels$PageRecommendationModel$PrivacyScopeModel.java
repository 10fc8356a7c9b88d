/*
 * Groups the privacy setting of a recommendation: an icon image model and a privacy options
 * connection, reported as PrivacyScope. Both children are written to a Parcel as parcelables, icon
 * first and options second, and read back in that order with each child's own class loader. accept
 * visits this scope and, when the visitor allows it, the icon and then the options, which go on to
 * their edges.
 */
package com.facebook.pages.identity.protocol.graphql;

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

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel implements PageRecommendationDataInterfaces$PageRecommendation$PrivacyScope, Cloneable {
    /**
     * createFromParcel rebuilds a scope from the two stored children; newArray allocates a typed
     * array with null slots.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel[i];
        }
    };
    /**
     * Zeroed by both real constructors and copied by clone.
     */
    public int cacheFlags;
    @JsonProperty("icon_image")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel iconImage;
    @JsonProperty("privacy_options")
    @Nullable
    final PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel privacyOptions;

    /**
     * Forwarding constructor for the nested CREATOR; the byte argument is ignored.
     */
    PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel() {
        // Builds from a new Builder, so both child references take its starting values, possibly
        // null.
        this(new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The clone shares the same icon and options objects with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$Builder builder) {
        this.cacheFlags = 0;
        // Child references come straight from the builder; neither is copied or checked for null.
        this.iconImage = builder.iconImage;
        this.privacyOptions = builder.privacyOptions;
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Icon is read first, matching writeToParcel; each child is rebuilt through its own
        // CREATOR, found through the class loader passed here.
        this.iconImage = (PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel.class.getClassLoader());
        // Second value in the parcel; reading it before the icon would cast an icon model to the
        // options type.
        this.privacyOptions = (PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel) parcel.readParcelable(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every scope.
        return PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyScope;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Icon then options, the order the parcel constructor expects; a null child still takes
        // its slot so the next one lines up.
        parcel.writeParcelable(this.iconImage, i);
        parcel.writeParcelable(this.privacyOptions, i);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are reached only if visit(this) returns true; the icon is visited before the
        // options, and a null child is skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.iconImage != null) {
                this.iconImage.accept(graphQLModelVisitor);
            }
            if (this.privacyOptions != null) {
                this.privacyOptions.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is never checked, so the throwable passes through unchanged.
        throw (T) thrown;
    }
}
