/*
 * Builds a navigation header from the nav_header layout, with a title, a divider, and at most one
 * each of a left image, left text, right image and right text button. Each button is inflated into
 * this frame only when it is first requested. Construction injects Resources and then reads XML
 * attributes that set title alignment, buttons, divider margins and title text. Each button add
 * calls layoutTitle, which recomputes the title's gravity and margins from titleAlignment and from
 * whether a right button exists, so titleAlignment must be set before any button is added. Button
 * clicks are forwarded to the listener field when it is non-null.
 */
package com.facebook.groups.widget.navheader;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.util.StringUtil;
import com.facebook.inject.FbInjector;
import com.facebook.widget.CustomFrameLayout;

import javax.inject.Inject;

public class NavHeaderView extends CustomFrameLayout {
  private static final Class<?> TAG = NavHeaderView.class;
  // 0 = left-aligned title, 1 = centred title
  private int titleAlignment = -1;
  /**
   * Assigned by injectDependencies as the first step of readAttributes. Every dimension, drawable
   * and string lookup below reads it, so nothing may use it before that call.
   */
  @Inject
  Resources resources;
  /**
   * Looked up from the content layout in readAttributes; layoutTitle rewrites its gravity and
   * margins whenever a button is added.
   */
  private TextView titleView;
  /**
   * Each button field stays null until its add method inflates it. The null check there makes each
   * button a one-time addition, and hasRightButton and setActionButtonsEnabled test these fields
   * for null.
   */
  private ImageView leftImageButton;
  private ImageView rightImageButton;
  private Button leftTextButton;
  private Button rightTextButton;
  /**
   * Its horizontal margins are set once, from the full-length attribute, by setDividerMargins.
   */
  private View divider;
  /**
   * Receives button clicks and is set through setListener; while it is null, clicks on any button
   * do nothing.
   */
  NavHeaderListener listener;
  /**
   * Its left-image handler casts the context to Activity and calls onBackPressed, so the cast
   * throws ClassCastException if the view lives in a non-Activity context. Its other three
   * handlers do nothing.
   */
  final NavHeaderListener defaultListener = new NavHeaderListener() {
      /**
       * Goes back when the left image button is clicked.
       */
      @Override
      public void onLeftImageClicked() {
          ((Activity) getContext()).onBackPressed();
      }

      @Override
      public void onLeftTextClicked() {
      }
      @Override
      public void onRightImageClicked() {
      }
      @Override
      public void onRightTextClicked() {
      }
  };
    /**
     * No attributes are read, so titleAlignment stays -1 and no buttons exist until the public
     * setters add them.
     */
    public NavHeaderView(Context context) {
        super(context);
        readAttributes(null);
    }

