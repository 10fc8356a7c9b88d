/*
 * Holds one template token, a position and a token type, as an immutable value. It converts to and
 * from the older GraphQLActivityTemplateToken and copies from any implementation of its interface.
 * It travels through a parcel as an int followed by the serialized enum. Instances are assembled
 * from a builder, and the preview template model lists them and converts them one at a time.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLActivityTemplateTokenType;
import com.facebook.graphql.model.GraphQLActivityTemplateToken;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLActivityTemplateToken$Builder;

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaePreviewTemplateModel_TemplateTokensModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaePreviewTemplateModel_TemplateTokensModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate$TemplateTokens, Cloneable {
  public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel> CREATOR = new Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel>() {
    public final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel createFromParcel(Parcel parcel) {
      return new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel(parcel);
    }

    public final MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel[] newArray(int size) {
      return new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel[size];
    }
  };
  /**
   * Primitive, so unlike tokenType it cannot be null; fromInterface, toLegacyToken and the parcel
   * always carry a number.
   */
  @JsonProperty("token_position")
  final int tokenPosition;
  @JsonProperty("token_type")
  @Nullable
  final GraphQLActivityTemplateTokenType tokenType;
  /**
   * Starts at 0 and is not written to the parcel, so a parcel round trip resets it to 0; clone
   * copies the current value.
   */
  public int bitFlags = 0;

  @Deprecated
  public final GraphQLActivityTemplateToken toLegacyToken() {
    // Copies both fields into a legacy builder, so with fromLegacyToken it forms a round trip: a
    // token at position 3 becomes a legacy token at 3 and comes back at 3 with the same type.
    GraphQLActivityTemplateToken$Builder builder = new GraphQLActivityTemplateToken$Builder();
    builder.setTokenPosition(this.tokenPosition);
    builder.setTokenType(this.tokenType);
    return builder.build();
  }

  /**
   * Converts the given legacy token to the model, or returns null for a null token.
   */
  @Deprecated
  @Nullable
  public static MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel fromLegacyToken(@Nullable GraphQLActivityTemplateToken legacyToken) {
    if (legacyToken == null) return null;
    // Goes through the builder's setters, whereas fromInterface assigns the builder's fields
    // directly.
    return new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel$Builder()
      .setTokenPosition(legacyToken.getTokenPosition())
      .setTokenType(legacyToken.getTokenType())
      .build();
  }

  public final int getTokenPosition() {
    return this.tokenPosition;
  }

  @Nullable
  public final GraphQLActivityTemplateTokenType getTokenType() {
    return this.tokenType;
  }

  /**
   * Builds from an empty builder, so both fields take the builder's starting values.
   */
  private MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel() {
    this(new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel$Builder());
  }

  private MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel(Parcel p) {
    // Must read the int before the enum, the order writeToParcel uses. The enum travels as a
    // Serializable, so a null type written by writeSerializable reads back as null.
    this.tokenPosition = p.readInt();
    this.tokenType = (GraphQLActivityTemplateTokenType)p.readSerializable();
  }

  public final int describeContents() { return 0; }
  public final void writeToParcel(Parcel jp, int i) {
    jp.writeInt(this.tokenPosition);
    jp.writeSerializable(this.tokenType);
  }

  /**
   * A null node gives null, and a node that already is this model is returned as the same
   * instance. Other implementations have their position and type copied into a new model through
   * the builder.
   */
  public static MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel fromInterface(MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate$TemplateTokens node) {
    MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel result;
    if (node == null) {
      result = null;
    }
    else if (node instanceof MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel) {
      result = (MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel) node;
    } else {
      MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel$Builder builder = new MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel$Builder();
      builder.tokenPosition = node.getTokenPosition();
      builder.tokenType = node.getTokenType();
      result = builder.build();
    }

    return result;
  }

  /**
   * Shallow copy: both fields and bitFlags are copied as they are, and CloneNotSupportedException
   * cannot arise because the class implements Cloneable.
   */
  public final Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel$Builder builder) {
    this.tokenPosition = builder.tokenPosition;
    this.tokenType = builder.tokenType;
  }

  /**
   * Package-visible twin of the private builder constructor; the byte only gives it a distinct
   * signature.
   */
  MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel(MinutiaeDefaultsGraphQLModels$MinutiaePreviewTemplateModel$TemplateTokensModel$Builder builder, byte ignored) {
    this(builder);
  }

  @Nonnull
  public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's static map, which all instances share.
    return MinutiaeDefaultsGraphQLModels_MinutiaePreviewTemplateModel_TemplateTokensModelDeserializer.jsonFieldMap;
  }

  public final GraphQLObjectType$ObjectType getGraphQLType() {
    // Fixed type, whatever the position or token type.
    return GraphQLObjectType$ObjectType.ActivityTemplateToken;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // A token has no child models, so the result of visit is not used.
    visitor.visit(this);
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates unchanged and this
    // method never returns normally.
    throw (T) thrown;
  }
}
