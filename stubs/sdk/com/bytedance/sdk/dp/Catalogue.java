// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The built-in catalogue: 40 dramas, ids 100001 to 100040, made in code. */
final class Catalogue {
    static final long FIRST_ID = 100001L;

    private static final String[] HEADS = {"重生", "闪婚", "逆袭", "神医", "战神", "千金", "赘婿", "总裁"};
    private static final String[] TAILS = {"归来", "之路", "传奇", "的秘密", "不好惹"};
    private static final String[] THEMES = {
            "一场意外让命运重新洗牌", "隐藏的身份终将揭开", "从谷底出发一路向上", "亲情与爱情的两难抉择"};

    private static final List<DPDrama> DRAMAS = build();

    private Catalogue() {
    }

    private static List<DPDrama> build() {
        List<DPDrama> list = new ArrayList<>();
        for (int i = 0; i < HEADS.length * TAILS.length; i++) {
            DPDrama d = new DPDrama();
            d.id = FIRST_ID + i;
            d.title = HEADS[i / TAILS.length] + TAILS[i % TAILS.length];
            // No cover art: the app's image loader shows its placeholder, with no network call.
            d.coverImage = "";
            d.total = 20 + (i * 13) % 61;
            d.desc = d.title + "：" + THEMES[i % THEMES.length] + "，全" + d.total + "集。";
            list.add(d);
        }
        return Collections.unmodifiableList(list);
    }

    static int size() {
        return DRAMAS.size();
    }

    /** A copy of the drama at this place (from 0). */
    static DPDrama at(int position) {
        return copy(DRAMAS.get(position));
    }

    /** A copy of the drama with this id, or null. */
    static DPDrama byId(long id) {
        long position = id - FIRST_ID;
        return position >= 0 && position < DRAMAS.size() ? at((int) position) : null;
    }

    private static DPDrama copy(DPDrama d) {
        DPDrama c = new DPDrama();
        c.id = d.id;
        c.title = d.title;
        c.coverImage = d.coverImage;
        c.total = d.total;
        c.desc = d.desc;
        return c;
    }
}
