/*
 * Holds one answer option as an id string plus a nullable prompt text model, and carries it
 * through JSON, Android parcels and a visitor walk. The parcel format puts optionId before
 * optionPrompt, and the parcel constructor has to read them back in that same order. Every
 * constructor sets both final fields once and starts cachedHash at 0, so an instance keeps its id
 * and prompt reference for life. accept visits this node first and then, if the visitor allows it,
 * the prompt.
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
 * Immutable answer-option model holding an option id and its prompt text.
 */
@JsonDeserialize(using = ProfileQuestionGraphQLModels_OptionNodeFragmentModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_OptionNodeFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$OptionNodeFragmentModel implements ProfileQuestionGraphQLInterfaces$OptionNodeFragment, Cloneable {
    /**
     * Android looks up this public static field to recreate instances; createFromParcel defers to
     * the private parcel constructor.
     */
    public static final Parcelable.Creator<ProfileQuestionGraphQLModels$OptionNodeFragmentModel> CREATOR = new Parcelable.Creator<ProfileQuestionGraphQLModels$OptionNodeFragmentModel>() {
        @Override
        public final ProfileQuestionGraphQLModels$OptionNodeFragmentModel createFromParcel(Parcel parcel) {
            return new ProfileQuestionGraphQLModels$OptionNodeFragmentModel(parcel);
        }

        @Override
        public final ProfileQuestionGraphQLModels$OptionNodeFragmentModel[] newArray(int size) {
            // The returned slots all start as null.
            return new ProfileQuestionGraphQLModels$OptionNodeFragmentModel[size];
        }
    };
    /**
     * This is the only non-final field; every constructor resets it to 0, and clone copies it as
     * is.
     */
    public int cachedHash;
    /**
     * Maps the JSON key option_id to this field; either field may be null.
     */
    @JsonProperty("option_id")
    @Nullable
    final String optionId;
    @JsonProperty("option_prompt")
    @Nullable
    final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel optionPrompt;

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only a string and a nested parcelable, with no file
        // descriptors.
        return 0;
    }

    /**
     * Extra byte parameter only picks out this overload; it reads the parcel exactly as the
     * one-argument constructor does.
     */
    ProfileQuestionGraphQLModels$OptionNodeFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final Object clone() {
        // Object.clone can throw CloneNotSupportedException, which this method does not declare,
        // so it is rethrown unchecked; the copy shares optionPrompt.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private ProfileQuestionGraphQLModels$OptionNodeFragmentModel() {
        // Each field takes whatever value a freshly made Builder starts with.
        this(new ProfileQuestionGraphQLModels$OptionNodeFragmentModel$Builder());
    }

    private ProfileQuestionGraphQLModels$OptionNodeFragmentModel(Parcel parcel) {
        this.cachedHash = 0;
        // The string comes first and then the parcelable, which must match writeToParcel.
        this.optionId = parcel.readString();
        // A null prompt written by writeParcelable comes back as null here.
        this.optionPrompt = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.optionId);
        // The same flags are passed on, so the nested model is written with them too.
        parcel.writeParcelable(this.optionPrompt, flags);
    }

    /**
     * Takes both references from the Builder once; later changes to the Builder leave this
     * instance as it was.
     */
    private ProfileQuestionGraphQLModels$OptionNodeFragmentModel(ProfileQuestionGraphQLModels$OptionNodeFragmentModel$Builder builder) {
        this.cachedHash = 0;
        this.optionId = builder.optionId;
        this.optionPrompt = builder.optionPrompt;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map.
        return ProfileQuestionGraphQLModels_OptionNodeFragmentModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always this constant, whatever the field values are.
        return GraphQLObjectType$ObjectType.ProfileQuestionOption;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The prompt is visited only when the visitor accepts this node and the prompt is not
        // null.
        if (graphQLModelVisitor.visit(this) && this.optionPrompt != null) {
            this.optionPrompt.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
