/*
 * Holds the people_you_may_know value for a new query model, null until it is set.
 */
package com.facebook.friends.protocol;

/**
 * The field values that a new FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel is made from.
 */
public class FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$Builder {
    public FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel peopleYouMayKnow;
}
