package com.telmera.slidingmenu.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.telmera.slidingmenu.R;

/**
 * 五行养生：木、火、土、金、水五个按钮，点击后在 textv1 中显示该行对应的脏腑、季节、颜色、五味和宜食之物。
 */
public class wuxingmain extends Activity {

	private static final int[] BUTTONS = { R.id.itbn01, R.id.itbn02,
			R.id.itbn03, R.id.itbn04, R.id.itbn05 };
	private static final String[] TEXTS = {
			element("木", "肝", "春", "青", "酸", "菠菜、芹菜、韭菜、青笋等绿色蔬菜，少量山楂、乌梅等酸味之品，可养肝柔肝。"),
			element("火", "心", "夏", "赤", "苦", "红枣、红豆、西红柿等红色食物，苦瓜、莲子心等苦味之品，可清心养心。"),
			element("土", "脾", "长夏", "黄", "甘", "小米、南瓜、玉米、黄豆、山药等黄色与甘味食物，可健脾和胃。"),
			element("金", "肺", "秋", "白", "辛", "百合、银耳、梨、白萝卜、杏仁等白色食物，少量葱、姜等辛味之品，可润肺养肺。"),
			element("水", "肾", "冬", "黑", "咸", "黑豆、黑芝麻、黑米、黑木耳、海带等黑色食物，可补肾养肾，咸味宜少。") };

	private static String element(String name, String organ, String season,
			String colour, String taste, String foods) {
		return "<h4>" + name + "</h4>"
				+ "<p>&nbsp;&nbsp;&nbsp;&nbsp;对应脏腑：" + organ + "</p>"
				+ "<p>&nbsp;&nbsp;&nbsp;&nbsp;对应季节：" + season + "</p>"
				+ "<p>&nbsp;&nbsp;&nbsp;&nbsp;对应颜色：" + colour + "</p>"
				+ "<p>&nbsp;&nbsp;&nbsp;&nbsp;对应五味：" + taste + "</p>"
				+ "<p>&nbsp;&nbsp;&nbsp;&nbsp;宜食：" + foods + "</p>";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wuxingmain);
		MyApplication.getInstance().addActivity(this);
		final TextView tv = (TextView) findViewById(R.id.textv1);
		tv.setMovementMethod(ScrollingMovementMethod.getInstance());
		for (int i = 0; i < BUTTONS.length; i++) {
			final String text = TEXTS[i];
			findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					tv.setText(Html.fromHtml(text));
				}
			});
		}
	}
}
