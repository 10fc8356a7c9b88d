/*
 * Holds the top-level result of a prefilled greeting card fetch: one nullable card model, reported
 * as the Viewer GraphQL type. Instances come from the Jackson deserializer named in the
 * annotations, from a builder, or from a Parcel. writeToParcel and the Parcel constructor form a
 * pair that must stay in step. accept hands a visitor this model and then, if the visitor asks to
 * go deeper, the nested card, which walks its own slides and template.
 */
package com.facebook.holidaycards.model;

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

@JsonDeserialize(using = GreetingCardGraphQLModels_FetchPrefilledGreetingCardQueryModelDeserializer.class)
@JsonSerialize(using = GreetingCardGraphQLModels_FetchPrefilledGreetingCardQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel implements GreetingCardGraphQLInterfaces$FetchPrefilledGreetingCardQuery, Cloneable {

  /**
   * Android uses this creator to rebuild instances from a Parcel; it forwards to the private
   * Parcel constructor, and newArray only allocates an array of nulls of the requested length.
   */
  public static final Parcelable.Creator<GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel> CREATOR = new Parcelable.Creator<GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel>() {
    @Override
    public GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel createFromParcel(Parcel parcel) {
      return new GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel(parcel);
    }

    @Override
    public GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel[] newArray(int size) {
      return new GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel[size];
    }
  };

  @JsonProperty("prefilled_greeting_card")
  @Nullable
  final GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel prefilledGreetingCard;

  public int cachedHashCode = 0;

  private GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel(Parcel parcel) {
    GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel defaultPrefilledGreetingCard = null;
    // readParcelable needs a class loader that can see the nested model type. This reads the one
    // value that writeToParcel writes, so the two must change together; a null written by
    // writeParcelable comes back as null here.
    defaultPrefilledGreetingCard = (GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel)
      parcel.readParcelable(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel.class.getClassLoader());
    this.prefilledGreetingCard = defaultPrefilledGreetingCard;
  }

  @Override
  public final int describeContents() {
    // Zero means the flattened form carries no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.prefilledGreetingCard, flags);
  }

  @Override
  public final Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the same nested card instance. The
      // class implements Cloneable, so CloneNotSupportedException is not expected from this call.
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel() {
    // Starting from an empty builder leaves prefilledGreetingCard null.
    this(new GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel$Builder());
  }

  private GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel(GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel$Builder builder) {
    this.prefilledGreetingCard = builder.prefilledGreetingCard;
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // The map is a static field on the generated deserializer, so every instance returns the same
    // shared object.
    return GreetingCardGraphQLModels_FetchPrefilledGreetingCardQueryModelDeserializer.fieldsByName;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Viewer;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The visitor's return value gates descent: when it is false the walk stops here and the
    // nested card is not visited.
    if (visitor.visit(this)) {
      if (this.prefilledGreetingCard != null) {
        this.prefilledGreetingCard.accept(visitor);
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable is rethrown
    // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...), so
    // the compiler treats that branch as ending.
    throw (T) thrown;
  }

}
