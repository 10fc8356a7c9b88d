/*
 * Writes paging info as an object with end_cursor and has_next_page, the snake-case keys the
 * matching deserializer looks up. The class registers itself for the paging model class when
 * loaded.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageReviewsFragmentsModels_PageReviewsModel_PageInfoModelSerializer extends JsonSerializer<PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel> {
    static {
        FbSerializerProvider.register(PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel.class, new PageReviewsFragmentsModels_PageReviewsModel_PageInfoModelSerializer());
    }

    @Override
    public final void serialize(PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null paging info becomes a JSON null, and nothing else is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "end_cursor", model.endCursor);
        // The cursor goes first and the flag second, and both sit between the start and end of the
        // one object.
        AutoGenJsonHelper.writeField(generator, provider, "has_next_page", model.hasNextPage);
        generator.writeEndObject();
    }
}
