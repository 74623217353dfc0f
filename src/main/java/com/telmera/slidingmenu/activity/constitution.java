package com.telmera.slidingmenu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.slidingmenu.R;

/**
 * 膳食推荐：九种体质的按钮，各自打开 constitution1 ... constitution9。
 */
public class constitution extends Activity {

	private static final int[] BUTTONS = { R.id.imageButton1, R.id.imageButton2,
			R.id.imageButton3, R.id.imageButton4, R.id.imageButton5,
			R.id.imageButton6, R.id.imageButton7, R.id.imageButton8,
			R.id.imageButton9 };
	private static final Class<?>[] PAGES = { constitution1.class,
			constitution2.class, constitution3.class, constitution4.class,
			constitution5.class, constitution6.class, constitution7.class,
			constitution8.class, constitution9.class };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.constitution);
		MyApplication.getInstance().addActivity(this);
		for (int i = 0; i < BUTTONS.length; i++) {
			final Class<?> page = PAGES[i];
			findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(constitution.this, page);
					startActivity(intent);
				}
			});
		}
	}
}
