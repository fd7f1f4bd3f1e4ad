/*
 * Shows a web page chosen by the "type" extra in an AgentWeb view attached to the view_web layout.
 * Type 1 loads the bundled user agreement, 2 the privacy policy, 3 the member agreement, and any
 * other value, including a missing extra read as 0, loads the caller's "url" extra. Only types 1
 * and 2 set a window title.
 */
package com.example.haodichess.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.haodichess.R;
import com.just.agentweb.AgentWeb;

public class PrivacyActivity extends BaseAppCompatActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_ui);
        ButterKnife.bind(this);
        // This setting applies to the bound webView; the pages below load in the WebView that
        // AgentWeb creates inside view_web.
        webView.getSettings().setJavaScriptEnabled(true);
        // Each branch reads the extra again with the same default of 0, so the checks agree.
        if(getIntent().getIntExtra("type", 0)==1){
            setTitle("用户协议");
            AgentWeb.with(this)
                    .setAgentWebParent((LinearLayout)this.findViewById(R.id.view_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/user_agreement.html");
        }else if(getIntent().getIntExtra("type", 0)==2){
            setTitle("隐私政策");
            AgentWeb.with(this)
                    .setAgentWebParent((LinearLayout)this.findViewById(R.id.view_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/privacy_policy.html");
        }else if(getIntent().getIntExtra("type", 0)==3){
            // Type 3 loads the member agreement and keeps the current window title.
            AgentWeb.with(this)
                    .setAgentWebParent((LinearLayout)this.findViewById(R.id.view_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/member_agree.html");
        }else{
            // Reached for 0 and every value other than 1 to 3; the page comes from the caller's
            // "url" extra.
            String url=getIntent().getStringExtra("url");
            AgentWeb.with(this)
                    .setAgentWebParent((LinearLayout)this.findViewById(R.id.view_web), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(url);
        }

    }
}