    public NavHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    /**
     * Like the other constructors it goes through readAttributes, so every construction path
     * injects resources and sets the content layout.
     */
    protected NavHeaderView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        readAttributes(attrs);
    }

    /**
     * Order matters here. Resources are injected before the first dimension lookup, and the
     * content layout is set before the divider and title are fetched. Both of those fields exist
     * before setDividerMargins and setTitle use them. With null attrs, only the layout, minimum
     * height and view lookups run.
     */
    private void readAttributes(AttributeSet attrs) {
       injectWithView(this);
        setContentView(R.layout.nav_header);
        setMinimumHeight(resources.getDimensionPixelSize(R.dimen.nav_header_height));
        this.divider = getView(R.id.navigation_divider);
        this.titleView = (TextView) getView(R.id.navigation_title);
        if (attrs != null) {
            TypedArray attrsArray = getContext().obtainStyledAttributes(attrs, R.styleable.NavHeaderAttrs);
            if (attrsArray == null) {
                return;
            }
            String defaultLeftDescription = attrsArray.getString(R.styleable.NavHeaderAttrs_navHeaderLeftActionContentDescription);
            String defaultRightDescription = attrsArray.getString(R.styleable.NavHeaderAttrs_navHeaderRightActionContentDescription);
            String leftText = attrsArray.getString(R.styleable.NavHeaderAttrs_navHeaderLeftButtonText);
            String rightText = attrsArray.getString(R.styleable.NavHeaderAttrs_navHeaderRightButtonText);
            // Alignment is read before any button is added because each add method calls
            // layoutTitle, which switches on this value. A missing attribute gives 0, the
            // left-aligned case.
            this.titleAlignment = attrsArray.getInt(R.styleable.NavHeaderAttrs_navHeaderTitleAlignment, 0);
            // A resource id of 0 means the drawable attribute is absent, and the helper then adds
            // nothing. A side's image and text buttons share the same content description.
            addLeftActionResource(attrsArray.getResourceId(R.styleable.NavHeaderAttrs_navHeaderLeftActionDrawable, 0), defaultLeftDescription);
            addRightActionResource(attrsArray.getResourceId(R.styleable.NavHeaderAttrs_navHeaderRightActionDrawable, 0), defaultRightDescription);
            // The text button is added only for non-empty text, so an absent or empty attribute
            // leaves that side without one.
            if (!StringUtil.isEmpty(leftText)) {
                addLeftTextButton(leftText, defaultLeftDescription);
            }
            if (!StringUtil.isEmpty(rightText)) {
                addRightTextButtonWithDescription(rightText, defaultRightDescription);
            }
            // Defaults to false, which insets the divider by nav_divider_h_margins on both sides.
            setDividerMargins(attrsArray.getBoolean(R.styleable.NavHeaderAttrs_navHeaderFullLengthDivider, false));
            // A missing title attribute yields null, which is passed straight to setText.
            setTitle(attrsArray.getString(R.styleable.NavHeaderAttrs_navHeaderTitleText));
            // Recycled only on this path; the early return above had no array to recycle.
            attrsArray.recycle();
        }
    }

    /**
     * Enables or disables only the right-side buttons. Left buttons are untouched, and an absent
     * button is skipped.
     */
    public final void setActionButtonsEnabled(boolean enabled) {
        if (this.rightTextButton != null) {
           this.rightTextButton.setEnabled(enabled);
        }
        if (this.rightImageButton != null) {
            this.rightImageButton.setEnabled(enabled);
        }
    }

    /**
     * Returns this so calls can be chained, as in setTitle(t).setListener(l).
     */
    public final NavHeaderView setTitle(CharSequence title) {
        this.titleView.setText(title);
        return this;
    }

    public final NavHeaderView setListener(NavHeaderListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Example: fullLength true gives left and right margins of 0, while false uses the
     * nav_divider_h_margins offset on both sides. Top and bottom margins are kept, and the params
     * are set again so the layout picks up the change.
     */
    private void setDividerMargins(boolean fullLength) {
        int hMargin = 0;
        if (!fullLength) {
            hMargin = this.resources.getDimensionPixelOffset(R.dimen.nav_divider_h_margins);
        }
        // The cast holds only if the divider's layout params are FrameLayout.LayoutParams.
        FrameLayout.LayoutParams dividerParams = (FrameLayout.LayoutParams) this.divider.getLayoutParams();
        dividerParams.setMargins(hMargin, dividerParams.topMargin, hMargin, dividerParams.bottomMargin);
        this.divider.setLayoutParams(dividerParams);
    }

    /**
     * Rebuilds the title margins on every call, with both sides starting at nav_header_h_margin.
     * Alignment 0 sets left|center_vertical gravity and uses nav_title_left_margin on the left,
     * and alignment 1 centres the title. Any other value, such as the initial -1, leaves gravity
     * as it was. Any right button swaps the right margin for
     * nav_title_with_right_button_text_right_margin, while left buttons never change the margins.
     */
    private void layoutTitle() {
        FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) this.titleView.getLayoutParams();
        int defaultMargin = this.resources.getDimensionPixelSize(R.dimen.nav_header_h_margin);
        int leftMargin = defaultMargin;
        int rightMargin = defaultMargin;
        switch (this.titleAlignment) {
            case 0:
                // left | center_vertical
                textParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                leftMargin = this.resources.getDimensionPixelSize(R.dimen.nav_title_left_margin);
                break;
            case 1:
                // center
                textParams.gravity = Gravity.CENTER;
                break;
        }
        if (hasRightButton()) {
            rightMargin = this.resources.getDimensionPixelSize(R.dimen.nav_title_with_right_button_text_right_margin);
        }
        textParams.setMargins(leftMargin, textParams.topMargin, rightMargin, textParams.bottomMargin);
        // Setting the params again is what makes the new gravity and margins take effect in
        // layout.
        this.titleView.setLayoutParams(textParams);
    }

    private boolean hasRightButton() {
        return (this.rightTextButton != null) || (this.rightImageButton != null);
    }

    /**
     * Public entry for a left image with no description. An id of 0 is ignored, and so is any call
     * after a left image already exists.
     */
    public final void setLeftActionResource(int resourceId) {
        if (resourceId != 0) {
            addLeftImageButton(this.resources.getDrawable(resourceId));
        }
    }

    /**
     * Private variant used by readAttributes that carries the XML content description along.
     */
    private void addLeftActionResource(int resourceId, String contentDescription) {
        if (resourceId != 0) {
            addLeftImageButton(this.resources.getDrawable(resourceId), contentDescription);
        }
    }

    /**
     * Adds the left image only once and only for a non-null drawable. Inflating with this as root
     * attaches the button layout as children of this frame, so findViewById then finds its views.
     * The click listener is set on the surrounding container rather than on the image.
     */
    private void addLeftImageButton(Drawable drawable, String contentDescription) {
        if ((this.leftImageButton == null) && (drawable != null)) {
            LayoutInflater.from(getContext()).inflate(R.layout.nav_left_image_button, this);
            this.leftImageButton = ((ImageView) findViewById(R.id.left_image_button));
            this.leftImageButton.setImageDrawable(drawable);
            if (contentDescription != null) {
                this.leftImageButton.setContentDescription(contentDescription);
            }
            // Title margins are recalculated after the new child exists.
            layoutTitle();
            findViewById(R.id.left_image_button_container).setOnClickListener(new OnClickListener() {
                /**
                 * Component listener invokes left button click on header.
                 */
                public void onClick(View view) {
                    if (NavHeaderView.this.listener != null) {
                       NavHeaderView.this.listener.onLeftImageClicked();
                    }
                }
            });
        }
    }

    private void addLeftImageButton(Drawable drawable) {
        addLeftImageButton(drawable, null);
    }

    /**
     * Follows the same one-time pattern as the left image, keyed on leftTextButton and non-empty
     * text. Here the click listener is on the button itself.
     */
    private void addLeftTextButton(String text, String contentDescription) {
        if ((this.leftTextButton == null) && (!StringUtil.isEmpty(text))) {
             LayoutInflater.from(getContext()).inflate(R.layout.nav_left_textual_button, this);
            this.leftTextButton = ((Button) findViewById(R.id.left_text_button));
            this.leftTextButton.setText(text);
            if (contentDescription != null) {
                this.leftTextButton.setContentDescription(contentDescription);
            }
             layoutTitle();
            this.leftTextButton.setOnClickListener(new OnClickListener() {
                /**
                 * Component listener invokes left button click on header.
                 */
                public void onClick(View view) {
                    if (NavHeaderView.this.listener != null) {
                        NavHeaderView.this.listener.onLeftTextClicked();
                    }
                }
            });
        }
    }

    /**
     * Used by readAttributes; a resource id of 0 adds nothing.
     */
    private void addRightActionResource(int resourceId, String contentDescription) {
        if (resourceId != 0) {
            addRightImageButton(this.resources.getDrawable(resourceId), contentDescription);
        }
    }

    /**
     * Adds a right image with no content description. The call is ignored if a right image already
     * exists or the drawable is null.
     */
    public final void setRightActionDrawable(Drawable drawable) {
        addRightImageButton(drawable, (String) null);
    }

    /**
     * Once this adds the button, hasRightButton returns true and layoutTitle applies the
     * right-button margin to the title. Clicks on the container dispatch onRightImageClicked.
     */
    public final void addRightImageButton(Drawable drawable, String contentDescription) {
        if ((this.rightImageButton == null) && (drawable != null)) {
            LayoutInflater.from(getContext()).inflate(R.layout.nav_right_image_button, this);
            this.rightImageButton = ((ImageView) findViewById(R.id.right_image_button));
            this.rightImageButton.setImageDrawable(drawable);
            if (contentDescription != null) {
                this.rightImageButton.setContentDescription(contentDescription);
            }
             layoutTitle();
            findViewById(R.id.right_image_button_container).setOnClickListener(new OnClickListener() {
                /**
                 * Component listener invokes right button click on header.
                 */
                public void onClick(View view) {
                    if (NavHeaderView.this.listener != null) {
                        NavHeaderView.this.listener.onRightImageClicked();
                    }
                }
            });
        }
    }

    /**
     * Loads the string resource for the id and adds it as the right text button. An id of 0 is
     * ignored.
     */
    public final void setRightActionResource(int resourceId) {
        if (resourceId != 0) {
            addRightTextButton(this.resources.getString(resourceId));
        }
    }

    private void addRightTextButton(String text) {
        addRightTextButtonWithDescription(text, null);
    }

   /**
    * Adds the right text button once, for non-empty text; the following layoutTitle then gives the
    * title the right-button margin.
    */
   private void addRightTextButtonWithDescription(String text, String contentDescription) {
        if ((this.rightTextButton == null) && (!StringUtil.isEmpty(text))) {
            LayoutInflater.from(getContext()).inflate(R.layout.nav_right_textual_button, this);
            this.rightTextButton = ((Button) findViewById(R.id.right_text_button));
            this.rightTextButton.setText(text);
            if (contentDescription != null) {
               this.rightTextButton.setContentDescription(contentDescription);
            }
            layoutTitle();
            this.rightTextButton.setOnClickListener(new OnClickListener() {
                /**
                 * Component listener invokes right button click on header.
                 */
                @Override
                public void onClick(View view) {
                    if (NavHeaderView.this.listener != null) {
                        NavHeaderView.this.listener.onRightTextClicked();
                    }
                }
            });
        }
    }

  /**
   * Runs first in readAttributes, so resources is non-null before any lookup.
   */
  private static <T extends View> void injectWithView(T _this) {
      injectDependencies(_this, _this.getContext());
  }

  /**
   * Resolves the injector from the view's context and assigns resources. The cast means this works
   * only for a NavHeaderView.
   */
  private static void injectDependencies(Object _this, Context context) {
      FbInjector injector = FbInjector.get(context);
      ((NavHeaderView) _this).resources = ResourcesMethodAutoProvider.getResources(injector);
  }
}
