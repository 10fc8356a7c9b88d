/*
 * Writes a SearchableModel as a JSON object of ten keys, using exactly the names its deserializer
 * maps, so output round-trips field by field. For example, graphqlObjectType is written as
 * "__type__" and isViewerFriend as "is_viewer_friend". A static block registers this serializer
 * with FbSerializerProvider for SearchableModel. A null model yields JSON null instead of an
 * object.
 */
package com.facebook.search.bootstrap.common.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModelSerializer extends JsonSerializer<FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel> {
    static {
        // Runs once, at class initialisation.
        FbSerializerProvider.register(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel.class, new FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModelSerializer());
    }

    @Override
    public final void serialize(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Writes null and returns before any provider setup or object brackets.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Each key must equal the deserializer's map key for the same field. A typo here would
        // write a name the reader cannot map to that field.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "name_search_tokens", model.nameSearchTokens);
        AutoGenJsonHelper.writeField(generator, provider, "is_verified", model.isVerified);
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        // The nested contact model goes through the same helper with this generator and provider.
        AutoGenJsonHelper.writeField(generator, provider, "contact", model.contact);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "is_viewer_friend", model.isViewerFriend);
        AutoGenJsonHelper.writeField(generator, provider, "does_viewer_like", model.doesViewerLike);
        // Last of the ten fields. Any new field must be written before the closing call below.
        AutoGenJsonHelper.writeField(generator, provider, "viewer_saved_state", model.viewerSavedState);
        // Closes the object. It must come after every writeField call.
        generator.writeEndObject();
    }
}
