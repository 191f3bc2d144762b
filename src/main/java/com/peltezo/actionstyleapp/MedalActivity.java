package com.peltezo.actionstyleapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public class MedalActivity extends Activity implements View.OnClickListener {
	ImageView medLeftBt;
    public String u1;
    public String u2;
    public String u3;
    public String u4;
    String[] u5;
    private WebView medalview;
    private Handler handler;
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before setContentView, so this line has to stay
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.medalactivity);
        medalview = (WebView) findViewById(R.id.medal_wv_medalwall);
        
        medLeftBt = (ImageView)findViewById(R.id.medalactivity_leftBt);
        medLeftBt.setOnClickListener(this);
        medalview.getSettings().setJavaScriptEnabled(true);
        medalview.requestFocus();
        medalview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSettings = medalview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        medalview.getSettings().setSupportZoom(true);
        medalview.getSettings().setBuiltInZoomControls(true);
        medalview.getSettings().setDomStorageEnabled(true);
        medalview.loadUrl("http://app.example/Medalsearch.aspx");
        medalview.setWebViewClient(new WebViewClient() {
            // Returning true stops the WebView from loading the URL itself; the URL only travels
            // back in the result.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent();
                intent.putExtra("medUrl", url);
                MedalActivity.this.setResult(222, intent);
                MedalActivity.this.finish();
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Installs a client that behaves just like the one set in onCreate, so navigation still
        // ends the activity after each resume.
        medalview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent();
                intent.putExtra("medUrl", url);
                MedalActivity.this.setResult(222, intent);
                MedalActivity.this.finish();
                return true;
            }
        });
    }

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.medalactivity_leftBt:
			 Intent intent = new Intent();
             intent.putExtra("medUrl", "protocol://back");
             MedalActivity.this.setResult(222, intent);
             MedalActivity.this.finish();
		}
	}
}
