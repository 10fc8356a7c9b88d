/*
 * Holds one privacy option edge, read from the JSON fields is_currently_selected, option_type and
 * node: whether the option is selected, what type it is, and the privacy option node itself. An
 * instance can come from a builder, from a Parcel through CREATOR, or from clone, and its three
 * fields are final once set. accept lets a visitor see this edge first and then, if the visitor
 * agrees and a node exists, walk into the node. writeToParcel and the parcel constructor must use
 * the same field order: selected byte, option type, node.
 */
package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLPrivacyOptionInfoType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsFieldsModelDeserializer.class)
@JsonSerialize(using = FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsFieldsModelSerializer.class)
public final class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel implements FetchComposerPrivacyOptionsInterfaces$StoryPrivacyOptionsFields, Cloneable {
    public static final Parcelable.Creator<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel> CREATOR = new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel$1();
    public int cachedHash = 0;
    @JsonProperty("is_currently_selected")
    final boolean isCurrentlySelected;
    @JsonProperty("option_type")
    @Nullable
    final GraphQLPrivacyOptionInfoType optionType;
    @JsonProperty("node")
    @Nullable
    final GraphQLPrivacyOption node;

    // Lets the CREATOR reach the private parcel constructor.
    FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel() {
        this(new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Returns 0, so no special contents flags are reported for this parcel.
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same option type and node
            // objects instead of copying them.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsFieldsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyOptionsContentEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The walk is pre-order: the visitor sees this edge first, and its boolean answer decides
        // whether the node below is visited. A null node ends the walk at this edge.
        if (visitor.visit(this) && this.node != null) {
            this.node.accept(visitor);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        byte b;
        // The boolean goes into the parcel as one byte, 1 for true and 0 for false.
        if (this.isCurrentlySelected) {
            b = (byte) 1;
        } else {
            b = (byte) 0;
        }
        parcel.writeByte(b);
        parcel.writeSerializable(this.optionType);
        parcel.writeParcelable(this.node, flags);
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel(Parcel p) {
        // Reads must follow the write order exactly. Only a byte of 1 becomes true, so a 0, or any
        // other value such as 2, reads as false.
        this.isCurrentlySelected = p.readByte() == (byte) 1;
        this.optionType = (GraphQLPrivacyOptionInfoType) p.readSerializable();
        // The class loader of GraphQLPrivacyOption lets the parcel find that class when it
        // rebuilds the node. A node written as null reads back as null.
        this.node = (GraphQLPrivacyOption) p.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel$Builder builder) {
        // The builder's values are copied as they are, with no defaults, so a null option type or
        // node stays null.
        this.isCurrentlySelected = builder.isCurrentlySelected;
        this.optionType = builder.optionType;
        this.node = builder.node;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so clone need not declare a checked
        // exception. The cast is erased at runtime, so the caught throwable is thrown unchanged.
        throw (T) thrown;
    }
}
