/*
 * Shows the main layout and, when url runs, starts TestActivity with the typed address as its
 * "url" extra. The nested WebViewClient keeps link navigation in the same WebView. The timer tasks
 * share the mWebView field, and the refresh task switches to the UI thread because a Timer runs
 * tasks on its own background thread.
 */
package com.zennovex.batterybrowser;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends Activity {
	WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	/**
	 * Has the public void (View) shape that a layout onClick attribute needs; the text goes
	 * through unchanged, so an empty field sends an empty string.
	 */
	public void url(View view) {
		EditText et = findViewById(R.id.url);
		Intent intent = new Intent(this, TestActivity.class);
		intent.putExtra("url", et.getText().toString());
		startActivity(intent);

	}

	private class WishWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView webView, String url) {
			// Loading the address here and returning true keeps navigation inside this WebView.
			webView.loadUrl(url);
			return true;
		}

	}

	class LoadPageTask extends java.util.TimerTask {

		@Override
		public void run() {

			mWebView = findViewById(R.id.url);

			mWebView.getSettings().setJavaScriptEnabled(true);
			mWebView.loadUrl("http://www.naver.com/");
			mWebView.setWebViewClient(new WishWebViewClient());
		}
	}

	class RefreshTask extends java.util.TimerTask {
		@Override
		public void run() {
			// WebView and Toast calls must run on the UI thread, not the Timer thread.
			runOnUiThread(new RefreshRunnable());
		}

		class RefreshRunnable implements Runnable {
			@Override
			public void run() {
				mWebView.reload();
				Toast.makeText(getApplicationContext(), "Refreshed",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
