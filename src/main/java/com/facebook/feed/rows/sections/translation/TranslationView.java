package com.facebook.feed.rows.sections.translation;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import com.facebook.R;
import com.facebook.feed.rows.views.ContentTextView;
import com.facebook.widget.CustomLinearLayout;

/**
 * Shows one state at a time: the see-translation prompt, progress, the translation text or an
 * error.
 */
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
        // 0 and 8 are View.VISIBLE and View.GONE.
        this.seeTranslationView.setVisibility(0);
        this.progressBar.setVisibility(8);
        hideTranslationAndError();
    }

    public final void showTranslation(String str) {
        if (this.translatedTextContainer == null) {
            // The stub can be inflated only once; later calls just show the existing container.
            this.translatedTextContainer = this.translatedTextViewStub.inflate();
            this.translatedTextView = (ContentTextView) getView(R.id.translation_text);
        } else {
            this.translatedTextContainer.setVisibility(0);
        }
        hideSeeTranslationAndProgress();
        hideError();
        // The text view is found after inflation, so it is null until showTranslation runs once.
        this.translatedTextView.setText(str);
        this.translatedTextView.setVisibility(0);
    }

    public final void showError() {
        if (this.translationErrorView == null) {
            // Inflated on first error only; later errors reuse the view.
            this.translationErrorView = this.translationErrorStub.inflate();
        }
        hideSeeTranslationAndProgress();
        this.translationErrorView.setVisibility(0);
    }

    private void hideError() {
        if (this.translationErrorView != null) {
            this.translationErrorView.setVisibility(8);
        }
    }

    public final void showProgress() {
        // Leaves the prompt visible; showTranslation or showError hides it.
        this.progressBar.setVisibility(0);
    }

    private void hideSeeTranslationAndProgress() {
        this.seeTranslationView.setVisibility(8);
        this.progressBar.setVisibility(8);
    }

    private void hideTranslationAndError() {
        if (this.translatedTextContainer != null) {
            this.translatedTextContainer.setVisibility(8);
        }
        if (this.translationErrorView != null) {
            this.translationErrorView.setVisibility(8);
        }
    }

    /**
     * Null until the first showTranslation call.
     */
    public ContentTextView getTranslatedTextView() {
        return this.translatedTextView;
    }
}
