/*
 * Models a story attachment that carries an object type, two rich-text blocks and a profile, and
 * moves them through JSON, Android parcels and model visitors. The interface getters rename
 * fields: getHeadline returns the JSON description and getDescription returns the JSON message,
 * each through a private typed getter. Parcel writing and the parcel constructor handle the four
 * fields in one fixed order. accept walks the three child models only when the visitor asks to
 * descend.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionProfileAttachmentFragmentModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionProfileAttachmentFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel implements FetchReactionGraphQLInterfaces$ReactionProfileAttachmentFragment, Cloneable {
  /**
   * Delegates to the builder constructor with a new builder, whose fields have no initializers, so
   * all four fields start null.
   */
  private FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel() {
    this(new FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel$Builder());
  }

  private FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel(Parcel parcel) {
    // Reads in the order writeToParcel writes: type, description, message, profile. Each class
    // loader lets the parcel rebuild that field's concrete type, and a field written as null reads
    // back as null.
    this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.description = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class.getClassLoader());
    this.message = (CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel.class.getClassLoader());
    this.profile = (FetchReactionGraphQLModels$ReactionProfileFieldsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class.getClassLoader());
  }

  @Nullable
  private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel getDescriptionModel() {
    return this.description;
  }

  @Nullable
  private CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel getMessage() {
    return this.message;
  }

  @Nullable
  private FetchReactionGraphQLModels$ReactionProfileFieldsModel getProfileModel() {
    return this.profile;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // This order must match the parcel constructor; swapping two lines would load a value into the
    // wrong field or fail its cast.
    parcel.writeParcelable(this.graphqlObjectType, i);
    parcel.writeParcelable(this.description, i);
    parcel.writeParcelable(this.message, i);
    parcel.writeParcelable(this.profile, i);
  }

  /**
   * Static entry point Android uses to recreate this model from a parcel.
   */
  public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel>() {
    public FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel createFromParcel(Parcel parcel) {
      return new FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel(parcel);
    }

    public FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel[] newArray(int size) {
      return new FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel[size];
    }
  };

  @Override
  public Object clone() {
    try {
      // Shallow copy: the clone shares the same child models as the original.
      return super.clone();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Copies the builder's references as they are; nulls stay null.
   */
  private FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel(FetchReactionGraphQLModels$ReactionProfileAttachmentFragmentModel$Builder builder) {
    this.graphqlObjectType = builder.graphqlObjectType;
    this.description = builder.description;
    this.message = builder.message;
    this.profile = builder.profile;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchReactionGraphQLModels_ReactionProfileAttachmentFragmentModelDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // Always reports the story attachment type, whatever graphqlObjectType holds.
    return GraphQLObjectType$ObjectType.ReactionStoryAttachment;
  }

  @Override
  public ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getHeadline() {
    // The interface headline maps to the JSON description field.
    return getDescriptionModel();
  }

  @Override
  public CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields getDescription() {
    // The interface description maps to the JSON message field, not to the description field.
    return getMessage();
  }

  @Override
  public FetchReactionGraphQLInterfaces$ReactionProfileFields getProfile() {
    return getProfileModel();
  }

  @Override
  public void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true, in the order description, message,
    // profile, with nulls skipped; graphqlObjectType is never visited. For example, with only
    // profile set and visit returning true, only profile.accept runs.
    if (visitor.visit(this)) {
      if (this.description != null) {
        this.description.accept(visitor);
      }
      if (this.message != null) {
        this.message.accept(visitor);
      }
      if (this.profile != null) {
        this.profile.accept(visitor);
      }
    }
  }

  // Rethrows the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public int state = 0;
  /**
   * The JSON key __type__ fills this field; getGraphQLType does not read it.
   */
  @JsonProperty("__type__")
  @Nullable
  final GraphQLObjectType graphqlObjectType;
  @JsonProperty("description")
  @Nullable
  final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel description;
  @JsonProperty("message")
  @Nullable
  final CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel message;
  @JsonProperty("profile")
  @Nullable
  final FetchReactionGraphQLModels$ReactionProfileFieldsModel profile;
}
