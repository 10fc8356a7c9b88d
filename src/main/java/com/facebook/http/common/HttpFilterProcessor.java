/*
 * Sorts the injected set of request filters once, at construction, by the ordinal of each filter's
 * priority, then runs every filter in that order against each request wrapper passed to
 * applyFilters. A single shared instance is built lazily by getInstance inside the injector's
 * singleton scope from the multibound filter set. Because the list is immutable after
 * construction, applyFilters reads it without locking.
 */
package com.facebook.http.common;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.http.impl.client.RequestWrapper;

/**
 * Applies the injected request filters, sorted by priority, to requests.
 */
@Singleton
public class HttpFilterProcessor {
  // Comparator used to sort by Filter priority
  private static class FilterComparator implements Comparator<HttpRequestFilter> {
    @Override
    public int compare(final HttpRequestFilter lhs, final HttpRequestFilter rhs) {
      final int lhs_priority = lhs.getPriority().ordinal();
      final int rhs_priority = rhs.getPriority().ordinal();
      // A lower ordinal sorts first, and the subtraction cannot overflow because ordinals are
      // small non-negative ints. For example, ordinals 0 and 2 give -2, so the filter with ordinal
      // 0 runs first.
      return lhs_priority - rhs_priority;
    }
  }

  private final ImmutableList<HttpRequestFilter> filters;

  private static HttpFilterProcessor create(InjectorLike injector) {
    return new HttpFilterProcessor(STATICDI_MULTIBIND_PROVIDER$HttpRequestFilter.getSet(injector));
  }

  public static HttpFilterProcessor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (HttpFilterProcessor.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = create(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restore(oldScopeState);
          }
        }
      }
    }

    return instance;
  }

  private static volatile HttpFilterProcessor instance;

  @Inject
  public HttpFilterProcessor(Set<HttpRequestFilter> filters) {
    ArrayList<HttpRequestFilter> sortedFilters = Lists.newArrayList(filters);
    // Collections.sort is stable, so filters with equal priority keep the iteration order of the
    // injected set, and a general Set does not define that order.
    Collections.sort(sortedFilters, new FilterComparator());
    this.filters = ImmutableList.copyOf(sortedFilters);
  }

  public final void applyFilters(RequestWrapper requestWrapper) {
    for (HttpRequestFilter filter : this.filters) {
      filter.apply(requestWrapper);
    }
  }
}
