/*
 * Holds one inference result as three nullable child models and carries it through JSON, Android
 * parcels and a visitor walk. JSON goes through the generated deserializer and serializer named on
 * the class. The parcel path writes and reads the children in the fixed order promptAddToCategory,
 * explanation, page. The builder, parcel and no-argument constructors each set all three final
 * fields once and reset cachedHash to 0, so an instance keeps its children for life. accept then
 * walks those same children depth first.
 */
package com.facebook.identitygrowth.protocol;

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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

/**
 * Immutable inference model holding an explanation, a page and an add-to-category prompt.
 */
@JsonDeserialize(using = ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel implements ProfileQuestionGraphQLInterfaces$InferenceWithExplanationFragment, Cloneable {
    /**
     * Android rebuilds instances through this public static field; createFromParcel hands the
     * parcel to the private parcel constructor, which sets every field on that path.
     */
    public static final Parcelable.Creator<ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel> CREATOR = new Parcelable.Creator<ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel>() {
        @Override
        public final ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel createFromParcel(Parcel parcel) {
            return new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel(parcel);
        }

        @Override
        public final ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel[] newArray(int size) {
            // Returns an array of the requested length whose slots all start as null.
            return new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel[size];
        }
    };
    /**
     * Unlike the data fields it is public and mutable; every constructor sets it to 0, and clone
     * copies whatever value it holds at that moment.
     */
    public int cachedHash;
    @JsonProperty("explanation")
    @Nullable
    final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel explanation;
    @JsonProperty("page")
    @Nullable
    final ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel page;
    /**
     * The JSON key uses underscores while the field is camel case; this annotation ties the two
     * together.
     */
    @JsonProperty("prompt_add_to_category")
    @Nullable
    final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel promptAddToCategory;

    @Override
    public final int describeContents() {
        // 0 means no special objects such as file descriptors; the parcel holds only nested
        // parcelables.
        return 0;
    }

    /**
     * Extra byte parameter only picks out this overload; it reads the parcel exactly as the
     * one-argument constructor does.
     */
    ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final Object clone() {
        // Object.clone copies fields shallowly; the clone shares the page and text models.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel() {
        // Each field takes whatever value a freshly made Builder starts with.
        this(new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$Builder());
    }

    private ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel(Parcel parcel) {
        this.cachedHash = 0;
        // Parcel order is prompt, explanation, page, not the order the fields are declared in; the
        // read order must match writeToParcel.
        this.promptAddToCategory = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
        // Both text models are read with the same class loader because they share one concrete
        // type.
        this.explanation = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
        this.page = (ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel) parcel.readParcelable(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keep this order in step with the parcel constructor: promptAddToCategory, explanation,
        // page.
        parcel.writeParcelable(this.promptAddToCategory, flags);
        parcel.writeParcelable(this.explanation, flags);
        parcel.writeParcelable(this.page, flags);
    }

    /**
     * Copies the Builder's references once; because the fields are final, later assignments on the
     * Builder do not reach this instance.
     */
    private ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$Builder builder) {
        this.cachedHash = 0;
        this.promptAddToCategory = builder.promptAddToCategory;
        this.explanation = builder.explanation;
        this.page = builder.page;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out the same map object.
        return ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is fixed and does not depend on which children are null.
        return GraphQLObjectType$ObjectType.ProfileQuestionInference;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only when the visitor returns true, in the order prompt,
        // explanation, page, and null ones are skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.promptAddToCategory != null) {
                this.promptAddToCategory.accept(graphQLModelVisitor);
            }
            if (this.explanation != null) {
                this.explanation.accept(graphQLModelVisitor);
            }
            if (this.page != null) {
                // The page's own accept can go on to its two picture models, so the walk reaches
                // one level below the page.
                this.page.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
