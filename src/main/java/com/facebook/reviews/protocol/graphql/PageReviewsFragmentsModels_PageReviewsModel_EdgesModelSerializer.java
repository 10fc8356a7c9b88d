/*
 * Emits an edge model as a JSON object whose only key is node, the review it holds. The serializer
 * registers itself for the edge class when the class is loaded.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageReviewsFragmentsModels$PageReviewsModel$EdgesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageReviewsFragmentsModels_PageReviewsModel_EdgesModelSerializer extends JsonSerializer<PageReviewsFragmentsModels$PageReviewsModel$EdgesModel> {
    static {
        FbSerializerProvider.register(PageReviewsFragmentsModels$PageReviewsModel$EdgesModel.class, new PageReviewsFragmentsModels_PageReviewsModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(PageReviewsFragmentsModels$PageReviewsModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // An absent edge is written as null, not as an object with a null node.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The node is passed to writeField as it is, using the provider prepared before the object
        // was opened.
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
