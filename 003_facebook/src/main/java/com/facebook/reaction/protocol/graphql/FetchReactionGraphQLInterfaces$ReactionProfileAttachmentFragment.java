package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields;

/**
 * Profile attachment view; title, subtitle and profile may each be absent.
 */
public interface FetchReactionGraphQLInterfaces$ReactionProfileAttachmentFragment extends Parcelable, GraphQLVisitableModel {
    /**
     * The title uses the convertible text type, while the subtitle uses the common default type.
     */
    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getProfileAttachmentTitle();

    @Nullable
    CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields getProfileAttachmentSubtitle();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionProfileFields getProfile();
}
