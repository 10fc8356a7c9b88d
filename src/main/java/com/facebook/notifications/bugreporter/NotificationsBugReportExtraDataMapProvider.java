/*
 * Collects notification diagnostics as string key/value pairs for a bug report. getExtraData reads
 * the current viewer from a provider, asks NotificationsUtils for that user's cache-ID count and
 * cache-ID list, and reads four notification preferences. getExtraFileData contributes nothing.
 * getInstance builds each instance from dependencies resolved through the injector.
 */
package com.facebook.notifications.bugreporter;

import com.facebook.auth.module.ViewerContextMethodAutoProvider;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.bugreporter.BugReportExtraDataMapProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.notifications.preferences.NotificationsPreferenceConstants;
import com.facebook.notifications.util.NotificationsUtils;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;
import javax.inject.Provider;

public class NotificationsBugReportExtraDataMapProvider implements BugReportExtraDataMapProvider {
    private final FbSharedPreferences mFbSharedPreferences;
    private final Provider<ViewerContext> mViewerContextProvider;
    private final NotificationsUtils mNotificationsUtils;

    private static NotificationsBugReportExtraDataMapProvider createInstance(InjectorLike injectorLike) {
        return new NotificationsBugReportExtraDataMapProvider(FbSharedPreferencesImpl.getInstance(injectorLike), ViewerContextMethodAutoProvider.getProvider(injectorLike), NotificationsUtils.getInstance(injectorLike));
    }

    /**
     * Nothing is cached here, so each call constructs a fresh provider with freshly resolved
     * dependencies.
     */
    public static NotificationsBugReportExtraDataMapProvider getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    @Inject
    public NotificationsBugReportExtraDataMapProvider(FbSharedPreferences fbSharedPreferences, Provider<ViewerContext> viewerContextProvider, NotificationsUtils notificationsUtils) {
        this.mFbSharedPreferences = fbSharedPreferences;
        this.mViewerContextProvider = viewerContextProvider;
        this.mNotificationsUtils = notificationsUtils;
    }

    /**
     * Always an empty map, so no files are attached to the report.
     */
    public final ImmutableMap<String, String> getExtraFileData() {
        return ImmutableMap.<String, String>builder().build();
    }

    public final ImmutableMap<String, String> getExtraData() {
        ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        // With a null viewer, both cache entries are skipped and only the preference values are
        // reported.
        ViewerContext viewerContext = this.mViewerContextProvider.get();
        if (viewerContext != null) {
            // The user ID goes through Long.parseLong, so a non-numeric ID throws
            // NumberFormatException out of getExtraData. The key text, including its colon and
            // trailing space, is the label shown in the report.
            builder.put("Count of Cache IDs: ", Integer.toString(this.mNotificationsUtils.getCacheIdCount(Long.parseLong(viewerContext.getUserId()))));
        }
        // The defaults of -1 for the ints and 0 for the long are what the report shows when a
        // preference is absent, so the same text appears whether the setting is absent or holds
        // that value.
        builder.put(NotificationsPreferenceConstants.PRIMARY_INT_SETTING.getKeyString(), Integer.toString(this.mFbSharedPreferences.getInt(NotificationsPreferenceConstants.PRIMARY_INT_SETTING, -1)));
        builder.put(NotificationsPreferenceConstants.SECONDARY_INT_SETTING.getKeyString(), Integer.toString(this.mFbSharedPreferences.getInt(NotificationsPreferenceConstants.SECONDARY_INT_SETTING, -1)));
        builder.put(NotificationsPreferenceConstants.LONG_SETTING.getKeyString(), Long.toString(this.mFbSharedPreferences.getLong(NotificationsPreferenceConstants.LONG_SETTING, 0L)));
        // Unlike the numeric settings, the string setting gets no default and is left out of the
        // map entirely when absent.
        String value = this.mFbSharedPreferences.getString(NotificationsPreferenceConstants.STRING_SETTING, null);
        if (value != null) {
            builder.put(NotificationsPreferenceConstants.STRING_SETTING.getKeyString(), value);
        }
        if (viewerContext != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // Each ID is followed by a semicolon, so IDs "a" and "b" give "a;b;" and an empty list
            // gives an empty string.
            for (String cacheId : this.mNotificationsUtils.getCacheIds(Long.parseLong(viewerContext.getUserId()))) {
                stringBuilder.append(cacheId).append(";");
            }
            builder.put("Cache IDs", stringBuilder.toString());
        }
        // Guava's builder throws IllegalArgumentException on duplicate keys, so the preference key
        // strings and the two literal keys must all differ.
        return builder.build();
    }
}
