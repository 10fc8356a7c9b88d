/*
 * Retypes a lazy of any GroupPartDefinition subtype through an unchecked raw cast, returning the
 * same object.
 */
package com.facebook.feed.rows;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.inject.Lazy;

public class PartDefinitionLazys {
    public static Lazy<GroupPartDefinition<?>> cast(Lazy<? extends GroupPartDefinition<?>> lazy) {
        return (Lazy<GroupPartDefinition<?>>) (Lazy) lazy;
    }
}
