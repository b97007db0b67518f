/*
 * Shows a web page listing further games, in landscape, inside the WebView of the moregames
 * layout.
 */
package com.sytera.games;

import android.app.ActivityGroup;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;

import com.brivolin.classroomkissing.R;

public class MoreGameActivity extends ActivityGroup {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		setContentView(R.layout.moregames);

		WebView webView = findViewById(R.id.webView);
		// The page path ends with this app's package name.
		webView.loadUrl("http://www.studio.example/android/moregames/applist/" + this.getPackageName());

	}

}
