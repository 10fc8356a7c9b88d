/*
 * Carries only the icon count of a taggable activity's all-icons connection. It converts that
 * count between this model, GraphQLTaggableActivityAllIconsConnection, other implementations of
 * the same interface, JSON and Android parcels. Each conversion goes through a Builder and copies
 * only the count, so nothing else survives a round trip. fromInterface and fromConnection both
 * return null for null input. The Parcel form is a single int, so writeToParcel and the Parcel
 * constructor must keep that one field in step.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLTaggableActivityAllIconsConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLTaggableActivityAllIconsConnection$Builder;

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModel_AllIconsModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModel_AllIconsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel
        implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity$AllIcons, Cloneable {
   /**
    * createFromParcel defers to the private Parcel constructor, which reads just the count.
    */
   public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel> CREATOR = new Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel>() {
        @Override
        public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel createFromParcel(Parcel source) {
            return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel(source);
        }
        @Override
        public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel[] newArray(int size) {
            return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel[size];
        }
    };
    public int flags = 0;
    @JsonProperty("count")
    final int count;

    /**
     * The byte argument is not used; reading is done by the private Parcel constructor.
     */
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * The byte argument is not used; this only reaches the private Builder constructor from
     * outside the class.
     */
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel$Builder builder,
            byte b) {
        this(builder);
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel() {
        // An empty Builder supplies the count, so the result holds whatever default the Builder
        // has.
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel$Builder());
    }

   @Override
   public final int getCount() {
      return count;
   }

    @Deprecated
    public final GraphQLTaggableActivityAllIconsConnection toGraphQLConnection() {
        // Only the count is set, so a model with count 5 yields a connection whose count is 5 and
        // whose other fields keep the connection builder's defaults.
        GraphQLTaggableActivityAllIconsConnection$Builder builder =
          new GraphQLTaggableActivityAllIconsConnection$Builder();
        builder.setCount(this.count);
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel fromConnection(
      @Nullable GraphQLTaggableActivityAllIconsConnection graphQLTaggableActivityAllIconsConnection) {
        // Null in gives null out, so callers can pass an absent connection straight through.
        if (graphQLTaggableActivityAllIconsConnection == null) {
            return null;
        }
        // Only getCount is read from the connection; its other fields are dropped.
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel$Builder().setCount(graphQLTaggableActivityAllIconsConnection.getCount()).build();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The icons page model returns this same tag, so the tag cannot tell the two models apart.
        return GraphQLObjectType$ObjectType.TaggableActivityAllIconsConnection;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModel_AllIconsModelDeserializer.fieldNameToJsonFieldMap;
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel(Parcel source) {
        // Reads the one int that writeToParcel writes; adding a field means changing both methods
        // in the same order.
        this.count = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
    }

    /**
     * Handles three cases: null gives null, an instance of this class is returned unchanged, and
     * any other implementation is rebuilt from its count.
     */
    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel fromInterface(MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity$AllIcons allIcons) {
        if (allIcons == null) {
            return null;
        } else {
            if (allIcons instanceof MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel) {
                // No copy is made, so the result is the same object as the argument.
                return (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel) allIcons;
            }
            MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel$Builder builder = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel$Builder();
            // Only getCount is carried over from a foreign implementation.
            builder.count = allIcons.getCount();
            return builder.build();
        }
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the single int, so the clone is independent of the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

   private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$AllIconsModel$Builder builder) {
       // The count is copied from the Builder with no range check, so zero or negative values pass
       // through.
       this.count = builder.count;
   }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // There are no child models, so the result of visit is ignored.
        visitor.visit(this);
    }

    // Lets a checked exception escape without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
