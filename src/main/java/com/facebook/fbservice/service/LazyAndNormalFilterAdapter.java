package com.facebook.fbservice.service;

/**
 * Base for filters that can stand both before an eagerly built handler and before a lazy one.
 */
public abstract class LazyAndNormalFilterAdapter
    implements BlueServiceHandler$Filter, BlueServiceHandler$LazyFilter {
}
