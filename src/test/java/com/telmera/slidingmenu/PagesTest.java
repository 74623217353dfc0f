package com.telmera.slidingmenu;

import static com.telmera.slidingmenu.Screens.follow;
import static com.telmera.slidingmenu.Screens.start;
import static com.telmera.slidingmenu.Screens.tap;
import static com.telmera.slidingmenu.Screens.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.telmera.slidingmenu.activity.SlidingActivity;
import com.telmera.slidingmenu.activity.SlidingsActivity;
import com.telmera.slidingmenu.activity.constitution;
import com.telmera.slidingmenu.activity.constitution1;
import com.telmera.slidingmenu.activity.constitution2;
import com.telmera.slidingmenu.activity.constitution3;
import com.telmera.slidingmenu.activity.constitution4;
import com.telmera.slidingmenu.activity.constitution5;
import com.telmera.slidingmenu.activity.constitution6;
import com.telmera.slidingmenu.activity.constitution7;
import com.telmera.slidingmenu.activity.constitution8;
import com.telmera.slidingmenu.activity.constitution9;
import com.telmera.slidingmenu.activity.mylogin;
import com.telmera.slidingmenu.activity.tizhiceshi;
import com.telmera.slidingmenu.activity.wuxingmain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pages that both home menus open. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	@Test
	public void dietMenuOpensEachConstitutionsPage() {
		tapMenu(start(SlidingActivity.class), 1);
		constitution menu = follow(constitution.class);
		int[] buttons = { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
				R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8, R.id.imageButton9 };
		String[] names = { "平和", "气虚", "阳虚", "阴虚", "痰湿", "湿热", "气郁", "瘀血", "特禀" };
		Class<?>[] pages = { constitution1.class, constitution2.class, constitution3.class, constitution4.class,
				constitution5.class, constitution6.class, constitution7.class, constitution8.class,
				constitution9.class };
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(names[i], ((TextView) menu.findViewById(buttons[i])).getText().toString());
			tap(menu, buttons[i]);
			Activity page = follow(pages[i].asSubclass(Activity.class));
			String text = ((TextView) page.findViewById(R.id.textView1)).getText().toString();
			assertTrue(names[i] + ": " + text, text.contains(names[i] + "体质特征"));
		}
	}

	@Test
	public void fiveElementsShowsTheTappedElement() {
		tapMenu(start(SlidingActivity.class), 0);
		wuxingmain page = follow(wuxingmain.class);
		TextView text = (TextView) page.findViewById(R.id.textv1);
		tap(page, R.id.itbn02);
		assertTrue(text.getText().toString().contains("心"));
		assertTrue(text.getText().toString().contains("夏"));
		tap(page, R.id.itbn05);
		assertTrue(text.getText().toString().contains("肾"));
		assertTrue(text.getText().toString().contains("冬"));
		assertFalse(text.getText().toString().contains("夏"));
	}

	@Test
	public void selfTestLoadsTheOutsidePageWithJavaScript() {
		tapMenu(start(SlidingActivity.class), 2);
		WebView web = (WebView) follow(tizhiceshi.class).findViewById(R.id.show);
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals("http://test.39.net", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void loggedInMenuOpensTheSamePages() {
		((mylogin) RuntimeEnvironment.getApplication()).setlogin("1");
		start(SlidingActivity.class);
		SlidingsActivity home = follow(SlidingsActivity.class);
		tapMenu(home, 0);
		follow(wuxingmain.class);
		tapMenu(home, 1);
		follow(constitution.class);
		tapMenu(home, 2);
		follow(tizhiceshi.class);
	}
}
