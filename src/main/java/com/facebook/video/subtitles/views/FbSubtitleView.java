/*
 * Shows timed subtitle text over video, driven by a SubtitleAdapter that the constructor builds
 * with the injected executor. The adapter is wired to an inner listener that both receives text
 * and reports media time. Callers first supply data through loadFromUri or setSubtitleEntries,
 * which store their time provider and mark the view ready. start and seekTo require that step,
 * while pause quietly skips without it. Text changes go to the UI thread: each shown text raises
 * activeTextCount and schedules a delayed clear that lowers it. The view blanks only at zero, so
 * an older text's clear cannot wipe a newer one.
 */
package com.facebook.video.subtitles.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.inject.FbInjector;
import com.facebook.video.subtitles.controller.SubtitleAdapter;
import com.facebook.video.subtitles.controller.SubtitleAdapterFactory;
import com.facebook.video.subtitles.controller.SubtitleMediaTimeProvider;
import com.facebook.video.subtitles.controller.SubtitleText;
import com.facebook.video.subtitles.controller.srt.SrtTextEntry;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Preconditions;
import com.nineoldandroids.view.ViewHelper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

/**
 * A layout that shows subtitle text supplied by a SubtitleAdapter,
 * for example from SRT entries.
 */
public class FbSubtitleView extends CustomLinearLayout {
    private FbSubtitleView$FbSubtitleListener listener;

    /**
     * Changed only in UI-thread tasks. For example, text A (2000 ms) shown at 0 makes the count 1,
     * and text B shown at 1500 makes it 2. A's clear at 2000 leaves 1, so B stays; B's clear at
     * 3500 reaches 0 and blanks the text.
     */
    int activeTextCount;
    private List<SrtTextEntry> entries;
    private SubtitleMediaTimeProvider mediaTimeProvider;
    private SubtitleAdapter subtitleAdapter;
    private SubtitleAdapterFactory adapterFactory;
    private AndroidThreadUtil threadUtil;
    private ExecutorService executor;
    private boolean ready;
    TextView subtitleText;

    public FbSubtitleView(Context context) {
        this(context, null);
    }

    public FbSubtitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FbSubtitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.listener = new FbSubtitleView$FbSubtitleListener(this);
        this.activeTextCount = 0;
        this.ready = false;
        setContentView(R.layout.subtitle_view_layout);
        // Injection must come before the next steps, since adapterFactory and executor stay null
        // until then.
        injectMe(this);
        this.subtitleText = (TextView) getView(R.id.subtitle_view_text);
        this.subtitleAdapter = this.adapterFactory.create(context, this.executor);
        // The same listener serves as both time provider and subtitle listener, so the adapter
        // reads time through this view's getMediaTimeMs.
        this.subtitleAdapter.setMediaTimeProvider(this.listener);
        this.subtitleAdapter.setSubtitleListener(this.listener);
    }

    @Inject
    private void injectDependencies(AndroidThreadUtil threadUtil, SubtitleAdapterFactory adapterFactory, @DefaultExecutorService ExecutorService executor) {
        this.threadUtil = threadUtil;
        this.adapterFactory = adapterFactory;
        this.executor = executor;
    }

    public final void loadFromUri(SubtitleMediaTimeProvider mediaTimeProvider, Uri subtitleUri) {
        this.mediaTimeProvider = mediaTimeProvider;
        try {
            this.subtitleAdapter.load(subtitleUri);
        } catch (IOException e) {
        }
        // Clears any leftover text from an earlier source before the view is marked ready.
        clearText();
        this.ready = true;
    }

    public final void setSubtitleEntries(SubtitleMediaTimeProvider mediaTimeProvider, List<SrtTextEntry> entries) {
        this.mediaTimeProvider = mediaTimeProvider;
        this.entries = entries;
        this.subtitleAdapter.setEntries(this.entries);
        clearText();
        this.ready = true;
    }

    public final void show() {
        // Visibility must change on the UI thread, so it changes directly when already there and
        // otherwise posts FbSubtitleView$1.
        if (this.threadUtil.isUiThread()) {
            this.subtitleText.setVisibility(View.VISIBLE);
        } else {
            this.threadUtil.runOnUiThread(new FbSubtitleView$1(this));
        }
    }

    public final void hide() {
        if (this.threadUtil.isUiThread()) {
            this.subtitleText.setVisibility(View.INVISIBLE);
        } else {
            this.threadUtil.runOnUiThread(new FbSubtitleView$2(this));
        }
    }

    public final void start() {
        // Throws IllegalArgumentException until loadFromUri or setSubtitleEntries has run; pause,
        // by contrast, does nothing before then.
        Preconditions.checkArgument(this.ready);
        this.subtitleAdapter.start();
    }

    public final void pause() {
        if (isReady()) {
            this.subtitleAdapter.pause();
        }
    }

    public final void seekTo(int msec) {
        Preconditions.checkArgument(this.ready);
        this.subtitleAdapter.seekTo(msec);
    }

    public SubtitleAdapter getSubtitleAdapter() {
        return this.subtitleAdapter;
    }

    private boolean isReady() {
        return this.ready;
    }

    final void clearText() {
        this.threadUtil.runOnUiThread(new FbSubtitleView$3(this));
    }

    public int getMediaTimeMs() {
        // Returns 0 before any provider has been supplied; the adapter's time queries arrive here
        // through the listener.
        return this.mediaTimeProvider != null ? this.mediaTimeProvider.getMediaTimeMs() : 0;
    }

    public final void showText(SubtitleText text) {
        // Goes through runOnUiThread so that FbSubtitleView$4 updates the count, the text and the
        // delayed clear together on the UI thread.
        this.threadUtil.runOnUiThread(new FbSubtitleView$4(this, text));
    }

    // Clears the text after the delay unless newer text was shown in the meantime.
    void scheduleClear(long duration) {
        this.threadUtil.postOnUiThreadDelayed(new FbSubtitleView$5(this), duration);
    }

    private static <T extends View> void injectMe(T instance) {
        injectMembersFromContext(instance, instance.getContext());
    }

    private static void injectMembersFromContext(Object instance, Context context) {
        FbInjector injector = FbInjector.get(context);
        FbSubtitleView targetInstance = (FbSubtitleView) instance;
        targetInstance.injectDependencies(
                (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
                SubtitleAdapterFactory.getInstance(injector),
                (ExecutorService) ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector));
    }
}
