// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.ImageView;

/** An image view for an ad image URL. The URL is kept; nothing is downloaded. */
public class ATNativeImageView extends ImageView {

    private String imageUrl;

    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
        this.imageUrl = url;
    }
}
