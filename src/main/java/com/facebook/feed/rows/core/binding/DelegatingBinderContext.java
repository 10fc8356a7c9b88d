/*
 * Wraps another BinderContext and forwards every call to it unchanged, except that subscribed
 * actions receive the view after it has passed through a mapping function. Subscribed actions see
 * the mapped view instead of the one the delegate supplies.
 */
package com.facebook.feed.rows.core.binding;

import android.view.View;

import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.events.KeyedEvent;
import com.facebook.feed.rows.core.persistence.ContextStateKey;
import com.google.common.base.Function;
import com.google.common.base.Optional;

public final class DelegatingBinderContext implements BinderContext {
   private final BinderContext delegate;
   private final Function<View, View> viewMapper;

   public <V1 extends View, V2 extends View> DelegatingBinderContext(
         BinderContext delegate,
         Function<V1, V2> viewMapper) {
      this.delegate = delegate;
      // Unchecked cast: the mapper is applied to whatever views the delegate hands over, so it
      // must accept them.
      this.viewMapper = (Function<View, View>) viewMapper;
   }

   @Override
   public final <E extends KeyedEvent<K>, K, V> void subscribe(
         Class<E> eventClass,
         K key,
         final BinderAction<E, V> action) {
      delegate.subscribe(eventClass, key, new BinderAction<E, View>() {
         @Override
         public final void handle(E event, Optional<View> view) {
            // Mapping runs on each event, so the view current at that moment is used.
            final Optional<? extends View> mappedView = DelegatingBinderContext.this.mapOptionalView(view);
            action.handle(event, (Optional<V>) mappedView);
         }
      });
   }

   @Override
   public final void flush() {
      delegate.flush();
   }

   @Override
   public final <T> T getState(ContextStateKey<T> stateKey) {
      return delegate.getState(stateKey);
   }

   @Override
   public final FeedListType getListType() {
      return delegate.getListType();
   }

   @Override
   public final void runOnFlush(Runnable task) {
      delegate.runOnFlush(task);
   }

   /**
    * An absent view stays absent, and a mapper returning null also yields absent rather than a
    * present null.
    */
   private Optional<? extends View> mapOptionalView(Optional<? extends View> view) {
      if (!view.isPresent()) {
         return Optional.absent();
      } else {
         return Optional.fromNullable(this.viewMapper.apply(view.get()));
      }
   }
}
