/*
 * Holds one optional nested composer privacy options model for a Viewer GraphQL object and moves
 * it along three paths: JSON through the generated serializer and deserializer named in the
 * annotations, Android Parcel through CREATOR and writeToParcel, and construction from a Builder.
 * The nested model is written and read as a single parcelable, so the two parcel methods must stay
 * in step. Visitors reach the nested model through accept, and clone gives a shallow copy that
 * shares the nested object.
 */
package com.facebook.privacy.protocol;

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

@JsonDeserialize(using = FetchComposerPrivacyOptionsModels_ViewerPrivacyOptionsModelDeserializer.class)
@JsonSerialize(using = FetchComposerPrivacyOptionsModels_ViewerPrivacyOptionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel implements FetchComposerPrivacyOptionsInterfaces$ViewerPrivacyOptions, Cloneable {
    /**
     * Rebuilds instances from a Parcel by calling the private Parcel constructor; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel> CREATOR = new Parcelable.Creator<FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel>() {
        @Override
        public FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel createFromParcel(Parcel in) {
            return new FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel(in);
        }

        @Override
        public FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel[] newArray(int size) {
            return new FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel[size];
        }
    };
    public int cachedHashCode = 0;
    /**
     * Set once in a constructor and never reassigned; it may be null, which both accept and
     * writeToParcel tolerate.
     */
    @JsonProperty("composer_privacy_options")
    @Nullable
    final FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel composerPrivacyOptions;

    private FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel() {
        // Passes a fresh Builder to the builder constructor, so the field takes whatever value a
        // new Builder holds.
        this(new FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$Builder());
    }

    private FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel(Parcel in) {
        // Reads exactly one parcelable, matching the single write in writeToParcel. The nested
        // class's loader is passed so Android can find its CREATOR.
        this.composerPrivacyOptions = (FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel) in.readParcelable(FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$ComposerPrivacyOptionsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.composerPrivacyOptions, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same nested model. The
            // class implements Cloneable, so the call is not expected to fail. Any throwable that
            // is caught is rethrown unchecked through sneakyThrow, which itself throws, so the
            // outer throw only satisfies the compiler.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel(FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel$Builder builder) {
        this.composerPrivacyOptions = builder.composerPrivacyOptions;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static FIELD_MAP, so every instance hands out the same map
        // object.
        return FetchComposerPrivacyOptionsModels_ViewerPrivacyOptionsModelDeserializer.FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A constant type tag that does not depend on the field's contents.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // visit is always called first. The visitor descends only when visit returns true and the
        // nested model is non-null, so a false result skips the subtree.
        if (visitor.visit(this) && this.composerPrivacyOptions != null) {
            this.composerPrivacyOptions.accept(visitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
