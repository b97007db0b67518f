package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner view: no ad SDK can be had here, so it shows a plain "AD"
 * box of 320x50 dp and loads nothing.
 */
public class AdBanner extends TextView {
    private static final int WIDTH_DP = 320;
    private static final int HEIGHT_DP = 50;

    public AdBanner(Context context) {
        super(context);
        setText("AD");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.YELLOW);
    }

    public int getWidthInPixels() {
        return Math.round(WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels() {
        return Math.round(HEIGHT_DP * getResources().getDisplayMetrics().density);
    }
}
