// Stand-in for AgentWeb (com.just.agentweb, not served by any registry here): the WebViewClient
// that the app's activities extend; it adds nothing to the framework's.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
