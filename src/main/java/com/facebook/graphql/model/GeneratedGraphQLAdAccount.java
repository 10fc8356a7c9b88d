/*
 * Models an ad account: two info strings, a currency amount, a funding flag, a legacy id and a
 * maximum daily budget. It can be read from JSON, a builder, a Parcel or a flat buffer.
 * initFromBuffer stores the buffer and copies only the funding flag; each nullable getter fetches
 * its slot on first call and caches it in the field. pack and writeToParcel both go through the
 * getters, so a buffer-backed object is fully read before it is written out. The buffer slots used
 * by the getters and by pack must agree, and so must the two Parcel methods.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for AdAccount. Each field can be filled from a Jackson deserializer, a builder, a Parcel or
 * a flat buffer; slot i of the buffer holds the i-th field in declaration order, and the type sits
 * in the last slot.
 */
public abstract class GeneratedGraphQLAdAccount implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
  /**
   * Slot numbers used by the getters, initFromBuffer and pack are: ads_currency 0,
   * has_funding_source 1, legacy_account_id 2, max_daily_budget 3, payment_info 4, account_info 5.
   */
  private ByteBuffer buffer = null;
  private int bufferOffset;
  /**
   * Defaults to 0 and is not carried through a Parcel, a buffer or the builder.
   */
  public int trackingId = 0;
  @JsonProperty("payment_info")
  @Nullable
  private String paymentInfo;
  @JsonProperty("account_info")
  @Nullable
  private String accountInfo;

  @JsonProperty("ads_currency")
  @Nullable
  private GraphQLCurrencyQuantity adsCurrency;
  @JsonProperty("has_funding_source")
  private boolean hasFundingSource;
  @JsonProperty("legacy_account_id")
  @Nullable
  private String legacyAccountId;
  @JsonProperty("max_daily_budget")
  @Nullable
  private GraphQLCurrencyQuantity maxDailyBudget;

  public static final Parcelable.Creator<GraphQLAdAccount> CREATOR = new Parcelable.Creator<GraphQLAdAccount>() {
    @Override
    public GraphQLAdAccount createFromParcel(Parcel source) {
      return new GraphQLAdAccount(source);
    }

    @Override
    public GraphQLAdAccount[] newArray(int size) {
      return new GraphQLAdAccount[size];
    }
  };

  public GeneratedGraphQLAdAccount() {}

  /**
   * The two info getters are final, unlike the others, so a subclass can override only the other
   * getters, which pack and writeToParcel also call.
   */
  @JsonGetter("payment_info")
  @Nullable
  public final String getPaymentInfo() {
    // Slot 4. A null read is not cached, so a missing string is looked up again on each call.
    if (buffer != null && paymentInfo == null) {
      paymentInfo = FlatBuffer.getString(buffer, bufferOffset, 4);
    }
    return paymentInfo;
  }

  @JsonGetter("account_info")
  @Nullable
  public final String getAccountInfo() {
    if (buffer != null && accountInfo == null) {
      accountInfo = FlatBuffer.getString(buffer, bufferOffset, 5);
    }
    return accountInfo;
  }

  @JsonGetter("ads_currency")
  @Nullable
  public GraphQLCurrencyQuantity getAdsCurrency() {
    // Slot 0 holds a nested model, which getFlattenable returns as a GraphQLCurrencyQuantity and
    // which is then cached like the strings.
    if (buffer != null && adsCurrency == null) {
      adsCurrency = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLCurrencyQuantity.class);
    }
    return adsCurrency;
  }

  @JsonGetter("has_funding_source")
  public boolean getHasFundingSource() {
    return hasFundingSource;
  }

  @JsonGetter("legacy_account_id")
  @Nullable
  public String getLegacyAccountId() {
    // Slot 2; a null result is retried on the next call, as with the other strings.
    if (buffer != null && legacyAccountId == null) {
      legacyAccountId = FlatBuffer.getString(buffer, bufferOffset, 2);
    }
    return legacyAccountId;
  }

  @JsonGetter("max_daily_budget")
  @Nullable
  public GraphQLCurrencyQuantity getMaxDailyBudget() {
    if (buffer != null && maxDailyBudget == null) {
      maxDailyBudget = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLCurrencyQuantity.class);
    }
    return maxDailyBudget;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    return GraphQLAdAccountDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.AdAccount;
  }

  @Override
  public final void accept(GraphQLModelVisitor modelVisitor) {
    modelVisitor.visit((GraphQLVisitableModel) this);
  }

  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Numbers are read at once; strings, lists, enums and nested models wait for their getters.
   */
  public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
    buffer = _buffer;
    bufferOffset = _bufferOffset;
    // Only the flag is read now. It is true only when the stored byte is exactly 1, which matches
    // pack writing 1 for true and 0 for false.
    hasFundingSource = FlatBuffer.readByte(buffer, bufferOffset, 1) == 1;
  }

  public final int pack(FlatBufferBuilder builder) {
    // The nested models are written first; only their offsets go into the table, through addOffset
    // in slots 0 and 3. A null model still yields an offset to add.
    int adsCurrencyOffset = builder.writeModel(getAdsCurrency());
    int maxDailyBudgetOffset = builder.writeModel(getMaxDailyBudget());
    // Six slots, 0 to 5. Each add call names its own slot, so the call order here does not follow
    // slot order.
    builder.startObject(6);
    builder.addString(4, getPaymentInfo());
    builder.addString(5, getAccountInfo());
    builder.addOffset(0, adsCurrencyOffset);
    builder.addByte(1, getHasFundingSource() ? (byte) 1 : (byte) 0);
    builder.addString(2, getLegacyAccountId());
    builder.addOffset(3, maxDailyBudgetOffset);
    return builder.endObject();
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them.
   */
  protected GeneratedGraphQLAdAccount(Parcel source) {
    // Order: payment string, account string, currency Parcelable, flag byte, legacy id string,
    // budget Parcelable. Any change must be made in writeToParcel too.
    paymentInfo = source.readString();
    accountInfo = source.readString();
    adsCurrency = source.readParcelable(GraphQLCurrencyQuantity.class.getClassLoader());
    // Any byte other than 1 reads as false, and writeToParcel only writes 1 or 0.
    hasFundingSource = source.readByte() == 1;
    legacyAccountId = source.readString();
    maxDailyBudget = source.readParcelable(GraphQLCurrencyQuantity.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getPaymentInfo());
    dest.writeString(getAccountInfo());
    // writeParcelable records a null model as null, so the matching readParcelable gives null back
    // for an absent amount.
    dest.writeParcelable(getAdsCurrency(), flags);
    dest.writeByte(getHasFundingSource() ? (byte) 1 : (byte) 0);
    dest.writeString(getLegacyAccountId());
    dest.writeParcelable(getMaxDailyBudget(), flags);
  }

  public int getTrackingId() {
    return trackingId;
  }

  protected GeneratedGraphQLAdAccount(GeneratedGraphQLAdAccount$Builder builder) {
    // All six values come from the builder and buffer stays null, so the getters never read a
    // buffer for this object.
    paymentInfo = builder.paymentInfo;
    accountInfo = builder.accountInfo;
    adsCurrency = builder.adsCurrency;
    hasFundingSource = builder.hasFundingSource;
    legacyAccountId = builder.legacyAccountId;
    maxDailyBudget = builder.maxDailyBudget;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
