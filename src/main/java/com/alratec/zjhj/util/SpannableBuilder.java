/*
 * Each append adds one piece of text and spans only that piece's range with its own pixel size and
 * colour. build hands back the builder itself, so any later append also changes text already
 * returned.
 */
package com.alratec.zjhj.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

/**
 * Builds one text out of pieces, each with its own size and colour resource.
 */
public class SpannableBuilder {
    private final Context mContext;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    private SpannableBuilder(Context context) {
        mContext = context;
    }

    public static SpannableBuilder create(Context context) {
        return new SpannableBuilder(context);
    }

    public SpannableBuilder append(String text, @DimenRes int size, @ColorRes int color) {
        // The range is measured before and after the append. Appending "¥" and then "12.5" spans
        // 0–1 and then 1–5.
        int start = mBuilder.length();
        // A null piece adds nothing, and its spans cover an empty range.
        mBuilder.append(text == null ? "" : text);
        int end = mBuilder.length();
        // With EXCLUSIVE_EXCLUSIVE, text appended later at a piece's edge does not take that
        // piece's style.
        mBuilder.setSpan(new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(size)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, color)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public Spannable build() {
        return mBuilder;
    }
}
