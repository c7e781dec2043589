// Stand-in for the XPopup UI library (com.lxj.xpopup), not served in a form this build can use: really shows and dismisses the popup over the activity; only the members this project calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * A popup: a full-window layer added to the Activity's content view ({@code android.R.id.content}),
 * a shadow behind, and the subclass's layout ({@link #getImplLayoutId()}) in a box inside it.
 * {@link #show()} attaches the layer, inflates the layout and runs {@link #onCreate()} the first
 * time, then {@link #onShow()}; {@link #dismiss()} removes it and runs {@link #onDismiss()}. The
 * layout is kept between shows unless the builder said {@code isDestroyOnDismiss(true)}.
 * Popups appear and go at once (no animation). Call on the main thread.
 */
public class BasePopupView extends FrameLayout {
    private static final String TAG = "XPopup";

    /** Options from {@code XPopup.Builder.asCustom}; defaults when the popup is shown without one. */
    public PopupInfo popupInfo = new PopupInfo();

    private final ContentBox contentBox;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        contentBox = new ContentBox(context, this);
        addView(contentBox);
        setClickable(true);
    }

    /** The layout shown in the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated and the popup attached (again after a destroying dismiss). */
    protected void onCreate() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    /** Runs each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** The highest the popup's box may be, in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** The Activity this popup shows over: its own context's, else the builder context's; null when neither is one. */
    public Activity getActivity() {
        Activity activity = activityOf(getContext());
        return activity != null ? activity : activityOf(popupInfo.builderContext);
    }

    /** Shows the popup over its Activity; does nothing when it is already showing. Returns this popup. */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "no live Activity to show " + getClass().getName() + " over");
            return this;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) {
            host = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : Color.TRANSPARENT);
        contentBox.setLayoutParams(contentLayoutParams());
        host.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // The back key is taken while the popup shows; it closes the popup only if allowed.
                    if (popupInfo.dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                LayoutInflater.from(getContext()).inflate(layoutId, contentBox, true);
            }
            onCreate();
        }
        if (showing) {
            // Runs at once. The library calls onShow only after its show animation ends.
            onShow();
        }
        return this;
    }

    /** Removes the popup from the screen; does nothing when it is not showing. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            contentBox.removeAllViews();
            created = false;
        }
        // Runs at once. The library calls onDismiss after its dismiss animation ends.
        onDismiss();
    }

    /** Where the box sits in the layer: centred, sized by popupWidth/popupHeight when given. */
    FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(
                popupInfo.popupWidth > 0 ? popupInfo.popupWidth : ViewGroup.LayoutParams.WRAP_CONTENT,
                popupInfo.popupHeight > 0 ? popupInfo.popupHeight : ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

    /** A tap that ends outside the box closes the popup when allowed; touches never reach the screen below. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside
                && !inside(contentBox, event)) {
            dismiss();
        }
        return true;
    }

    private static boolean inside(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The box holding the inflated layout, kept within maxWidth and the popup's getMaxHeight(). */
    private static final class ContentBox extends FrameLayout {
        private final BasePopupView owner;

        ContentBox(Context context, BasePopupView owner) {
            super(context);
            this.owner = owner;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, owner.popupInfo.maxWidth),
                    limit(heightMeasureSpec, owner.getMaxHeight()));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
