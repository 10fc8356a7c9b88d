/*
 * Wraps an optional dark icon model so that a group's icon can be sent as JSON, passed through a
 * Parcel and visited. In the parcel form, the nested dark icon is written with writeParcelable,
 * which records its class name so the reader can find that class's CREATOR. The reader passes the
 * dark icon class's own loader. A visit reaches this wrapper first and reaches the dark icon only
 * if the visitor chooses to continue.
 */
package com.facebook.groups.protocol;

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

@JsonDeserialize(using = FetchGroupGraphQLModels_GroupBasicModel_GroupIconModelDeserializer.class)
@JsonSerialize(using = FetchGroupGraphQLModels_GroupBasicModel_GroupIconModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel implements FetchGroupGraphQLInterfaces$GroupBasic$GroupIcon, Cloneable {
    
    public static final Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel> CREATOR = new Parcelable.Creator<FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel>() {
        public final FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel createFromParcel(Parcel parcel) {
            return new FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel(parcel);
        }

        public final FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel[] newArray(int size) {
            return new FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel[size];
        }
    };
    
    @JsonProperty("dark_icon")
    @Nullable
    final FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel darkIcon;
    public int modelFlags;
    
    @Override
    public final FetchGroupGraphQLInterfaces$GroupBasic$GroupIcon$DarkIcon getDarkIcon() {
        // Returns the concrete model typed as the interface; an absent dark icon comes back as
        // null, not as an empty placeholder.
        return getDarkIconModel();
    }

    private FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel() {
        this(new FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$Builder());
    }
    
    private FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel(Parcel parcel) {
        this.modelFlags = 0;
        // readParcelable resolves the class name that writeParcelable stored, so the loader given
        // here must be able to load the dark icon class.
        this.darkIcon = parcel.readParcelable(FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel.class.getClassLoader());
    }
    
    @Nullable
    public final FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel getDarkIconModel() {
        return this.darkIcon;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null darkIcon is allowed: writeParcelable stores a null marker, and the Parcel
        // constructor reads it back as null.
        parcel.writeParcelable(this.darkIcon, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone and the original share one DarkIconModel instance, so a
            // change to that instance's modelFlags shows through both.
            return super.clone();
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    private FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel(FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$Builder builder) {
        this.modelFlags = 0;
        this.darkIcon = builder.darkIcon;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupGraphQLModels_GroupBasicModel_GroupIconModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed tag, different from the nested dark icon, which reports Icon.
        return GraphQLObjectType$ObjectType.MultiBackgroundIcon;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit(this) returns false, the walk stops here and the dark icon is never visited;
        // the null check skips the descent when there is no icon.
        if (graphQLModelVisitor.visit(this) && this.darkIcon != null) {
            this.darkIcon.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable unchecked, so clone() needs no throws clause.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
