/*
 * Models the profile-questions connection: a completion figure and an immutable list of edges. The
 * Builder constructor turns a null edge list into an empty one, and getEdges does the same on
 * read, so callers get an empty list instead of null. writeToParcel and the Parcel constructor
 * share an int-then-list layout. accept walks every edge in list order.
 */
package com.facebook.identitygrowth.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Model-class for type ProfileQuestionsConnection.
 */
@JsonDeserialize(using = ProfileQuestionGraphQLModels_ProfileQuestionQueryModel_ProfileQuestionsModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_ProfileQuestionQueryModel_ProfileQuestionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel implements ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions, Cloneable {

  /**
   * Static creator Android uses to rebuild the connection from a Parcel.
   */
  public static final Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel> CREATOR
      = new Parcelable.Creator<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel>() {

    @Override
    public ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel createFromParcel(Parcel parcel) {

      return new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel(parcel);
    }

    @Override
    public ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel[] newArray(int size) {
      return new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel[size];
    }
  };
  public int cachedHashCode = 0;
  /**
   * A plain int stored as given; nothing here enforces a range. On the Builder path it takes
   * whatever value the Builder holds.
   */
  @JsonProperty("complete_percentage")
  final int completePercentage;
  /**
   * Never null when built from a Builder. getEdges guards the other ways of building.
   */
  @JsonProperty("edges")
  @Nullable
  final ImmutableList<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel> edges;

  /**
   * Reads the int first, then the list that writeList wrote. readArrayList uses the edge class
   * loader to find each element's CREATOR. For example, completePercentage 40 with two edges reads
   * back as 40 followed by a two-element list.
   */
  private ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel(Parcel parcel) {
    this.completePercentage = parcel.readInt();
    this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel.class.getClassLoader()));
  }

  @Override
  public final int getCompletePercentage() {
    return completePercentage;
  }

  /**
   * Returns the stored list, or an empty ImmutableList when the field is null, so callers can
   * iterate without a null check.
   */
  @Override
  @Nonnull
  public final ImmutableList<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel> getEdges() {
    return this.edges == null ? ImmutableList.of() : this.edges;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * writeList stores each edge through writeValue, which records a Parcelable's class name so
   * readArrayList can rebuild it. The int must stay first to match the reader.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.completePercentage);
    parcel.writeList(this.edges);
  }

  /**
   * Shallow copy: the immutable edge list is shared, not duplicated.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel() {
    this(new ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$Builder());
  }
  /**
   * A null Builder list becomes ImmutableList.of(), so instances built this way never hold a null
   * edges field.
   */
  private ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel(ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$Builder builder) {
    this.completePercentage = builder.completePercentage;
    if (builder.edges == null) {
      this.edges = ImmutableList.of();
    } else {
      this.edges = builder.edges;
    }
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return ProfileQuestionGraphQLModels_ProfileQuestionQueryModel_ProfileQuestionsModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.ProfileQuestionsConnection;
  }

  /**
   * Once shouldVisitChildren allows it, each edge is cast to GraphQLVisitableModel and visited in
   * list order, and an empty list makes no calls. With three edges, acceptVisitor runs three
   * times, first edge first.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.shouldVisitChildren(this)) {
      if (this.edges != null) {
        Iterator iterator = this.edges.iterator();
        while (iterator.hasNext()) {
          ((GraphQLVisitableModel) iterator.next()).acceptVisitor(visitor);
        }
      }
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast throws the caught throwable unchanged for clone.
    throw (T) thrown;
  }
}
