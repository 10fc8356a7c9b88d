/*
 * Holds the slides of a greeting card as a nullable immutable list of slide nodes, reported as the
 * GreetingCardSlidesConnection GraphQL type. Instances come from JSON through the named
 * deserializer, from a builder, or from a Parcel, where writeList and readArrayList carry the list
 * in order. The builder path replaces a null list with an empty one; the Parcel path does not.
 * accept visits this model and then, if the visitor allows, each slide node, which walks its own
 * nested models.
 */
package com.facebook.holidaycards.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModelDeserializer.class)
@JsonSerialize(using = GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel implements GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides, Cloneable {

  /**
   * Creator that Android uses to unparcel slides; it forwards to the private Parcel constructor
   * and newArray allocates an array of nulls.
   */
  public static final Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel> CREATOR = new Parcelable.Creator<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel>() {
    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel createFromParcel(Parcel parcel) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel(parcel);
    }

    @Override
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel[] newArray(int size) {
      return new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel[size];
    }
  };

  @JsonProperty("nodes")
  @Nullable
  final ImmutableList<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel> nodes;

  public int cachedHashCode = 0;

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel(Parcel parcel) {
    ImmutableList<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel> defaultNodes = null;
    // The slide node class loader lets readArrayList rebuild each element; the helper wraps the
    // result as an ImmutableList in the order writeList wrote it.
    defaultNodes = ImmutableListHelper.toImmutableList(parcel.readArrayList(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel.class.getClassLoader()));
    this.nodes = defaultNodes;
  }

  @Override
  public final int describeContents() {
    // Zero means the parcelled form holds no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Each element is written by its runtime type, so slide nodes must be writable to a Parcel.
    parcel.writeList(this.nodes);
  }

  @Override
  public final Object clone() {
    try {
      // Shallow copy: clone and original share one immutable list and the same slide nodes.
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel() {
    // An empty builder yields an empty nodes list through the null check in the builder
    // constructor.
    this(new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$Builder());
  }

  private GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$Builder builder) {
    // A null builder list becomes ImmutableList.of(), so builder-made slides have a non-null list,
    // with zero entries when none were set.
    if (builder.nodes == null) {
      this.nodes = ImmutableList.of();
    } else {
      this.nodes = builder.nodes;
    }
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Static field map on the generated deserializer, shared by every instance.
    return GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModelDeserializer.fieldsByName;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.GreetingCardSlidesConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // A false result from the visitor skips all slide nodes; otherwise they are visited in list
    // order.
    if (visitor.visit(this)) {
      // The Parcel and JSON paths can leave nodes null, so the loop is guarded.
      if (this.nodes != null) {
        for (GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel node : this.nodes) {
          node.accept(visitor);
        }
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Rethrows the throwable unchanged through an erased cast; the declared return type lets
    // callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
