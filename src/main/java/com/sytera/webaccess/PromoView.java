/*
 * Builds a scaled promotional window that shows an ad image with download and close buttons, and
 * adds a full-size gradient view to the parent. Both buttons tear the promo down by removing this
 * view and the gradient from the parent and clearing showingPromo. Download also opens the store
 * listing for the ad's package. The two shorter constructors only call super, which allows
 * inflation from a layout.
 */
package com.sytera.webaccess;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brivolin.classroomkissing.R;

public class PromoView extends LinearLayout {

	/**
	 * A static flag shared by all instances, set true on construction and cleared when either
	 * button is clicked.
	 */
	public static boolean showingPromo = false;
	private LinearLayout gradient;

	public PromoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PromoView(Context context) {
		super(context);
	}

	public PromoView(int wt, int ht, float x, float y, Context context, final DynamicAdData adData, float heightRatio,
					 final Context activity, final RelativeLayout parent) {

		super(context);
		showingPromo = true;
		// The 353 by 308 window and its parts are all scaled by heightRatio.
		RelativeLayout.LayoutParams windowParams = new RelativeLayout.LayoutParams((int) (353 * heightRatio), (int) (308 * heightRatio));
		// x and y place the window within the free space as fractions: for wt 1280, heightRatio 1
		// and x 0.5, the left margin is (1280 - 353) * 0.5 = 463, which centres it.
		windowParams.leftMargin = (int) ((wt - (353 * heightRatio)) * x);
		windowParams.topMargin = (int) ((ht - (308 * heightRatio)) * y);
		setLayoutParams(windowParams);
		setOrientation(LinearLayout.VERTICAL);

		setBackgroundResource(R.drawable.promowindow);

		gradient = new LinearLayout(context);
		gradient.setBackgroundResource(R.drawable.gradient);
		LayoutParams gradientParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		gradient.setLayoutParams(gradientParams);
		// The gradient goes into the parent rather than into this view, so each click handler has
		// to remove it separately.
		parent.addView(gradient);

		final LinearLayout top = new LinearLayout(context);
		LayoutParams topParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		topParams.topMargin = (int) (30.0f * heightRatio);
		top.setLayoutParams(topParams);
		top.setGravity(Gravity.CENTER_HORIZONTAL);
		top.addView(adData.img);
		addView(top);

		final LinearLayout base = new LinearLayout(context);
		base.setGravity(Gravity.CENTER);
		final LinearLayout download = new LinearLayout(context);
		download.setBackgroundResource(R.drawable.download);
		final LinearLayout close = new LinearLayout(context);
		close.setBackgroundResource(R.drawable.close);
		LayoutParams downloadParams = new LayoutParams((int) (216 * heightRatio), (int) (51 * heightRatio));

		download.setLayoutParams(downloadParams);
		LayoutParams closeParams = new LayoutParams((int) (84 * heightRatio), (int) (35 * heightRatio));
		close.setLayoutParams(closeParams);

		LayoutParams baseParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		baseParams.topMargin = (int) (25.0f * heightRatio);
		base.setLayoutParams(baseParams);
		base.addView(download);
		base.addView(close);
		final PromoView view = this;
		download.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The ad image is detached from its container because an Android view that already
				// has a parent cannot be added to another one.
				top.removeView(adData.img);

				Intent myIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + adData.adurl));
				// NEW_TASK lets the store activity start even when the activity context passed in
				// is not an Activity.
				myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(myIntent);
				parent.removeView(view);
				parent.removeView(gradient);
				showingPromo = false;
			}
		});

		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				top.removeView(adData.img);
				parent.removeView(view);
				parent.removeView(gradient);
				showingPromo = false;
			}
		});

		addView(base);
	}

}
