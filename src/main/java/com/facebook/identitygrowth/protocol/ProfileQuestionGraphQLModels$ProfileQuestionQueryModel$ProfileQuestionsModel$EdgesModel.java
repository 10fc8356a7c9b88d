/*
 * Wraps one edge of the profile-questions connection: a session string and the question fragment
 * it points to. Instances come from a Builder or a Parcel and go back out through writeToParcel in
 * the same two-field order. accept passes a GraphQLModelVisitor down to the node.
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
 * Model-class for type ProfileQuestionsEdge.
 */
@JsonDeserialize(using = ProfileQuestionGraphQLModels_ProfileQuestionQueryModel_ProfileQuestionsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_ProfileQuestionQueryModel_ProfileQuestionsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel implements ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions$Edges, Cloneable {

  /**
   * Static entry point Android uses to rebuild an edge from a Parcel.
   */
  public static final Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel> CREATOR
      = new Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel>() {

    @Override
    public ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel createFromParcel(Parcel parcel) {

      return new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel(parcel);
    }

    @Override
    public ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel[] newArray(int size) {
      return new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel[size];
    }
  };
  public int cachedHashCode = 0;
  /**
   * session goes through JSON and the Parcel, but this class has no getter for it and never visits
   * it.
   */
  @JsonProperty("session")
  @Nullable
  final String session;
  /**
   * node may be null, and getNode returns it without any substitute.
   */
  @JsonProperty("node")
  @Nullable
  final ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel node;

  /**
   * Reads session, then node, matching writeToParcel. node's class loader lets Parcel find the
   * fragment model's CREATOR, and a node written as null reads back as null.
   */
  private ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel(Parcel parcel) {
    this.session = parcel.readString();
    this.node = (ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel) parcel.readParcelable(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getClassLoader());
  }

  /**
   * Exposes the node as the fragment interface. The value is the concrete model field, which is
   * null if unset.
   */
  @Override
  public final ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment getNode() {
    return getNodeModel();
  }

  @Nullable
  private ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel getNodeModel() {
    return this.node;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The node is written as a nested Parcelable, so its own writeToParcel runs inside this call.
   * Its bytes sit between session and whatever the caller writes next.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.session);
    parcel.writeParcelable(this.node, flags);
  }

  /**
   * Shallow copy: the clone and the original share the same node instance.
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
   * Delegates to the Builder constructor with a fresh Builder, so both fields take the Builder's
   * initial values.
   */
  private ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel() {
    this(new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel$Builder());
  }
  /**
   * Copies both fields by reference, with no defaulting.
   */
  private ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel(ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel$Builder builder) {
    this.session = builder.session;
    this.node = builder.node;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return ProfileQuestionGraphQLModels_ProfileQuestionQueryModel_ProfileQuestionsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ProfileQuestionsEdge;
  }

  /**
   * Visits only the node, and only when shouldVisitChildren returns true and node is non-null.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.shouldVisitChildren(this)) {
      if (this.node != null) {
        this.node.acceptVisitor(visitor);
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast lets the original throwable escape unchanged, whether checked or not.
    throw (T) thrown;
  }
}
