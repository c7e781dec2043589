/*
 * Looks up Android resource ids by type and name at run time through Resources.getIdentifier, so
 * SDK code needs no compiled R class. The TYPE_ constants are the type names passed as the type
 * argument. The typed helpers fix that argument and default the package to the context's own.
 * Styleable arrays and indices are read instead by reflection on the package's R$styleable class.
 * A null context gives -1, null or 0 depending on the method.
 */
package com.sdk.jumeng.utils.res;

import android.content.Context;

import com.sdk.jumeng.JuMengSDKAPP;
import com.sdk.jumeng.reflect.Reflector;

public class ResIdUtil {

	public final static String TYPE_STRING = "string";
	public final static String TYPE_ID = "id";
	public final static String TYPE_LAYOUT = "layout";
	public final static String TYPE_DRAWABLE = "drawable";
	public final static String TYPE_DIMEN = "dimen";
	public final static String TYPE_COLOR = "color";
	public final static String TYPE_STYLE = "style";
	public final static String TYPE_RAW = "raw";
	public final static String TYPE_ARRAY = "array";

	public final static String TYPE_ANIM = "anim";
	public final static String TYPE_ANIMATOR = "animator";
	public final static String TYPE_ATTR = "attr";
	public final static String TYPE_BOOL = "bool";
	public final static String TYPE_INTEGER = "integer";
	public final static String TYPE_MENU = "menu";
	public final static String TYPE_MIPMAP = "mipmap";
	public final static String TYPE_PLURALS = "plurals";
	public final static String TYPE_STYLEABLE = "styleable";
	public final static String TYPE_XML = "xml";


	public static int getResId(Context context, String type, String resName) {
		if (context != null) {
			// The package defaults to context.getPackageName(); resources under another package
			// need the four-argument form.
			return getResId(context, type, resName, context.getPackageName());
		} else {
			// Here -1 means there was no context, while 0 is what getIdentifier returns when no
			// resource has that name.
			return -1;
		}
	}

	public static int getResId(Context context, String type, String resName, String packageName) {
		if (context != null) {
			return context.getResources().getIdentifier(resName, type, packageName);
		} else {
			return -1;
		}
	}

	/**
	 * Uses the SDK-wide context from JuMengSDKAPP, so a null one gives -1.
	 */
	public static int getResId(String type, String resName) {
		return getResId(JuMengSDKAPP.getContext(), type, resName);
	}

	public static int getLayoutId(Context context, String resName) {
		return getResId(context, TYPE_LAYOUT, resName);
	}

	public static int getStringId(Context context, String resName) {
		return getResId(context, TYPE_STRING, resName);
	}

	public static int getViewId(Context context, String resName) {
		return getResId(context, TYPE_ID, resName);
	}

	public static int getDrawableId(Context context, String resName) {
		return getResId(context, TYPE_DRAWABLE, resName);
	}

	public static int getDimenId(Context context, String resName) {
		return getResId(context, TYPE_DIMEN, resName);
	}

	public static int getColorId(Context context, String resName) {
		return getResId(context, TYPE_COLOR, resName);
	}

	public static int getStyleId(Context context, String resName) {
		return getResId(context, TYPE_STYLE, resName);
	}

	public static int getRawId(Context context, String resName) {
		return getResId(context, TYPE_RAW, resName);
	}

	public static int getStyleableId(Context context, String resName) {
		return getResId(context, TYPE_STYLEABLE, resName);
	}


	public static int[] getStyleableArray(Context context, String resName) {
		if (context != null) {
			return getStyleableArray(context, context.getPackageName(), resName);
		}

		// A null context gives null here, while the three-argument form gives an empty array.
		return null;
	}

	public static int[] getStyleableArray(Context context, String packageName, String resName) {
		if (context != null) {
			try {
				// Reflector targets the nested class <packageName>$styleable's outer R, i.e.
				// <packageName>.R$styleable, and reads the member named resName; the cast requires
				// an int array. Any failure is printed and falls through to an empty array.
				return (int[]) Reflector.with(packageName+".R$styleable").get(resName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return new int[0];
	}

	public static int getStyleableInt(Context context, String fieldName) {
		if (context != null) {
			return getStyleableInt(context, context.getPackageName(), fieldName);
		}

		return 0;
	}

	public static int getStyleableInt(Context context, String packageName, String fieldName) {
		if (context != null) {
			try {
				// The member must unbox to an Integer. On failure this returns 0, which is also a
				// valid index, so 0 alone does not signal an error.
				return (Integer) Reflector.with(packageName+".R$styleable").get(fieldName);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return 0;
	}
	

}
