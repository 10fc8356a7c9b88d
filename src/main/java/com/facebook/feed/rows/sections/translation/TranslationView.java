/*
 * Translation area of a story, with four states: see-translation link, progress, translated text
 * and error. The translated text and error views come from ViewStubs inflated on first use and
 * afterwards shown or hidden by visibility. showSeeTranslation, showTranslation and showError each
 * hide the other states' views, while showProgress only reveals the progress bar.
 */
package com.facebook.feed.rows.sections.translation;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import com.facebook.R;
import com.facebook.feed.rows.views.ContentTextView;
import com.facebook.widget.CustomLinearLayout;

public class TranslationView extends CustomLinearLayout {
    private ContentTextView seeTranslationView;
    private ProgressBar progressBar;
    private ViewStub translatedTextViewStub;
    private View translatedTextContainer;
    private ContentTextView translatedTextView;
    private ViewStub translationErrorStub;
    private View translationErrorView;

    public TranslationView(Context context) {
        super(context);
        setContentView(R.layout.translation_layout);
        this.seeTranslationView = (ContentTextView) getView(R.id.see_translation);
        this.progressBar = (ProgressBar) getView(R.id.progress_bar);
        this.translatedTextViewStub = (ViewStub) getView(R.id.translated_text_view_stub);
        this.translationErrorStub = (ViewStub) getView(R.id.translation_error_stub);
        this.seeTranslationView.setOnClickListener(new TranslationView$1(this));
    }

    public final void showSeeTranslation() {
        this.seeTranslationView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        hideTranslationAndError();
    }

    public final void showTranslation(String translation) {
        if (this.translatedTextContainer == null) {
            // A ViewStub can be inflated only once. The null check ensures later calls just make
            // the existing container visible again.
            this.translatedTextContainer = this.translatedTextViewStub.inflate();
            // Looked up after inflation. The field stays null until the first showTranslation
            // call.
            this.translatedTextView = (ContentTextView) getView(R.id.translation_text);
        } else {
            this.translatedTextContainer.setVisibility(View.VISIBLE);
        }
        hideSeeTranslationAndProgress();
        hideError();
        this.translatedTextView.setText(translation);
        this.translatedTextView.setVisibility(View.VISIBLE);
    }

    public final void showError() {
        if (this.translationErrorView == null) {
            // Inflated on the first call only; later calls reuse the same view.
            this.translationErrorView = this.translationErrorStub.inflate();
        }
        hideSeeTranslationAndProgress();
        this.translationErrorView.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        if (this.translationErrorView != null) {
            this.translationErrorView.setVisibility(View.GONE);
        }
    }

    public final void showProgress() {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideSeeTranslationAndProgress() {
        this.seeTranslationView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
    }

    private void hideTranslationAndError() {
        if (this.translatedTextContainer != null) {
            this.translatedTextContainer.setVisibility(View.GONE);
        }
        if (this.translationErrorView != null) {
            this.translationErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null until showTranslation has run at least once.
     */
    public ContentTextView getTranslatedTextView() {
        return this.translatedTextView;
    }
}
