/*
 * Debug preference screen that lists each injected contextual filter predicate with its override
 * state and lets the user change or reset it. Each filter type's state is stored in shared
 * preferences as a FilterState ordinal under that type's key, falling back to DEFAULT's ordinal.
 * Every change, from the dialog or the reset row, writes preferences and then rebuilds the whole
 * screen through updatePreferenceScreen, so the summaries show the stored value. Injection in
 * onActivityCreate must happen before the first build.
 */
package com.facebook.quickpromotion.debug;

import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import com.facebook.base.activity.FbPreferenceActivity;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.filter.ContextualFilterPredicate;
import com.facebook.quickpromotion.prefs.QuickPromotionPrefKeys;
import com.facebook.quickpromotion.prefs.QuickPromotionPrefKeys.FilterState;

import java.util.Set;

import javax.inject.Inject;
import com.facebook.fbui.dialog.AlertDialog$Builder;

public class QuickPromotionFiltersActivity extends FbPreferenceActivity {
    @Inject
    Set<ContextualFilterPredicate> filterPredicates;
    @Inject
    FbSharedPreferences sharedPreferences;
    /**
     * Dialog item indexes match these ordinals, which lets the chosen index be stored directly as
     * the state.
     */
    private FilterState[] filterStates = FilterState.values();

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // Fills the two @Inject fields; updatePreferenceScreen reads both, so injection has to
        // come first.
        FbInjector.inject(QuickPromotionFiltersActivity.class, this);
        updatePreferenceScreen();
    }

    final void updatePreferenceScreen() {
        // A new screen is built on each call and swapped in at the end, replacing the old rows
        // rather than updating them.
        PreferenceScreen createPreferenceScreen = getPreferenceManager().createPreferenceScreen(this);
        Preference preference = new Preference(this);
        preference.setTitle("Reset All Overrides to Default");
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference clickedPreference) {
                // The rebuild that follows refreshes every summary to the reset values.
                QuickPromotionPrefKeys.resetFilterStates(sharedPreferences);
                Toast.makeText(QuickPromotionFiltersActivity.this, "Filters Reset", Toast.LENGTH_LONG).show();
                updatePreferenceScreen();
                return true;
            }
        });
        createPreferenceScreen.addPreference(preference);
        PreferenceCategory preferenceCategory = new PreferenceCategory(this);
        createPreferenceScreen.addPreference(preferenceCategory);
        preferenceCategory.setTitle("Filters");
        for (final ContextualFilterPredicate contextualFilterPredicate : this.filterPredicates) {
            Preference preference2 = new Preference(this);
            preference2.setTitle(contextualFilterPredicate.getFilterType().name());
            // Reads the stored ordinal, or DEFAULT's ordinal when unset, and shows that state's
            // caption; for example, a stored 0 shows the caption of the first declared
            // FilterState.
            preference2.setSummary(FilterState.values()[this.sharedPreferences.getInt(QuickPromotionPrefKeys.getFilterKey(contextualFilterPredicate.getFilterType()), FilterState.DEFAULT.ordinal())].getFilterStateCaption());
            preference2.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference clickedPreference) {
                    showFilterStateDialog(contextualFilterPredicate);
                    return true;
                }
            });
            createPreferenceScreen.addPreference(preference2);
        }
        setPreferenceScreen(createPreferenceScreen);
    }

    private void showFilterStateDialog(final ContextualFilterPredicate contextualFilterPredicate) {
        AlertDialog$Builder builder = new AlertDialog$Builder(this);
        builder.setTitle(contextualFilterPredicate.getFilterType().name());
        final CharSequence[] captions = new CharSequence[this.filterStates.length];
        int i = 0;
        for (FilterState filterState : this.filterStates) {
            captions[i] = filterState.getFilterStateCaption();
            i++;
        }
        // Pre-selects the stored ordinal, so the checked item matches the summary shown on the
        // screen.
        builder.setSingleChoiceItems(captions, this.sharedPreferences.getInt(QuickPromotionPrefKeys.getFilterKey(contextualFilterPredicate.getFilterType()), FilterState.DEFAULT.ordinal()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(getApplicationContext(), captions[which], Toast.LENGTH_SHORT).show();
                // The tapped index is saved as the ordinal, since the captions follow the order of
                // filterStates. The write comes before updatePreferenceScreen so the rebuilt
                // summary reads the new choice.
                sharedPreferences.edit().putInt(QuickPromotionPrefKeys.getFilterKey(contextualFilterPredicate.getFilterType()), which).commit();
                updatePreferenceScreen();
            }
        });
        builder.create().show();
    }
}
