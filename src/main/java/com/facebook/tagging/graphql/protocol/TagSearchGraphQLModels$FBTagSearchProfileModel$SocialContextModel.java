/*
 * Carries the nullable text of a profile's social context and moves it between JSON, an Android
 * Parcel and a Builder, reporting its object type as TextWithEntities. Only the text string is
 * kept, so the parcel form is one string, written by writeToParcel and read in the private Parcel
 * constructor. accept hands the object to a visitor and stops, since it holds no nested models.
 */
package com.facebook.tagging.graphql.protocol;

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

@JsonDeserialize(using = TagSearchGraphQLModels_FBTagSearchProfileModel_SocialContextModelDeserializer.class)
@JsonSerialize(using = TagSearchGraphQLModels_FBTagSearchProfileModel_SocialContextModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel implements TagSearchGraphQLInterfaces$FBTagSearchProfile$SocialContext, Cloneable {
    /**
     * Static factory Android uses to rebuild this model from a Parcel; its name and modifiers must
     * stay as they are.
     */
    public static final Parcelable.Creator<TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel> CREATOR = new TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel$1();
    public int state = 0;

    @JsonProperty("text")
    @Nullable
    final String text;

    /**
     * The byte argument is ignored; this forwards to the private Parcel constructor.
     */
    TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel() {
        // Takes the text from a fresh Builder's default.
        this(new TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel$Builder());
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    private TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel(Parcel parcel) {
        // Must read exactly what writeToParcel writes, which is one string; adding a field means
        // adding it to both methods in the same position.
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
            // Shallow copy; the clone refers to the same text string.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel(TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel$Builder builder) {
        this.text = builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns this same static map from the deserializer class.
        return TagSearchGraphQLModels_FBTagSearchProfileModel_SocialContextModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override // com.facebook.graphql.visitor.GraphQLVisitableModel
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's result is not used, as there is nothing below this model.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
