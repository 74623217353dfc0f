/*
 * Shows an external test page in a WebView with JavaScript turned on. A WebChromeClient puts the
 * loading percentage in the title bar and restores the app name when loading reaches 100. The
 * wide-viewport settings scale the page to fit the screen width.
 */
package com.telmera.slidingmenu.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.telmera.slidingmenu.R;

public class tizhiceshi extends Activity {

	WebView show;
	String url;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tizhiceshi);

		url = "http://test.39.net";

		show = (WebView) findViewById(R.id.show);

		show.getSettings().setJavaScriptEnabled(true);// 启用JavaScript

		String code = "javascript:test()";// 调用test方法

		show.loadUrl(code); // 执行调用test方法

		show.loadUrl(url);// 调用测试界面

		// 设置标题，设置进度
		show.setWebChromeClient(new WebChromeClient() {
			// 设置进度，加载界面完毕，进度条也关闭
			public void onProgressChanged(WebView view, int progress) {
				tizhiceshi.this.setTitle("页面加载中，请稍候..." + progress + "%");
				// Activity.setProgress uses a scale of 0 to 10000, so the percentage is multiplied
				// by 100, e.g. 45% becomes 4500.
				tizhiceshi.this.setProgress(progress * 100);

				// At 100 the progress title is replaced by the app name, so the percentage text
				// does not stay on screen.
				if (progress == 100) {
					tizhiceshi.this.setTitle(R.string.app_name);
				}
			}
		});

		// 设置加载进来的页面自适应手机屏幕
		show.getSettings().setUseWideViewPort(true);
		show.getSettings().setLoadWithOverviewMode(true);
	}

}
