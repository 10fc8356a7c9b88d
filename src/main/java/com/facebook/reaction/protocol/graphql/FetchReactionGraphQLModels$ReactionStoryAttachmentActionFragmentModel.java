/*
 * Holds one reaction story attachment action as an immutable GraphQL model that can be built three
 * ways: by the Jackson deserializer named in its annotations, from a builder, or from an Android
 * Parcel. Callers read it through the interface getters, which turn null lists into empty ones,
 * and it is written out again by writeToParcel or the annotated serializer. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them. The accept method walks the
 * nested child models with a visitor.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLNearbyFriendsNuxType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLReactionStoryActionStyle;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Every data field is final and is set once by whichever constructor or deserializer creates the
 * instance, so the model does not change after construction.
 */
@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel
        implements FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment,
        FetchReactionGraphQLInterfaces$ReactionViewNearbyFriendsActionFields,
        FetchReactionGraphQLInterfaces$ReactionViewNearbyFriendsNuxActionFields, Cloneable
{
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    /**
     * This can be null when filled by Jackson, while the builder constructor substitutes an empty
     * list, so readers should go through getStyles.
     */
    @JsonProperty("action_style_list")
    @Nullable
    final ImmutableList<GraphQLReactionStoryActionStyle> actionStyleList;
    @JsonProperty("action_default_message")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel actionDefaultMessage;
    @JsonProperty("group")
    @Nullable
    final FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel group;
    @JsonProperty("story")
    @Nullable
    final FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel story;
    @JsonProperty("page")
    @Nullable
    final FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel page;
    @JsonProperty("profile")
    @Nullable
    final FetchReactionGraphQLModels$ReactionProfileFieldsModel profile;
    @JsonProperty("related_users")
    @Nullable
    final ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel> relatedUsers;
    /**
     * The builder constructor fills this from the builder's label field, so the name differs
     * between the two classes.
     */
    @JsonProperty("source")
    @Nullable
    final String source;
    /**
     * This is parcelled with writeSerializable and readSerializable rather than as a Parcelable.
     */
    @JsonProperty("nux_type")
    @Nullable
    final GraphQLNearbyFriendsNuxType nuxType;

    /**
     * Android uses this to rebuild instances from a Parcel, going through the package-private byte
     * constructor, which forwards to the private parcel constructor.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel>()
    {
        public final FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel createFromParcel(Parcel parcel)
        {
            return new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel(parcel, (byte) 0);
        }

        public final FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel[] newArray(int i)
        {
            return new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel[i];
        }
    };
    /**
     * This is public and mutable, unlike the data fields, and writeToParcel does not write it, so
     * a parcelled copy comes back with 0.
     */
    public int modelVersion = 0;

    /**
     * The byte argument is ignored and only gives this constructor a signature distinct from the
     * private Parcel one, so CREATOR can reach it.
     */
    FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel(Parcel parcel, byte b)
    {
        this(parcel);
    }

    /**
     * Delegates to the builder constructor with a fresh builder, so any list the builder leaves
     * null becomes an empty list.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel()
    {
        this(new FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<GraphQLReactionStoryActionStyle> getStyles()
    {
        // Callers never receive null; a missing list reads as ImmutableList.of().
        return actionStyleList == null ? ImmutableList.of() : actionStyleList;
    }

    @Nullable
    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel getActionDefaultMessageModel()
    {
        return actionDefaultMessage;
    }

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment$Group getGroup()
    {
        return getGroupModel();
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel getGroupModel()
    {
        return group;
    }

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionStoryAttachmentStoryFragment getStory()
    {
        return getStoryModel();
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel getStoryModel()
    {
        return story;
    }

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionStoryAttachmentActionFragment$Page getPage()
    {
        return getPageModel();
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel getPageModel()
    {
        return page;
    }

    @Override
    public final FetchReactionGraphQLInterfaces$ReactionProfileFields getProfile()
    {
        return getProfileModel();
    }

    @Nullable
    private FetchReactionGraphQLModels$ReactionProfileFieldsModel getProfileModel()
    {
        return profile;
    }

    @Override
    @Nonnull
    public final ImmutableList<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel> getRelatedUsers()
    {
        // Same null-to-empty rule as getStyles, so iterating the result needs no null check.
        return relatedUsers == null ? ImmutableList.of() : relatedUsers;
    }

    @Override
    @Nullable
    public final GraphQLNearbyFriendsNuxType getNuxType()
    {
        return nuxType;
    }

    /**
     * The title text interface getter is backed by the action_default_message field, which may be
     * null.
     */
    @Override
    public final ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getTitleText()
    {
        return getActionDefaultMessageModel();
    }

    @Override
    @Nullable
    public final String getSource()
    {
        return source;
    }

    /**
     * The order of reads here must match the writes in writeToParcel field for field, or every
     * later value is read from the wrong bytes. Each class loader lets the Parcel resolve the
     * nested Parcelable classes.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel(Parcel parcel)
    {
        graphqlObjectType = ((GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader()));
        // Lists travel as plain lists and are wrapped back into ImmutableList by
        // ImmutableListHelper.fromList.
        actionStyleList = ImmutableListHelper.fromList(parcel.readArrayList(GraphQLReactionStoryActionStyle.class.getClassLoader()));
        actionDefaultMessage = ((ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class.getClassLoader()));
        group = ((FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$GroupModel.class.getClassLoader()));
        story = ((FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.class.getClassLoader()));
        page = ((FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel.class.getClassLoader()));
        profile = ((FetchReactionGraphQLModels$ReactionProfileFieldsModel) parcel.readParcelable(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class.getClassLoader()));
        relatedUsers = ImmutableListHelper.fromList(parcel.readArrayList(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$RelatedUsersModel.class.getClassLoader()));
        source = parcel.readString();
        nuxType = ((GraphQLNearbyFriendsNuxType) parcel.readSerializable());
    }

    @Override
    public final int describeContents()
    {
        // Returning 0 tells Android the parcelled form carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        // Write order: object type, style list, default message, group, story, page, profile,
        // related users, source, nux type; the parcel constructor reads in this same order.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeList(actionStyleList);
        parcel.writeParcelable(actionDefaultMessage, flags);
        parcel.writeParcelable(group, flags);
        parcel.writeParcelable(story, flags);
        parcel.writeParcelable(page, flags);
        parcel.writeParcelable(profile, flags);
        parcel.writeList(relatedUsers);
        parcel.writeString(source);
        parcel.writeSerializable(nuxType);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same nested models and lists,
     * which is harmless because the fields are final.
     */
    @Override
    public final Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (Throwable thrown)
        {
            // sneakyThrow always throws, and the throw keyword here only satisfies the compiler's
            // return rules; any exception from super.clone leaves unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * References are copied as they are; only the two list fields get a null check, which turns
     * null into an empty ImmutableList.
     */
    private FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$Builder builder)
    {
        graphqlObjectType = builder.graphqlObjectType;
        if (builder.actionStyles == null)
        {
            actionStyleList = ImmutableList.of();
        }
        else
        {
            actionStyleList = builder.actionStyles;
        }

        actionDefaultMessage = builder.actionDefaultMessage;
        group = builder.group;
        story = builder.story;
        page = builder.page;
        profile = builder.profile;
        if (builder.relatedUsers == null)
        {
            relatedUsers = ImmutableList.of();
        }
        else
        {
            relatedUsers = builder.relatedUsers;
        }

        source = builder.label;
        nuxType = builder.nuxType;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap()
    {
        // Returns the field map shared from the deserializer class rather than building one per
        // instance.
        return FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType()
    {
        // Always reports ReactionStoryAction, whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.ReactionStoryAction;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor)
    {
        // The visitor's visit result decides whether to descend; when it returns false no child is
        // visited. Children are visited in the order default message, group, story, page, profile,
        // then each related user, and the object type, styles, source and nux type are not
        // visited.
        if (visitor.visit(this))
        {
            if (getActionDefaultMessageModel() != null)
            {
                getActionDefaultMessageModel().accept(visitor);
            }

            if (getGroupModel() != null)
            {
                getGroupModel().accept(visitor);
            }

            if (this.getStoryModel() != null)
            {
                this.getStoryModel().accept(visitor);
            }

            if (getPageModel() != null)
            {
                getPageModel().accept(visitor);
            }

            if (getProfileModel() != null)
            {
                getProfileModel().accept(visitor);
            }

            if (relatedUsers != null)
            {
                // Each element is cast to GraphQLVisitableModel before accept is called on it.
                Iterator iter = relatedUsers.iterator();
                while (iter.hasNext())
                {
                    GraphQLVisitableModel model = (GraphQLVisitableModel) iter.next();
                    model.accept(visitor);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Because T is erased, the cast performs no runtime check, so the original throwable
        // propagates unchanged and this method never returns.
        throw (T) thrown;
    }
}
