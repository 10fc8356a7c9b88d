/*
 * Holds the top-level result of the edit-history query: an optional edit-history connection and
 * the object's GraphQL type tag taken from the __type__ field. It is built from a Builder, from
 * JSON, or from a Parcel. The Parcel format puts the type tag first and the edit history second,
 * which is the reverse of the field declaration order. accept passes a visitor down into the edit
 * history and, through it, to every edit action.
 */
package com.facebook.ui.edithistory.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchEditHistoryGraphQLModels_FetchEditHistoryQueryModelDeserializer.class)
@JsonSerialize(using = FetchEditHistoryGraphQLModels_FetchEditHistoryQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel implements FetchEditHistoryGraphQLInterfaces$FetchEditHistoryQuery, Cloneable {
  public static final Parcelable.Creator<FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel> CREATOR = new Parcelable.Creator<FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel>() {
    public final FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel createFromParcel(Parcel parcel) {
      return new FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel(parcel);
    }

    public final FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel[] newArray(int size) {
      return new FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel[size];
    }
  };
  @Nullable
  @JsonProperty(value = "edit_history")
  final FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel editHistory;
  /**
   * The type tag read from the response; it is separate from getGraphQLType, which always reports
   * Node.
   */
  @Nullable
  @JsonProperty(value = "__type__")
  final GraphQLObjectType graphqlObjectType;
  public int cachedHash = 0;

  // Constructors

  private FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel() {
    // Delegates to the Builder constructor with an empty builder, so both fields start at that
    // builder's defaults.
    this(new FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$Builder());
  }

  // Getters here
  @Nullable
  public final FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel getEditHistory() {
    return this.editHistory;
  }

  // Parcelling methods
  private FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel(Parcel p) {
    // The read order is type tag then edit history, mirroring writeToParcel rather than the order
    // in which the fields are declared.
    this.graphqlObjectType = (GraphQLObjectType) p.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.editHistory = (FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel) p.readParcelable(FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel.class.getClassLoader());
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.graphqlObjectType, flags);
    parcel.writeParcelable(this.editHistory, flags);
  }

  @Override
  public final Object clone() {
    try {
      // The copy is shallow, so the clone and the original share one editHistory instance.
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel(FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$Builder builder) {
    super();
    this.graphqlObjectType = builder.graphqlObjectType;
    this.editHistory = builder.editHistory;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchEditHistoryGraphQLModels_FetchEditHistoryQueryModelDeserializer.fieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // A fixed constant is returned; the graphqlObjectType field has no effect on it.
    return GraphQLObjectType$ObjectType.Node;
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    // The visitor descends into editHistory only when visit returns true and editHistory is
    // non-null.
    if (graphQLModelVisitor.visit(this)) {
      if (editHistory != null) {
        editHistory.accept(graphQLModelVisitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The original throwable is rethrown as is through an erased cast, so no checked exception
    // needs declaring.
    throw (T) thrown;
  }
}
