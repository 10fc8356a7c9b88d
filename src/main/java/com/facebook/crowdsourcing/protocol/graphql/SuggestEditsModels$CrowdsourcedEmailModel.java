/*
 * Holds one nullable email text string as an immutable GraphQL model that can be created from a
 * Builder, a Parcel or JSON. JSON goes through the generated deserializer and serializer, and the
 * parcel form carries only the text. Callers can ask for the GraphQL type, which is always
 * CrowdsourcedPageEmail, and the JSON field map, or pass the model to a visitor. A clone shares
 * the text reference.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedEmailModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedEmailModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedEmailModel implements Cloneable, SuggestEditsInterfaces$CrowdsourcedEmail {
    /**
     * Rebuilds models from a Parcel through the private Parcel constructor, and newArray returns
     * an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedEmailModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedEmailModel>() {
        @Override // android.os.Parcelable.Creator
        public final SuggestEditsModels$CrowdsourcedEmailModel createFromParcel(Parcel parcel) {
            return new SuggestEditsModels$CrowdsourcedEmailModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final SuggestEditsModels$CrowdsourcedEmailModel[] newArray(int i) {
            return new SuggestEditsModels$CrowdsourcedEmailModel[i];
        }
    };
    /**
     * Set to 0 by both constructors and not written to the parcel, so a model rebuilt from a
     * parcel always starts at 0 whatever the sender held.
     */
    public int count;
    @JsonProperty("text")
    @Nullable
    final String text;

    /**
     * Uses a fresh Builder, so the text is whatever value that builder holds by default.
     */
    private SuggestEditsModels$CrowdsourcedEmailModel() {
        this(new SuggestEditsModels$CrowdsourcedEmailModel$Builder());
    }

    @Override
    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * Reads exactly one string, matching the single writeString in writeToParcel, so the two must
     * change together or the parcel will be misread.
     */
    private SuggestEditsModels$CrowdsourcedEmailModel(Parcel parcel) {
        this.count = 0;
        this.text = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.text);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy: count is copied by value and the text reference
            // is shared.
            return super.clone();
        } catch (Throwable thrown) {
            // Lets CloneNotSupportedException or any other throwable escape without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The byte argument is not used; it gives the nested CREATOR a package-visible route into the
     * private Parcel constructor.
     */
    SuggestEditsModels$CrowdsourcedEmailModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private SuggestEditsModels$CrowdsourcedEmailModel(SuggestEditsModels$CrowdsourcedEmailModel$Builder suggestEditsModels$CrowdsourcedEmailModel$Builder) {
        this.count = 0;
        this.text = suggestEditsModels$CrowdsourcedEmailModel$Builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the single static map held by the deserializer class, so every instance shares
        // it.
        return SuggestEditsModels_CrowdsourcedEmailModelDeserializer.graphQLFieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CrowdsourcedPageEmail;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
