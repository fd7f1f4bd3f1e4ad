/*
 * Tests the web game screen through Robolectric's WebView shadow. It opens the screen with a
 * difficulty and a depth, simulates page load by calling the WebView client directly, and drives
 * the JavaScript bridge registered as "android". Ads are counted from show-callback log lines
 * under each class's tag and from the banner container's children.
 */
package com.example.haodichess.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.example.haodichess.R;
import com.example.haodichess.TestUtil;
import com.example.haodichess.adapter.AndroidInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class GameWebActivityTest {
    private GameWebActivity act;
    private ShadowWebView web;

    // The web game at a depth of the page's (no screen of the app starts it now).
    private void open(int depth) {
        TestUtil.startHost();
        Intent intent = new Intent(TestUtil.app(), GameWebActivity.class).putExtra("gameDifficulty", "大师").putExtra("depth", depth);
        act = Robolectric.buildActivity(GameWebActivity.class, intent).setup().get();
        TestUtil.idle();
        // mAgentWeb is read directly, so it must stay visible to this package.
        web = shadowOf(act.mAgentWeb.getWebCreator().getWebView());
    }

    private void pageLoaded() {
        // The shadow never loads pages, so onPageFinished is called by hand with the last
        // requested URL to trigger the screen's after-load steps.
        web.getWebViewClient().onPageFinished(act.mAgentWeb.getWebCreator().getWebView(), web.getLastLoadedUrl());
        TestUtil.idle();
    }

    // Interstitials shown so far for a log tag (the ad stand-in shows nothing on screen).
    private static long shown(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> "onInterstitialFullShow".equals(l.msg)).count();
    }

    @Test
    public void pageBridgeLoadsAdsAndRestartsGame() {
        open(6);
        assertTrue(web.getLastLoadedUrl().contains("xiangqi"));
        pageLoaded();
        // The bridge is looked up by the name the page uses and cast to its class, so its methods
        // can be called as the page would.
        AndroidInterface bridge = (AndroidInterface) web.getJavascriptInterface("android");
        long before = shown("AndroidInterface");
        // Each bridge ad call ends with the restart script loaded; one idle after the second call
        // lets both interstitial logs arrive.
        bridge.showGMAdToAndroid();
        assertEquals("javascript:restart_click()", web.getLastLoadedUrl());
        pageLoaded();
        bridge.showGMInterstitialToAndroid();
        assertEquals("javascript:restart_click()", web.getLastLoadedUrl());
        TestUtil.idle();
        assertEquals(before + 2, shown("AndroidInterface"));
        // At depth 6 this call adds no interstitial under the screen's own tag and no banner.
        bridge.showAdToAndroid();
        TestUtil.idle();
        assertEquals(0, shown("GameWebActivity"));
        assertEquals(0, ((ViewGroup) act.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void nonMemberGetsInterstitialAndBannerBelowDepthSix() {
        // At depth 2 a non-member gets exactly one interstitial and one banner once the page
        // finishes loading.
        open(2);
        pageLoaded();
        assertEquals(1, shown("GameWebActivity"));
        assertEquals(1, ((ViewGroup) act.findViewById(R.id.banner_container)).getChildCount());
    }
}
