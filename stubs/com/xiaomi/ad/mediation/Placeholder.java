package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Part of the ad SDK's stand-in: the plain placeholder that it shows for an ad, a solid bar with the word AD and a close button. */
public class Placeholder {
    public static View bar(Activity activity, View.OnClickListener onClose) {
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(Color.rgb(255, 193, 7));
        TextView word = new TextView(activity);
        word.setText("AD");
        word.setTextColor(Color.BLACK);
        bar.addView(word, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(onClose);
        bar.addView(close);
        return bar;
    }

    /** Shows the bar over the whole screen; closing it runs onClosed. */
    public static void showFullScreen(Activity activity, Runnable onClosed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(bar(activity, v -> dialog.dismiss()));
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
    }
}
