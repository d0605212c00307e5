package com.lanvedor.spypro2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Map;

public class TypefaceUtil {

	/**
	 * Makes the font in the app's assets the typeface that the font family
	 * fontFamily stands for, so that text set in that family (the theme's) uses it.
	 */
	@SuppressWarnings("unchecked")
	public static void overrideFont(Context context, String fontFamily, String fontAsset) {
		try {
			Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAsset);
			Field families = Typeface.class.getDeclaredField("sSystemFontMap");
			families.setAccessible(true);
			((Map<String, Typeface>) families.get(null)).put(fontFamily, typeface);
		} catch (Exception e) {
			Log.e("TypefaceUtil", "Can not set " + fontAsset + " as " + fontFamily, e);
		}
	}
}
