/*
 * Mutable holder for the header's name and photo models. The header model's Builder constructor
 * copies them out.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import javax.annotation.Nullable;

/**
* Builder for the SuggestEdits header model.
*/
public final class SuggestEditsModels$SuggestEditsHeaderModel$Builder {
	@Nullable
	public SuggestEditsModels$CrowdsourcedFieldModel name;
	@Nullable
	public SuggestEditsModels$CrowdsourcedFieldModel photo;
}
