/*
 * Holds title text; the TitleModel builder constructor assigns it unchanged, null included.
 */
package com.facebook.friends.protocol;

import javax.annotation.Nullable;

public final class FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel$Builder {
    @Nullable
    public String text;
}
