/*
 * Holds the title for a context item; the NodesModel builder constructor assigns it as given, null
 * included.
 */
package com.facebook.friends.protocol;

import javax.annotation.Nullable;

public final class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$Builder {
    @Nullable
    public FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel title;
}
