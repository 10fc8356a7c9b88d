/*
 * Writes a FetchTimelinePivotToastMutualFriendIdsModel as a JSON object with __type__ and then
 * mutual_friends, or as JSON null for a null model. FbSerializerProvider receives an instance from
 * the static block when the class loads.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TimelinePivotToastGraphQLModels_FetchTimelinePivotToastMutualFriendIdsModelSerializer extends JsonSerializer<TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel> {
    static {
        FbSerializerProvider.register(TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel.class, new TimelinePivotToastGraphQLModels_FetchTimelinePivotToastMutualFriendIdsModelSerializer());
    }

    @Override
    public final void serialize(TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model gets a bare null and skips prepareProvider; the object is opened and closed
        // only on the non-null path.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These are the keys the matching deserializer maps back to graphqlObjectType and
        // mutualFriends.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "mutual_friends", model.mutualFriends);
        generator.writeEndObject();
    }
}
