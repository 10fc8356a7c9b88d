/*
 * Holds the edit-history connection: a count plus a list of edit action models. The builder
 * constructor replaces a null list with an empty one, and getNodes also returns an empty list in
 * place of null, so callers can iterate without a null check. Parcel writes and reads run in the
 * order count, then nodes. accept forwards the visitor to each node in list order.
 */
package com.facebook.ui.edithistory.protocol;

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

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchEditHistoryGraphQLModels_FetchEditHistoryQueryModel_EditHistoryModelDeserializer.class)
@JsonSerialize(using = FetchEditHistoryGraphQLModels_FetchEditHistoryQueryModel_EditHistoryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel implements FetchEditHistoryGraphQLInterfaces$FetchEditHistoryQuery$EditHistory, Cloneable {
  public static final Parcelable.Creator<FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel> CREATOR = new Parcelable.Creator<FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel>() {
    public final FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel createFromParcel(Parcel parcel) {
      return new FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel(parcel);
    }

    public final FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel[] newArray(int size) {
      return new FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel[size];
    }
  };
  /**
   * count is kept as its own int, and nothing here ties it to the size of nodes; for example, a
   * count of 5 can sit beside two nodes.
   */
  @JsonProperty(value = "count")
  final int count;
  @Nullable
  @JsonProperty(value = "nodes")
  final ImmutableList<FetchEditHistoryGraphQLModels$EditActionFragmentModel> nodes;
  public int cachedHash = 0;

  // Constructors

  private FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel() {
    this(new FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel$Builder());
  }

  // Getters here
  @Nonnull
  public final ImmutableList<FetchEditHistoryGraphQLModels$EditActionFragmentModel> getNodes() {
    // Returning ImmutableList.of() covers a nodes value that arrives null, because the Parcel
    // constructor stores the helper's result without a null check.
    return this.nodes == null ? ImmutableList.of() : this.nodes;
  }

  // Parcelling methods
  private FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel(Parcel p) {
    this.count = p.readInt();
    // The edit action class loader lets readArrayList rebuild each element through that class's
    // CREATOR; this pairs with writeList in writeToParcel.
    this.nodes = ImmutableListHelper.fromList(p.readArrayList(FetchEditHistoryGraphQLModels$EditActionFragmentModel.class.getClassLoader()));
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.count);
    // writeList writes each element as a value, and each node is written as a Parcelable, so the
    // element order is kept for readArrayList.
    parcel.writeList(this.nodes);
  }

  @Override
  public final Object clone() {
    try {
      // The copy is shallow, so it shares the same nodes list with the original.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel(FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel$Builder builder) {
    super();
    this.count = builder.count;
    // Null becomes an empty list here so a model built from a Builder never holds null nodes.
    if (builder.nodes == null) {
      this.nodes = ImmutableList.of();
    } else {
      this.nodes = builder.nodes;
    }
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchEditHistoryGraphQLModels_FetchEditHistoryQueryModel_EditHistoryModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.EditHistoryConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    if (graphQLModelVisitor.visit(this)) {
      if (nodes != null) {
        // Each node receives the visitor in list order, and only after visit(this) returns true.
        Iterator<FetchEditHistoryGraphQLModels$EditActionFragmentModel> it = nodes.iterator();
        while (it.hasNext()) {
          it.next().accept(graphQLModelVisitor);
        }
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the caught throwable escapes unchanged without a throws clause.
    throw (T) thrown;
  }
}
