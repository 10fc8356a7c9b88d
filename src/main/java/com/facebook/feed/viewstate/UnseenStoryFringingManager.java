/*
 * Fades the unseen-story background of stories once they have been seen and have left the
 * viewport. Drawables are registered per story and grouped under the cache id of the story's root
 * unit, so a story and the stories nested in it fade together. When the viewport reports an exit,
 * the exited unit's seen state is checked. Unless the unit is still unseen, every drawable under
 * its root id starts fading and the group is dropped. All of this runs only while the experiment
 * controller reports the feature as enabled.
 */
package com.facebook.feed.viewstate;

import android.graphics.drawable.Drawable;

import com.facebook.common.viewport.BaseViewportEventListener;
import com.facebook.feed.util.unit.FeedUnitHelper;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UnseenStoryFringingManager extends BaseViewportEventListener {
    private static volatile UnseenStoryFringingManager instance;
    private final UnseenFringingQuickExperimentController experimentController;
    private final SeenStateUtil seenStateUtil;
    /**
     * Keyed by the root cache id from SeenStateUtil.getRootCacheId. A key exists only from the
     * first registration for that root until its group fades.
     */
    private final Map<String, List<UnseenBackgroundDrawable>> drawablesByCacheId;
    private final int fadeAnimationDuration;

    private static UnseenStoryFringingManager createInstance(InjectorLike injectorLike) {
        return new UnseenStoryFringingManager(UnseenFringingQuickExperimentController.getInstance(injectorLike), SeenStateUtil.getInstance(injectorLike));
    }

    // Lazily creates the singleton inside the singleton scope, restoring the scope state afterwards.
    public static UnseenStoryFringingManager getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (UnseenStoryFringingManager.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.getInstance();
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getScopedInjector());
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.restoreState(savedState);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public UnseenStoryFringingManager(UnseenFringingQuickExperimentController unseenFringingQuickExperimentController, SeenStateUtil seenStateUtil) {
        this.experimentController = unseenFringingQuickExperimentController;
        this.seenStateUtil = seenStateUtil;
        this.drawablesByCacheId = Maps.newHashMap();
        // Read once here, so a duration change made after this singleton is built is not picked
        // up.
        this.fadeAnimationDuration = this.experimentController.getFadeAnimationDuration();
    }

    public final void registerDrawable(GraphQLStory graphQLStory, Drawable drawable) {
        // When the feature is disabled, or the drawable is of any other type, the call does
        // nothing, so no fade can later be started for that drawable.
        if (isEnabled() && (drawable instanceof UnseenBackgroundDrawable)) {
            String cacheId = this.seenStateUtil.getRootCacheId(graphQLStory);
            UnseenBackgroundDrawable unseenBackgroundDrawable = (UnseenBackgroundDrawable) drawable;
            List list = (List) this.drawablesByCacheId.get(cacheId);
            if (list == null) {
                List newList = Lists.newArrayList();
                this.drawablesByCacheId.put(cacheId, newList);
                list = newList;
            }
            // Registering the same drawable twice stores it twice; the drawable then ignores the
            // second startFadeOut call.
            list.add(unseenBackgroundDrawable);
        }
    }

    private void startFadeForCacheId(String cacheId) {
        if (this.drawablesByCacheId.containsKey(cacheId)) {
            List list = (List) this.drawablesByCacheId.get(cacheId);
            for (int i = 0; i < list.size(); i++) {
                ((UnseenBackgroundDrawable) list.get(i)).startFadeOut(this.fadeAnimationDuration);
            }
            // Removing the group means a later exit for the same root finds nothing and skips, and
            // the map stops holding these drawables.
            this.drawablesByCacheId.remove(cacheId);
        }
    }

    public final boolean isEnabled() {
        return this.experimentController.isEnabled();
    }

    @Override
    public final void onViewportExited(Object context) {
        if (isEnabled() && this.experimentController.getUpdateStyle() == UnseenFringingExperiment$UpdateStyle.ON_VIEWPORT_EXIT) {
            FeedUnit feedUnit = FeedUnitHelper.extractFeedUnit(context);
            // Any state other than UNSEEN_AND_UNREAD counts as seen here, including
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a non-story unit.
            if (feedUnit != null && this.seenStateUtil.getSeenState(feedUnit) != GraphQLStorySeenState.UNSEEN_AND_UNREAD) {
                startFadeForCacheId(this.seenStateUtil.getRootCacheId(feedUnit));
            }
        }
    }
}
