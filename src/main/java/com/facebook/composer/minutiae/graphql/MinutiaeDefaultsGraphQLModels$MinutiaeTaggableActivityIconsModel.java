/*
 * Wraps the optional all_icons connection of a taggable activity so it can pass through JSON,
 * Android parcels and model visitors. Its one field is the icons page model, which is neither
 * copied nor given a default, so getAllIcons can return null. Parceling nests: writeToParcel hands
 * the child to Parcel.writeParcelable, and the Parcel constructor reads it back with the child's
 * class loader, which leads to the child's CREATOR. accept visits this model first and goes into
 * the child only when the visitor allows it and the child exists.
 */
package com.facebook.composer.minutiae.graphql;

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

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel
        implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIcons, Cloneable {
   /**
    * createFromParcel defers to the private Parcel constructor, which reads the single nested
    * parcelable.
    */
   public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel> CREATOR = new Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel>() {
      @Override
      public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel createFromParcel(Parcel parcel) {
         return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel(parcel);
      }
      @Override
      public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel[] newArray(int size) {
         return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel[size];
      }
   };
    public int flags = 0;
    @JsonProperty("all_icons")
    @Nullable
    final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel allIcons;

    /**
     * The byte argument is not used; it reads exactly as the private Parcel constructor does.
     */
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel() {
        // Builds from an empty Builder, so allIcons is whatever that Builder holds, possibly null.
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$Builder());
    }

    /**
     * Unlike getNodes on the child, this getter gives no empty default, so callers must handle
     * null.
     */
    @Nullable
    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel getAllIcons() {
        return allIcons;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The tag is TaggableActivity, while the child reports the connection tag.
        return GraphQLObjectType$ObjectType.TaggableActivity;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModelDeserializer.fieldNameToJsonFieldMap;
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel(Parcel source) {
      // The child's class loader lets Parcel locate its CREATOR, and a null written by
      // writeParcelable reads back as null.
      this.allIcons = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel) source.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
      // The caller's flags are passed on to the child's writeToParcel.
      parcel.writeParcelable(this.allIcons, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The clone is shallow and shares the same child model.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

   private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$Builder builder) {
       // No null default here, unlike the node list in the child's Builder constructor.
       this.allIcons = builder.allIcons;
   }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false result from visit, or a missing child, ends the walk at this model.
        if (visitor.visit(this) && allIcons != null) {
            allIcons.accept(visitor);
        }
    }

    // Lets a checked exception escape without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
