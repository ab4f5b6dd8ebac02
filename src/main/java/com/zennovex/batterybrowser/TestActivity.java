/*
 * Loads the address from the "url" extra into a JavaScript-enabled WebView and reloads it every
 * ten seconds. A Timer thread runs RefreshTask, which posts RefreshRunnable to the UI thread to
 * reload and show a toast. onDestroy cancels the timer so reloads stop with the activity.
 */
package com.zennovex.batterybrowser;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class TestActivity extends Activity {
	Handler mHandler;
	Runnable mRunnable;
	int state;
	WebView mWebView;
	java.util.Timer mTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test);

		Intent intent = getIntent();
		String url = intent.getStringExtra("url");

		mWebView = findViewById(R.id.MainWebView);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.loadUrl(url);

		mWebView.setWebViewClient(new WishWebViewClient());

		java.util.TimerTask refreshTask = new RefreshTask();
		mTimer = new java.util.Timer();
		// Fixed-delay schedule: the first refresh comes 10000 ms after creation, then each next
		// one 10000 ms after the previous run started.
		mTimer.schedule(refreshTask, 10000, 10000);

	}

	@Override
	protected void onDestroy() {
		// Without cancelling, the timer thread keeps posting reloads after the activity is gone.
		mTimer.cancel();
		super.onDestroy();
	}

	private class WishWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			view.loadUrl(url);

			return true;
		}

	}

	class RefreshTask extends java.util.TimerTask {
		@Override
		public void run() {
			// The Timer thread cannot touch the WebView directly, so the work is posted to the UI
			// thread.
			runOnUiThread(new RefreshRunnable());
		}

		class RefreshRunnable implements Runnable {
			@Override
			public void run() {
				mWebView.reload();
				Toast.makeText(getApplicationContext(), "Refresh",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
