/*
 * Holds one profile question as an immutable value, built either from a Builder or from a Parcel,
 * and exposes some of its fields through the fragment interface. It carries ten fields: five
 * strings and five nested models. writeToParcel and the Parcel constructor use the same fixed
 * field order, so an instance survives a round trip through a Parcel. accept walks the nested
 * models for a GraphQLModelVisitor. JSON conversion goes through the deserializer and serializer
 * classes named in the annotations.
 */
package com.facebook.identitygrowth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

/**
 * Model-class for type ProfileQuestion.
 */
@JsonDeserialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_ProfileQuestionFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel implements ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment, Cloneable {

  /**
   * Android rebuilds instances through this static CREATOR. createFromParcel hands the parcel to
   * the private constructor, which reads fields in the order writeToParcel wrote them.
   */
  public static final Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel> CREATOR
      = new Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel>() {

    @Override
    public ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel createFromParcel(Parcel parcel) {

      return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel(parcel);
    }

    @Override
    public ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel[] newArray(int size) {
      // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
      // expects.
      return new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel[size];
    }
  };
  public int cachedHashCode = 0;
  /**
   * JSON key id, which getPrimaryKey also returns. All ten fields are final and marked nullable,
   * so any of them may hold null.
   */
  @JsonProperty("id")
  @Nullable
  final String id;
  @JsonProperty("graph_api_id")
  @Nullable
  final String graphApiId;
  @JsonProperty("typeahead_placeholder")
  @Nullable
  final String typeaheadPlaceholder;
  @JsonProperty("typeahead_section")
  @Nullable
  final String typeaheadSection;
  @JsonProperty("about_page_edit_url")
  @Nullable
  final String aboutPageEditUrl;
  @JsonProperty("prompt_question")
  @Nullable
  final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel promptQuestion;
  @JsonProperty("secondary_options")
  @Nullable
  final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel secondaryOptions;
  @JsonProperty("predefined_options")
  @Nullable
  final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel predefinedOptions;
  @JsonProperty("inferences")
  @Nullable
  final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel inferences;
  @JsonProperty("privacy_option")
  @Nullable
  final GraphQLPrivacyOption privacyOption;

  /**
   * Reads the five strings and then the five nested models, in exactly the order writeToParcel
   * writes them. Swapping two reads here or two writes there would shift every later value onto
   * the wrong field. A null written by writeString or writeParcelable reads back as null.
   */
  private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel(Parcel parcel) {
    this.id = parcel.readString();
    this.graphApiId = parcel.readString();
    this.typeaheadPlaceholder = parcel.readString();
    this.typeaheadSection = parcel.readString();
    this.aboutPageEditUrl = parcel.readString();
    // Each class loader is the one that loaded the nested model class, so Parcel can find that
    // class's CREATOR.
    this.promptQuestion = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
    this.secondaryOptions = (ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel) parcel.readParcelable(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel.class.getClassLoader());
    this.predefinedOptions = (ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel) parcel.readParcelable(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel.class.getClassLoader());
    this.inferences = (ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel) parcel.readParcelable(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel.class.getClassLoader());
    this.privacyOption = (GraphQLPrivacyOption) parcel.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
  }

  @Override
  @Nullable
  public final String getGraphApiId() {
    return graphApiId;
  }

  /**
   * Returns the field itself as its interface type, so the result is null when no prompt question
   * was set and callers must check for it.
   */
  @Override
  public final CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields getPromptQuestion() {
    return getPromptQuestionModel();
  }

  @Nullable
  private CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel getPromptQuestionModel() {
    return this.promptQuestion;
  }

  @Override
  @Nullable
  public final GraphQLPrivacyOption getPrivacyOption() {
    return privacyOption;
  }

  /**
   * Returning 0 means the flattened form holds no file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * This field order is the wire format that the Parcel constructor reads back, so a new field
   * must go at the same position in both places. flags pass unchanged to each nested
   * writeParcelable.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.id);
    parcel.writeString(this.graphApiId);
    parcel.writeString(this.typeaheadPlaceholder);
    parcel.writeString(this.typeaheadSection);
    parcel.writeString(this.aboutPageEditUrl);
    parcel.writeParcelable(this.promptQuestion, flags);
    parcel.writeParcelable(this.secondaryOptions, flags);
    parcel.writeParcelable(this.predefinedOptions, flags);
    parcel.writeParcelable(this.inferences, flags);
    parcel.writeParcelable(this.privacyOption, flags);
  }

  /**
   * Object.clone makes a shallow copy, so the clone shares its nested models with this instance.
   * Because the class implements Cloneable, CloneNotSupportedException is not expected, and any
   * throwable passes on unchanged through rethrow.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds an instance whose fields all take the values of a fresh Builder.
   */
  private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel() {
    this(new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$Builder());
  }
  /**
   * Copies each Builder field by reference. Unlike the connection model, it replaces no null with
   * a default.
   */
  private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$Builder builder) {
    this.id = builder.id;
    this.graphApiId = builder.graphApiId;
    this.typeaheadPlaceholder = builder.typeaheadPlaceholder;
    this.typeaheadSection = builder.typeaheadSection;
    this.aboutPageEditUrl = builder.aboutPageEditUrl;
    this.promptQuestion = builder.promptQuestion;
    this.secondaryOptions = builder.secondaryOptions;
    this.predefinedOptions = builder.predefinedOptions;
    this.inferences = builder.inferences;
    this.privacyOption = builder.privacyOption;
  }


  /**
   * The key is id, not graphApiId.
   */
  @Nullable
  public final String getPrimaryKey() {
      return id;
  }

  /**
   * Returns the deserializer's static map, so every instance shares one map.
   */
  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return ProfileQuestionGraphQLModels_ProfileQuestionFragmentModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ProfileQuestion;
  }

  /**
   * Visits children only when shouldVisitChildren returns true, in the order promptQuestion,
   * secondaryOptions, predefinedOptions, inferences, privacyOption, and skips nulls. The five
   * strings are never visited. For example, with only inferences set, exactly one acceptVisitor
   * call happens.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.shouldVisitChildren(this)) {
      if (this.promptQuestion != null) {
        this.promptQuestion.acceptVisitor(visitor);
      }
      if (this.secondaryOptions != null) {
        this.secondaryOptions.acceptVisitor(visitor);
      }
      if (this.predefinedOptions != null) {
        this.predefinedOptions.acceptVisitor(visitor);
      }
      if (this.inferences != null) {
        this.inferences.acceptVisitor(visitor);
      }
      if (this.privacyOption != null) {
        this.privacyOption.acceptVisitor(visitor);
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable is thrown as it is. The
    // RuntimeException return type only lets callers write throw rethrow(...), so the compiler
    // sees that path end.
    throw (T) thrown;
  }
}
