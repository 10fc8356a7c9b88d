/*
 * Top-level result of the profile-question query, typed as Viewer and holding only the
 * profile-questions connection. It offers that connection both through its interface and as the
 * concrete model. It writes the connection to a Parcel as one nested Parcelable and hands a
 * visitor down to it.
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

/**
 * Model-class for type Viewer.
 */
@JsonDeserialize(using = ProfileQuestionGraphQLModels_ProfileQuestionQueryModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_ProfileQuestionQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$ProfileQuestionQueryModel implements ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery, Cloneable {

  /**
   * Creator Android calls to unmarshal the query result.
   */
  public static final Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel> CREATOR
      = new Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel>() {

    @Override
    public ProfileQuestionGraphQLModels$ProfileQuestionQueryModel createFromParcel(Parcel parcel) {

      return new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel(parcel);
    }

    @Override
    public ProfileQuestionGraphQLModels$ProfileQuestionQueryModel[] newArray(int size) {
      return new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel[size];
    }
  };
  public int cachedHashCode = 0;
  /**
   * The only field; everything this model carries sits beneath it, and it may be null.
   */
  @JsonProperty("profile_questions")
  @Nullable
  final ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel profileQuestions;

  /**
   * Reads the one nested Parcelable that writeToParcel wrote; a null written there stays null.
   */
  private ProfileQuestionGraphQLModels$ProfileQuestionQueryModel(Parcel parcel) {
    this.profileQuestions = (ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel) parcel.readParcelable(ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel.class.getClassLoader());
  }

  /**
   * Interface view of the same object that getProfileQuestionsModel returns, so both are null
   * together.
   */
  @Override
  public final ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions getProfileQuestions() {
    return getProfileQuestionsModel();
  }

  /**
   * Public, unlike the private model getters in the fragment and edge classes, so callers can
   * reach getEdges with its concrete edge type.
   */
  @Nullable
  public final ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel getProfileQuestionsModel() {
    return this.profileQuestions;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The connection writes its own fields inside this call, so its int and edge list are flattened
   * here as well.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.profileQuestions, flags);
  }

  /**
   * Shallow copy that shares the connection model.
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
   * A fresh Builder supplies the initial value for profileQuestions.
   */
  private ProfileQuestionGraphQLModels$ProfileQuestionQueryModel() {
    this(new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$Builder());
  }
  private ProfileQuestionGraphQLModels$ProfileQuestionQueryModel(ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$Builder builder) {
    this.profileQuestions = builder.profileQuestions;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return ProfileQuestionGraphQLModels_ProfileQuestionQueryModelDeserializer.fieldNameToJsonFieldMap;
  }

  /**
   * Reports Viewer as the GraphQL type of this root object.
   */
  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Viewer;
  }

  /**
   * Passes the visitor to the connection only when shouldVisitChildren returns true and the
   * connection is non-null.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.shouldVisitChildren(this)) {
      if (this.profileQuestions != null) {
        this.profileQuestions.acceptVisitor(visitor);
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Same erased-cast rethrow that clone uses to pass on any throwable unchanged.
    throw (T) thrown;
  }
}
