package com.telmera.slidingmenu;

import static com.telmera.slidingmenu.Screens.follow;
import static com.telmera.slidingmenu.Screens.idle;
import static com.telmera.slidingmenu.Screens.start;
import static com.telmera.slidingmenu.Screens.tap;
import static com.telmera.slidingmenu.Screens.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import com.telmera.slidingmenu.activity.SlidingActivity;
import com.telmera.slidingmenu.activity.loginActivity;
import com.telmera.slidingmenu.activity.regActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The guest home: its menu and panels, log-out as a guest, and the back key. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void homeShowsMenuAndAboutAndItsButtonsSlideThePanels() {
		SlidingActivity home = start(SlidingActivity.class);
		ListView menu = (ListView) home.findViewById(R.id.menu);
		String[] items = new String[menu.getAdapter().getCount()];
		for (int i = 0; i < items.length; i++)
			items[i] = (String) menu.getAdapter().getItem(i);
		assertEquals("[五行养生, 膳食推荐, 体质自测, 意见反馈, 退出登录]", Arrays.toString(items));
		assertTrue(((TextView) home.findViewById(R.id.about)).getText().toString().contains("健康无价，从我做起！"));

		View left = (View) menu.getParent(), right = home.findViewById(R.id.about);
		View center = (View) home.findViewById(R.id.center_left_btn).getParent();
		int align = home.getResources().getDisplayMetrics().widthPixels / 6 * 5;
		assertEquals(0, center.getLeft());
		tap(home, R.id.center_left_btn);
		assertEquals(align, center.getLeft());
		assertEquals(align, left.getWidth());
		assertEquals(View.VISIBLE, left.getVisibility());
		assertEquals(View.INVISIBLE, right.getVisibility());
		tap(home, R.id.center_left_btn);
		assertEquals(0, center.getLeft());
		tap(home, R.id.center_right_btn);
		assertEquals(-align, center.getLeft());
		assertEquals(center.getRight(), right.getLeft());
		assertEquals(View.VISIBLE, right.getVisibility());
		assertEquals(View.INVISIBLE, left.getVisibility());
		tap(home, R.id.center_left_btn);
		assertEquals(align, center.getLeft());
		assertEquals(View.VISIBLE, left.getVisibility());
	}

	@Test
	public void guestLogOutSaysNotLoggedIn() {
		tapMenu(start(SlidingActivity.class), 4);
		assertEquals("您还没有登录！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginAndSignUpButtonsOpenTheirScreens() {
		SlidingActivity home = start(SlidingActivity.class);
		tap(home, R.id.login_button);
		follow(loginActivity.class);
		tap(home, R.id.reg_button);
		follow(regActivity.class);
	}

	@Test
	public void backKeyAsksFirstAndOkClosesEveryScreen() {
		SlidingActivity home = start(SlidingActivity.class);
		AlertDialog dialog = pressBack(home);
		assertEquals("退出确认", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		pressBack(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(home.isFinishing());
	}

	private static AlertDialog pressBack(SlidingActivity home) {
		assertTrue(home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}
}
