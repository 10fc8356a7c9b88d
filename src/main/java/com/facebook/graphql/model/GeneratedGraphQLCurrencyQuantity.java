/*
 * Holds an amount, an amount with offset, a currency string and an offset, and moves them between
 * a flat buffer, an Android Parcel, a builder and JSON. initFromBuffer reads the three numeric
 * fields right away from slots 0, 1 and 3, while the currency string in slot 2 is read lazily by
 * its getter. pack writes the same four slots with the same numbering. writeToParcel writes the
 * fields in the order the Parcel constructor reads them. Both pack and writeToParcel go through
 * the getters, so a currency not yet read is pulled from the buffer first.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLCurrencyQuantity implements Parcelable, Flattenable, GraphQLVisitableModel,
        Cloneable {
   private ByteBuffer buffer = null;
   private int bufferOffset;
   public int trackingId = 0;
   @JsonProperty("amount")
   @Deprecated
   private double amount;
   @JsonProperty("amount_with_offset")
   @Deprecated
   private int amountWithOffset;
   @JsonProperty("currency")
   @Nullable
   private String currency;
   @JsonProperty("offset")
   private int offset;
   /**
    * Creates the concrete GraphQLCurrencyQuantity subclass rather than this abstract class when a
    * Parcel is read.
    */
   public static final Creator<GraphQLCurrencyQuantity> CREATOR = new Creator<GraphQLCurrencyQuantity>() {
       public final GraphQLCurrencyQuantity createFromParcel(Parcel source) {
           return new GraphQLCurrencyQuantity(source);
       }

       public final GraphQLCurrencyQuantity[] newArray(int size) {
           return new GraphQLCurrencyQuantity[size];
       }
   };

   public GeneratedGraphQLCurrencyQuantity() {}

   @JsonGetter("amount")
   public double getAmount() {
      return this.amount;
   }

   @JsonGetter("amount_with_offset")
   public int getAmountWithOffset() {
      return this.amountWithOffset;
   }

   @Nullable
   @JsonGetter("currency")
   public String getCurrency() {
      // Reads slot 2 only while a buffer is attached and nothing is cached. For an object built
      // from a Parcel or a builder the buffer is null, and the stored field is returned unchanged.
      if (this.buffer != null && this.currency == null) {
         this.currency = FlatBuffer.getString(this.buffer, this.bufferOffset, 2);
      }

      return this.currency;
   }

   @JsonGetter("offset")
   public int getOffset() {
      return this.offset;
   }

   @Nonnull
   public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
      return GraphQLCurrencyQuantityDeserializer.fieldNameToJsonFieldMap;
   }

   public GraphQLObjectType$ObjectType getGraphQLType() {
      return GraphQLObjectType$ObjectType.CurrencyQuantity;
   }

   @Override
   public final void accept(GraphQLModelVisitor modelVisitor) {
      modelVisitor.visit((GraphQLVisitableModel)this);
   }

   /**
    * Object.clone makes a shallow copy, so the copy shares the buffer reference and any cached
    * currency with this object.
    */
   @Override
   public Object clone() {
      try {
         return super.clone();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Keeps the buffer and offset for the later lazy currency read. The slot numbers must match
    * those used in pack, or values end up in the wrong fields.
    */
   public final void initFromBuffer(ByteBuffer _buffer, int _bufferOffset) {
      this.buffer = _buffer;
      this.bufferOffset = _bufferOffset;
      this.amount = FlatBuffer.getDouble(this.buffer, this.bufferOffset, 0);
      this.amountWithOffset = FlatBuffer.getInt(this.buffer, this.bufferOffset, 1);
      this.offset = FlatBuffer.getInt(this.buffer, this.bufferOffset, 3);
   }

   /**
    * Declares four slots and fills them from the getters, so a lazily held currency is read from
    * the attached buffer before it is written. Returns the offset that endObject gives for this
    * table.
    */
   public final int pack(FlatBufferBuilder _builder) {
      _builder.startObject(4);
      _builder.addDouble(0, this.getAmount());
      _builder.addInt(1, this.getAmountWithOffset());
      _builder.addString(2, this.getCurrency());
      _builder.addInt(3, this.getOffset());
      return _builder.endObject();
   }

   /**
    * Reads in the exact order writeToParcel writes: double, int, string, int. Changing one side
    * without the other shifts every later value.
    */
   protected GeneratedGraphQLCurrencyQuantity(Parcel parcel) {
      this.amount = parcel.readDouble();
      this.amountWithOffset = parcel.readInt();
      this.currency = parcel.readString();
      this.offset = parcel.readInt();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeDouble(this.getAmount());
      dest.writeInt(this.getAmountWithOffset());
      dest.writeString(this.getCurrency());
      dest.writeInt(this.getOffset());
   }

   public int getTrackingId() {
      return this.trackingId;
   }

   /**
    * Leaves the buffer null and trackingId at 0, so getCurrency returns the builder's value
    * unchanged.
    */
   protected GeneratedGraphQLCurrencyQuantity(GeneratedGraphQLCurrencyQuantity$Builder builder) {
      this.amount = builder.amount;
      this.amountWithOffset = builder.amountWithOffset;
      this.currency = builder.currency;
      this.offset = builder.offset;
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
