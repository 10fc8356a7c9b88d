/*
 * Writes the page-of-reviews model as an object holding edges and page_info. It registers itself
 * with FbSerializerProvider when the class loads.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageReviewsFragmentsModels$PageReviewsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageReviewsFragmentsModels_PageReviewsModelSerializer extends JsonSerializer<PageReviewsFragmentsModels$PageReviewsModel> {
    static {
        FbSerializerProvider.register(PageReviewsFragmentsModels$PageReviewsModel.class, new PageReviewsFragmentsModels_PageReviewsModelSerializer());
    }

    @Override
    public final void serialize(PageReviewsFragmentsModels$PageReviewsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null page becomes a JSON null, and the method returns before touching the provider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Nested values, the edge list and the page info, are passed to writeField as they are,
        // with the provider prepared above.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        generator.writeEndObject();
    }
}
