/*
 * Fetches strings, drawables, dimensions and views by resource name or id. Names are resolved to
 * ids through ResIdUtil, and the context defaults to JuMengSDKAPP.getContext(). Each name-based
 * overload looks up the id and then hands it to the id overload. Several lookups catch exceptions
 * and return null. The dimension methods let Resources exceptions reach the caller, and getString
 * with a null context returns an empty string.
 */
package com.sdk.jumeng.utils.res;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sdk.jumeng.JuMengSDKAPP;

public class SdkResUtil {

	public static String getString(String resName, Object... formatArgs) {

		try {
			return getString(JuMengSDKAPP.getContext(), resName, formatArgs);
		} catch (Exception e) {
			// A null SDK context gives "" through the context overload. A name with no string
			// resource resolves to id 0, and getString(0) throws, so the result becomes null here.
			return null;
		}
	}

	public static String getString(int resId, Object... formatArgs) {
		try {
			return getString(JuMengSDKAPP.getContext(), resId, formatArgs);

		} catch (Exception e) {
			return null;
		}
	}

	public static String getString(Context context, String resName, Object... formatArgs) {
		int id = ResIdUtil.getStringId(context, resName);
		return getString(context, id, formatArgs);
	}

	public static String getString(Context context, int resId, Object... formatArgs) {
		if (context == null) {
			return "";
		} else {
			// formatArgs fill the resource's format specifiers, e.g. "%1$d items" with 3 gives "3
			// items".
			return context.getString(resId, formatArgs);
		}
	}

	// ----------------------------------------------------------------------------------------------------

	public static Drawable getDrawable(String resName) {
		try {
			int id = ResIdUtil.getDrawableId(JuMengSDKAPP.getContext(), resName);
			return getDrawable(id);
		} catch (Exception e) {
			return null;
		}

	}

	public static Drawable getDrawable(int resId) {
		try {
			// An unknown name arrives here as id 0 and throws, and a null SDK context throws a
			// NullPointerException; both end as null.
			return JuMengSDKAPP.getContext().getDrawable(resId);
		} catch (Exception e) {
			return null;
		}

	}

	// ----------------------------------------------------------------------------------------------------

	/**
	 * 根据资源名获取尺寸资源的像素偏移值
	 */
	public static int getDimensionPixelOffset(String resName) {
		int id = ResIdUtil.getDimenId(JuMengSDKAPP.getContext(), resName);
		// There is no exception handling, so an unknown name resolves to 0 and Resources throws
		// NotFoundException to the caller.
		return getDimensionPixelOffset(id);
	}

	public static int getDimensionPixelOffset(int resId) {
		return JuMengSDKAPP.getContext().getResources().getDimensionPixelOffset(resId);
	}

	// ----------------------------------------------------------------------------------------------------

	public static int getDimensionPixelSize(String resName) {
		int id = ResIdUtil.getDimenId(JuMengSDKAPP.getContext(), resName);
		return getDimensionPixelSize(id);
	}

	/**
	 * Unlike getDimensionPixelOffset, which truncates (1.5px becomes 1), this rounds (1.5px
	 * becomes 2) and never returns 0 for a non-zero size.
	 */
	public static int getDimensionPixelSize(int resId) {
		return JuMengSDKAPP.getContext().getResources().getDimensionPixelSize(resId);
	}

	// ----------------------------------------------------------------------------------------------------

	public static <T extends View> T getView(View view, String resName) {
		// The name resolves against the view's own context package.
		int id = ResIdUtil.getViewId(view.getContext(), resName);
		return getView(view, id);
	}

	@SuppressWarnings("unchecked")
	public static <T extends View> T getView(View view, int resId) {
		try {
			// The unchecked cast is checked only at the caller's assignment, so a wrong T throws
			// ClassCastException there, outside this try.
			return (T) view.findViewById(resId);
		} catch (Exception e) {
			return null;
		}
	}

	// ----------------------------------------------------------------------------------------------------

	public static <T extends View> T getView(Dialog dialog, String resName) {
		// The name resolves against the dialog's context, which may differ from the SDK-wide one.
		int id = ResIdUtil.getViewId(dialog.getContext(), resName);
		return getView(dialog, id);
	}

	@SuppressWarnings("unchecked")
	public static <T extends View> T getView(Dialog dialog, int resId) {
		try {
			return (T) dialog.findViewById(resId);
		} catch (Exception e) {
			return null;
		}
	}

	// ----------------------------------------------------------------------------------------------------

	public static <T extends View> T getView(Activity activity, String resName) {
		// An Activity is itself a Context, so it is passed directly for the name lookup.
		int id = ResIdUtil.getViewId(activity, resName);
		return getView(activity, id);
	}

	@SuppressWarnings("unchecked")
	public static <T extends View> T getView(Activity activity, int resId) {
		// The same cast rule applies: a mismatched T fails in the caller, not inside this catch.
		try {
			return (T) activity.findViewById(resId);
		} catch (Exception e) {
			return null;
		}
	}

}
