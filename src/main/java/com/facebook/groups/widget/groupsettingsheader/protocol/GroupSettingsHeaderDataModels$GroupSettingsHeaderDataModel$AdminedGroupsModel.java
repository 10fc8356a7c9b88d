/*
 * Carries a single integer count taken from the "count" JSON field and moves it between processes
 * as an Android Parcelable. Jackson builds instances through the deserializer named in the
 * annotations, Android builds them from a Parcel through CREATOR, and the private constructors can
 * also build them from a Builder. Each path sets the final count exactly once, so an instance does
 * not change after it is constructed. Clone and visitor support let the parent header model copy
 * it and walk over it.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_AdminedGroupsModelDeserializer.class)
@JsonSerialize(using = GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_AdminedGroupsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel implements GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$AdminedGroups, Cloneable {
    /**
     * Android finds this factory by the name CREATOR when unmarshalling, and it passes the Parcel
     * to the package-private constructor below.
     */
    public static final Parcelable.Creator<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel> CREATOR;
    public int cachedFlags;
    @JsonProperty("count")
    final int count;

    static {
        CREATOR = new Parcelable.Creator<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel>() {

            @Override
            public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel createFromParcel(Parcel parcel) {
                return new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel(parcel, (byte) 0);
            }

            @Override
            public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel[] newArray(int size) {
                // The array comes back filled with nulls, and the caller fills its slots.
                GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel[] array = new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel[size];
                return array;
            }
        };
    }

    /**
     * CREATOR calls this constructor. The marker byte is ignored and only keeps this overload
     * apart from the private Parcel constructor.
     */
    GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel() {
        // Count comes from a Builder that has just been created, so it holds whatever value that
        // Builder starts with, since no setter runs first.
        this(new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel$Builder());
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel(Parcel parcel) {
        super();
        this.cachedFlags = 0;
        // Reads exactly one int to match the single writeInt in writeToParcel. If a field is
        // added, both methods must change and keep the same order.
        this.count = parcel.readInt();
        return;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        return;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the fields one by one, and implementing Cloneable keeps
            // CloneNotSupportedException from arising. Any throwable still goes out unchecked
            // through rethrow.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel$Builder builder) {
        super();
        this.cachedFlags = 0;
        this.count = builder.count;
        return;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map held by the deserializer class, not a copy
        // made for each object.
        return GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_AdminedGroupsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This type is a fixed constant and is not read from the data.
        return GraphQLObjectType$ObjectType.AdminedGroupsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor's boolean result is ignored, because this model holds no nested models to
        // descend into.
        visitor.visit(this);
        return;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original throwable goes out
        // unchanged while javac sees no checked exception. The RuntimeException return type lets
        // callers write throw rethrow(thrown) so the compiler accepts that the method ends there.
        throw (T) thrown;
    }
}
