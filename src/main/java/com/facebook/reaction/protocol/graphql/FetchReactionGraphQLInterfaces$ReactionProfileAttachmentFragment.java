/*
 * Declares a parcelable, visitable view of a profile attachment, exposing a headline, a
 * description and the profile fields, each of which may be null.
 */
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
     * The headline and description use two different text interfaces, convertible and common
     * default, so code handling both cannot treat them as one type.
     */
    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getHeadline();

    @Nullable
    CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields getDescription();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionProfileFields getProfile();
}
