/*
 * Runs MainActivity and TestActivity under Robolectric and checks them through shadow objects. One
 * test types an address and clicks, then expects TestActivity to be started with that address in
 * the "url" extra. The other tests start TestActivity with that extra through browse() and check
 * its WebView: the loaded address, JavaScript, links that stay in the view, and a timed reload.
 * browse() keeps the controller in the browser field so the reload test can destroy the activity
 * later.
 */
package com.zennovex.batterybrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
	static final String ADDRESS = "http://example.com/";
	ActivityController<TestActivity> browser;

	WebView browse() {
		Intent intent = new Intent().putExtra("url", ADDRESS);
		browser = Robolectric.buildActivity(TestActivity.class, intent).setup();
		return browser.get().findViewById(R.id.MainWebView);
	}

	@Test
	public void buttonOpensTypedAddressInTestActivity() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		EditText url = main.findViewById(R.id.url);
		url.setText(ADDRESS);
		((ViewGroup) url.getParent()).getChildAt(1).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(ADDRESS, started.getStringExtra("url"));
	}

	@Test
	public void loadsAddressWithJavaScript() {
		WebView webView = browse();
		assertEquals(ADDRESS, shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void followedLinkStaysInWebView() {
		WebView webView = browse();
		String link = "http://example.com/next";
		// A true result means the client handled the link, and the shadow then shows the link
		// loaded in this same WebView.
		assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, link));
		assertEquals(link, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void reloadsAfterTenSecondsWithToastUntilDestroyed() throws InterruptedException {
		WebView webView = browse();
		// Waits past the ten-second interval, then idles the main looper so exactly one due reload
		// and its "Refresh" toast have run.
		Thread.sleep(10500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(webView).getReloadInvocations());
		assertEquals("Refresh", ShadowToast.getTextOfLatestToast());
		browser.destroy();
		// Another full interval after destroy must leave the count at 1, proving that destroy
		// cancels the repeating reload.
		Thread.sleep(10000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(webView).getReloadInvocations());
	}
}
