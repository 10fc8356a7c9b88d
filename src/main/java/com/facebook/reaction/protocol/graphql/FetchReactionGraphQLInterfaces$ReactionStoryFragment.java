/*
 * Declares a persistable, visitable reaction story exposing an image, subtitle and title text,
 * nested attachments, a name, a unit type and a URL, all of them nullable.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLReactionUnitType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

import javax.annotation.Nullable;

/**
 * Persistable reaction story; every field, the unit type included, may be null.
 */
public interface FetchReactionGraphQLInterfaces$ReactionStoryFragment extends Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    @Nullable
    FetchReactionGraphQLInterfaces$ReactionImageFields getImage();

    /**
     * Subtitle and title use the long-fields variant of the convertible text interface, not the
     * one returned by the attachment fragments.
     */
    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields getSubtitleText();

    @Nullable
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields getTitleText();

    @Nullable
    FetchReactionGraphQLInterfaces$ReactionStoryFragment$ReactionAttachments getAttachments();

    @Nullable
    String getName();

    /**
     * The unit type may be null, and a Java switch on a null enum throws NullPointerException, so
     * check for null before branching on it.
     */
    @Nullable
    GraphQLReactionUnitType getUnitType();

    @Nullable
    String getUrl();
}
