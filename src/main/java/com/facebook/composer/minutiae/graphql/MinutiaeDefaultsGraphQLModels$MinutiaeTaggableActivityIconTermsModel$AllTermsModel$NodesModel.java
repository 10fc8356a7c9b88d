/*
 * Wraps a single icon term, a nullable text string, as an immutable model. It can be built from a
 * GraphQLTaggableActivityIconTerm, from any implementation of its Nodes interface, from JSON, or
 * from a Parcel. fromGraphQL and fromInterface both fill a builder, whose values the builder
 * constructor copies into the final field. This is the leaf of the icon-terms tree: its visitor
 * walk stops at itself, and parceling writes and reads only the text.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLTaggableActivityIconTerm;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModel_AllTermsModel_NodesModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModel_AllTermsModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms$AllTerms$Nodes, Cloneable {
    public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel> CREATOR = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel$ParcelCreator();
    public int cachedHash = 0;
    @JsonProperty("text")
    @Nullable
    final String text;

    // Package-level access to the parcel constructor for the creator.
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel(Parcel parcel, byte b) {
        // The byte is ignored and only separates this signature from the private Parcel
        // constructor.
        this(parcel);
    }

    // Package-level access to the builder constructor.
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel$Builder builder, byte b) {
        // As with the Parcel variant, the byte only separates this signature from the private
        // builder constructor, letting code elsewhere in the package create instances from a
        // builder.
        this(builder);
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel() {
        // Delegates to the builder constructor, so the text is whatever a fresh builder holds.
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel$Builder());
    }

    @Deprecated
    @Nullable
    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel fromGraphQL(@Nullable GraphQLTaggableActivityIconTerm term) {
        // A null term maps to a null model, not to a model with null text.
        if (term == null) {
            return null;
        }
        // Only the term's text is carried over. A term whose getText returns "Coffee" yields a
        // model whose getText also returns "Coffee".
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel$Builder().setText(term.getText()).build();
    }

    @Override
    @Nullable
    public final String getText() {
        return this.text;
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel(Parcel parcel) {
        // Must mirror writeToParcel, which writes only this one string.
        this.text = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
    }

    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel fromInterface(MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIconTerms$AllTerms$Nodes source) {
        if (source == null) {
            return null;
        }
        // An object that is already this model is returned as is, not copied, so the caller may
        // get back the very object it passed in.
        if (source instanceof MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel) {
            return (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel) source;
        }
        MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel$Builder builder = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel$Builder();
        // Any other implementation is copied by reading getText once into a new builder.
        builder.text = source.getText();
        return builder.build();
    }

    @Override
    public final Object clone() {
        try {
            // Since the class implements Cloneable, Object.clone gives a shallow copy. The catch
            // rethrows unchecked through rethrow$.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel$AllTermsModel$NodesModel$Builder builder) {
        this.text = builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModel_AllTermsModel_NodesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TaggableActivityIconTerm;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // There are no child models, so the visitor's return value has nothing to control and is
        // ignored.
        visitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets any throwable escape without a throws clause. The return type
        // exists only so callers can write throw.
        throw (T) thrown;
    }
}
