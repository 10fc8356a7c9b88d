package com.facebook.graphql.executor.cache;

import com.google.common.base.Function;

/**
 * What a RecursiveModelTransformer does to each model of its class: the model in, its replacement
 * (or the same model) out.
 */
public interface RecursiveModelTransformer$Transform extends Function<Object, Object> {
}
