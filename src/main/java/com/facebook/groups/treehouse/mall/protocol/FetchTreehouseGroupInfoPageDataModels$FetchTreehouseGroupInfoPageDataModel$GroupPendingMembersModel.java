/*
 * Keeps one integer count for a group's pending-members connection as an immutable GraphQL model.
 * Instances come from a Builder, from Jackson through the annotated generated deserializer, or
 * from an Android Parcel through CREATOR. Each of these paths sets count once and resets
 * cachedHash to 0, and the model reports its GraphQL type as GroupPendingMembersConnection.
 */
package com.facebook.groups.treehouse.mall.protocol;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupPendingMembersModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupPendingMembersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel implements FetchTreehouseGroupInfoPageDataInterfaces$FetchTreehouseGroupInfoPageData$GroupPendingMembers, Cloneable {
  /**
   * Android rebuilds instances through this creator, which reaches the Parcel constructor below.
   */
  public static final Parcelable.Creator<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel> CREATOR = new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel$1();
  @JsonProperty("count")
  final int count;
  /**
   * Public and mutable, unlike count; both constructors set it to 0, it is not written to the
   * parcel, and clone copies whatever value it holds.
   */
  public int cachedHash;

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupPendingMembersModelDeserializer.graphQLFieldNameToJsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.GroupPendingMembersConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
    graphQLModelVisitor.visit(this);
  }

  private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel() {
    this(new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel$Builder());
  }

  public final int getCount() {
    return this.count;
  }

  // Used by the parcel creator.
  FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel(Parcel parcel, byte b) {
    // The byte argument is ignored; it only gives this package-visible constructor a signature
    // distinct from the private Parcel one.
    this(parcel);
  }

  /**
   * Reads exactly one int, matching writeToParcel: a count of 5 written with writeInt(5) reads
   * back as 5. A new field must be written and read in the same order.
   */
  private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel(Parcel parcel) {
    this.cachedHash = 0;
    this.count = parcel.readInt();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.count);
  }

  /**
   * Object.clone makes a shallow field copy; because the class implements Cloneable, the catch
   * branch is not expected to run.
   */
  @Override
  public final Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw sneakyThrow(e);
    }
  }

  private FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingMembersModel$Builder builder) {
    this.cachedHash = 0;
    this.count = builder.count;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so the original exception is thrown unchanged; the RuntimeException
    // return type only lets callers write throw sneakyThrow(e) so the compiler sees the branch
    // end.
    throw (T) thrown;
  }
}
