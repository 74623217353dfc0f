package com.telmera.slidingmenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app as a user does: taps, menu items, and the screens they start. */
final class Screens {

	private Screens() {
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	static void tapMenu(Activity activity, int position) {
		ListView menu = (ListView) activity.findViewById(R.id.menu);
		View item = menu.getAdapter().getView(position, null, menu);
		menu.performItemClick(item, position, menu.getAdapter().getItemId(position));
		idle();
	}

	/** The activity that the app started last, started in turn; it must be of class expected. */
	static <T extends Activity> T follow(Class<T> expected) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		T next = Robolectric.buildActivity(expected, intent).setup().get();
		idle();
		return next;
	}

	static <T extends Activity> T start(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		idle();
		return activity;
	}
}
