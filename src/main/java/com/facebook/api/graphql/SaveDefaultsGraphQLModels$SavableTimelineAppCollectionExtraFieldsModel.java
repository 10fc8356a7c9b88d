/*
 * Models a timeline app collection with its id, name and default privacy, plus extra save-related
 * fields. Those extras are three strings (url, nux message and view prompt) and four nested models
 * for adding, added state, removing and the dashboard section. Instances are immutable once filled
 * from a Builder, from JSON by the generated deserializer, or from a Parcel read in exactly the
 * order writeToParcel wrote them. accept walks a GraphQLModelVisitor through this model and then
 * its non-null nested models, and getPrimaryKey exposes id.
 */
package com.facebook.api.graphql;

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

@JsonDeserialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModelDeserializer.class)
@JsonSerialize(using = SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel implements SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollection, SaveDefaultsGraphQLInterfaces$SavableTimelineAppCollectionExtraFields, Cloneable {
    public static final Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel> CREATOR = new Parcelable.Creator<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel>() {
        @Override
        public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel createFromParcel(Parcel parcel) {
            return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel(parcel, (byte) 0);
        }

        @Override
        public SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel[] newArray(int size) {
            return new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel[size];
        }
    };
    public int cachedHash = 0;
    /**
     * All ten data fields are final and may be null. The annotations record the JSON key for each
     * field.
     */
    @JsonProperty("url")
    @Nullable
    final String url;
    @JsonProperty("curation_nux_message")
    @Nullable
    final String curationNuxMessage;
    @JsonProperty("view_collection_prompt")
    @Nullable
    final String viewCollectionPrompt;
    /**
     * This is the same nested type the base collection model uses, so a privacy option is parceled
     * and visited the same way in both.
     */
    @JsonProperty("new_item_default_privacy")
    @Nullable
    final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel newItemDefaultPrivacy;
    @JsonProperty("add_item_action_info")
    @Nullable
    final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel addItemActionInfo;
    @JsonProperty("added_item_state_info")
    @Nullable
    final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel addedItemStateInfo;
    @JsonProperty("remove_item_action_info")
    @Nullable
    final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel removeItemActionInfo;
    @JsonProperty("saved_dashboard_section")
    @Nullable
    final SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel savedDashboardSection;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;

    // Used by CREATOR to rebuild the model from a parcel.
    SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel(Parcel parcel, byte ignored) {
        // The byte value is never read; it only separates this constructor's signature from the
        // private Parcel one.
        this(parcel);
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel() {
        // Takes every field from a fresh Builder, so the result holds whatever a new Builder
        // starts with.
        this(new SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$Builder());
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel(Parcel parcel) {
        // Reads must follow writeToParcel exactly: three strings, then five nested parcelables,
        // then id and name. Moving one write without the matching read shifts every later value;
        // for example, url would land in curationNuxMessage.
        this.url = parcel.readString();
        this.curationNuxMessage = parcel.readString();
        this.viewCollectionPrompt = parcel.readString();
        // Each nested model is loaded with its own class's loader so the parcel can resolve that
        // class. A null written by writeParcelable reads back as null.
        this.newItemDefaultPrivacy = (SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel) parcel.readParcelable(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel.class.getClassLoader());
        this.addItemActionInfo = (SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel) parcel.readParcelable(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddItemActionInfoModel.class.getClassLoader());
        this.addedItemStateInfo = (SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel) parcel.readParcelable(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel.class.getClassLoader());
        this.removeItemActionInfo = (SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel) parcel.readParcelable(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$RemoveItemActionInfoModel.class.getClassLoader());
        this.savedDashboardSection = (SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel) parcel.readParcelable(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$SavedDashboardSectionModel.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order here defines the parcel layout that the parcel constructor reads. flags are
        // passed on to each nested model's writeToParcel.
        parcel.writeString(this.url);
        parcel.writeString(this.curationNuxMessage);
        parcel.writeString(this.viewCollectionPrompt);
        parcel.writeParcelable(this.newItemDefaultPrivacy, flags);
        parcel.writeParcelable(this.addItemActionInfo, flags);
        parcel.writeParcelable(this.addedItemStateInfo, flags);
        parcel.writeParcelable(this.removeItemActionInfo, flags);
        parcel.writeParcelable(this.savedDashboardSection, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    @Override
    public final Object clone() {
        try {
            // Makes a shallow copy: the clone shares the same nested model objects and strings
            // rather than copying them.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Cloneable is implemented, so this path is not expected; whatever is thrown is
            // rethrown unchanged.
            throw rethrow$(undeclared$);
        }
    }

    private SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$Builder builder) {
        // Copies references only, so the nested models are the very objects the Builder held.
        this.url = builder.url;
        this.curationNuxMessage = builder.curationNuxMessage;
        this.viewCollectionPrompt = builder.viewCollectionPrompt;
        this.newItemDefaultPrivacy = builder.newItemDefaultPrivacy;
        this.addItemActionInfo = builder.addItemActionInfo;
        this.addedItemStateInfo = builder.addedItemStateInfo;
        this.removeItemActionInfo = builder.removeItemActionInfo;
        this.savedDashboardSection = builder.savedDashboardSection;
        this.id = builder.id;
        this.name = builder.name;
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns null when no id was set, so callers using it as a key must handle null.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map from the deserializer, shared by every instance.
        return SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This is the same object type the base collection model reports.
        return GraphQLObjectType$ObjectType.TimelineAppCollection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Nested models are visited only when visit returns true, in field order: default privacy,
        // add action, added state, remove action, then dashboard section. Null ones are skipped,
        // and string fields are never visited. For example, with only addItemActionInfo and
        // savedDashboardSection set, the visitor sees this model and then those two.
        if (visitor.visit(this)) {
            if (this.newItemDefaultPrivacy != null) {
                this.newItemDefaultPrivacy.accept(visitor);
            }
            if (this.addItemActionInfo != null) {
                this.addItemActionInfo.accept(visitor);
            }
            if (this.addedItemStateInfo != null) {
                this.addedItemStateInfo.accept(visitor);
            }
            if (this.removeItemActionInfo != null) {
                this.removeItemActionInfo.accept(visitor);
            }
            if (this.savedDashboardSection != null) {
                this.savedDashboardSection.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so any throwable, checked or not, leaves without a
        // throws clause.
        throw (T) thrown;
    }
}
