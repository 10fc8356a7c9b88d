/*
 * Turns a check-in place model into one JSON object of fifteen keys, and registers an instance for
 * that model type when the class is initialized. Jackson calls serialize with a generator and a
 * provider. The method either writes a bare null, or opens an object, writes each field under a
 * fixed key in a fixed order, and closes it. Seven of the keys share names with nested model types
 * whose serializers are sibling classes.
 */
package com.facebook.places.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PlacesGraphQLModels$CheckinPlaceModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PlacesGraphQLModels_CheckinPlaceModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinPlaceModel> {
    static {
        FbSerializerProvider.register(PlacesGraphQLModels$CheckinPlaceModel.class, new PlacesGraphQLModels_CheckinPlaceModelSerializer());
    }

    @Override
    public final void serialize(PlacesGraphQLModels$CheckinPlaceModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null and nothing else is written, not even an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The field graphqlObjectType goes out under the key __type__. Every other key is the
        // snake_case form of its field name.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "address", model.address);
        AutoGenJsonHelper.writeField(generator, provider, "category_type", model.categoryType);
        AutoGenJsonHelper.writeField(generator, provider, "city", model.city);
        AutoGenJsonHelper.writeField(generator, provider, "contextual_name", model.contextualName);
        AutoGenJsonHelper.writeField(generator, provider, "event_members", model.eventMembers);
        AutoGenJsonHelper.writeField(generator, provider, "event_place", model.eventPlace);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "location", model.location);
        AutoGenJsonHelper.writeField(generator, provider, "metapage_events_here", model.metapageEventsHere);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "page_visits", model.pageVisits);
        AutoGenJsonHelper.writeField(generator, provider, "place_type", model.placeType);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        AutoGenJsonHelper.writeField(generator, provider, "suggested_taggable_activities", model.suggestedTaggableActivities);
        // This call closes the object opened by writeStartObject. If any writeField throws an
        // IOException, the method stops before reaching this line and the exception propagates.
        generator.writeEndObject();
    }
}
