package com.telmera.slidingmenu.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有界面登记在此；exit() 关闭每一个登记过的界面，退出程序。
 */
public class MyApplication {

	private static MyApplication instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	private MyApplication() {
	}

	public static synchronized MyApplication getInstance() {
		if (instance == null)
			instance = new MyApplication();
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void exit() {
		for (Activity activity : activities)
			activity.finish();
		activities.clear();
	}
}
