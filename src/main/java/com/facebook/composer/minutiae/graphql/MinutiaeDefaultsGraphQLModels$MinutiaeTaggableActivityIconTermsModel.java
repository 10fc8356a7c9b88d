/*
 * Wraps the all-terms connection of a taggable activity icon and is the root of the icon-terms
 * model tree: it holds one AllTermsModel, which in turn holds NodesModel entries. The public
 * getAllTerms exposes that child through its interface type and can return null, because the field
 * is nullable. Parceling delegates to the child's own writeToParcel and CREATOR, and the visitor
 * walk descends into the child when the visitor allows it.
 */
package com.facebook.composer.minutiae.graphql;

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

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms, Cloneable {
    public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel> CREATOR = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$ParcelCreator();
    public int cachedHash = 0;
    @JsonProperty("all_terms")
    @Nullable
    final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel allTerms;

    @Override
    public final MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms$AllTerms getAllTerms() {
        // Returns the child under its interface type, or null when no all_terms value was set.
        return getAllTermsModel();
    }

    // Package-level access to the parcel constructor for the creator.
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel(Parcel parcel, byte b) {
        // The byte is ignored and only separates this signature from the private Parcel
        // constructor.
        this(parcel);
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel() {
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$Builder());
    }

    @Nullable
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel getAllTermsModel() {
        return this.allTerms;
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel(Parcel parcel) {
        // The child is restored with the AllTermsModel class loader. It comes back null when
        // writeParcelable wrote a null field.
        this.allTerms = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel) parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Mirrors the Parcel constructor, which reads this single parcelable back.
        parcel.writeParcelable(this.allTerms, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same allTerms child.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$Builder builder) {
        this.allTerms = builder.allTerms;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TaggableActivityIcon;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The child and its nodes are walked only when visit returns true for this model and
        // allTerms is present.
        if (visitor.visit(this) && this.allTerms != null) {
            this.allTerms.accept(visitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets any throwable propagate without a throws clause.
        throw (T) thrown;
    }
}
