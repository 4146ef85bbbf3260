// Stand-in for the StartApp SDK (not served, and no ad server can be reached here): a banner
// that shows a plain placeholder with the word "Ad", so its slot is seen filled.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class Banner extends TextView {
    public Banner(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 193, 7));
        setPadding(48, 16, 48, 16);
    }
}
