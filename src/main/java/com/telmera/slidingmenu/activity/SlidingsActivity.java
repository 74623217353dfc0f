/*
 * Builds the logged-in home screen with the same three-pane SlidingMenu as SlidingActivity. The
 * left pane shows the user name read from the shared mylogin application object, above the same
 * menu. Choosing the last menu item logs out: it writes "0" to the login flag, opens
 * SlidingActivity and finishes this one. SlidingActivity's check for "1" then keeps the user on
 * the logged-out screen. The center buttons and the back-key confirmation work as they do there.
 */
package com.telmera.slidingmenu.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telmera.slidingmenu.R;
import com.telmera.slidingmenu.view.SlidingMenu;

public class SlidingsActivity extends Activity implements View.OnClickListener {

	// 屏幕侧滑对象
	SlidingMenu mSlidingMenu;
	// 菜单数据
	public String[] menuItems = new String[] { "五行养生", "膳食推荐","体质自测", "意见反馈","退出登录"};
	/**
	 * Application object shared with SlidingActivity; it supplies the user name and the login
	 * flag.
	 */
	private  mylogin loginState;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loginState=(mylogin)getApplicationContext();
		setContentView(R.layout.indexmain);
		MyApplication.getInstance().addActivity(this);
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		// 实例化侧滑对象
		mSlidingMenu = (SlidingMenu) this.findViewById(R.id.slidingMenu);
		// Same sizing as SlidingActivity: integer division before the multiply, so 1080 px gives
		// 180 * 5 = 900.
		mSlidingMenu.setAlignScreenWidth(dm.widthPixels / 6 * 5);

		// -------左侧-----------------------------

		View leftView = getLayoutInflater().inflate(R.layout.loginsuccessindex, null);
		// 设置左侧视图
		mSlidingMenu.setLeftView(leftView);
		// Found through the activity after setLeftView, which only works if leftView is then part
		// of the content hierarchy.
		TextView tv=(TextView) this.findViewById(R.id.username);
		tv.setText(loginState.getusername());


		ListView listview = (ListView) this.findViewById(R.id.menu);
		listview.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, menuItems));
		// Item ids from ArrayAdapter equal positions in menuItems.
		listview.setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				try {
					// ArrayAdapter's item id equals the position, so these cases follow menuItems;
					// if it is reordered, these must change too.
					switch ((int)id) {
						case 0:
							Intent intt = new Intent();
							intt.setClass(SlidingsActivity.this, wuxingmain.class);
							startActivity(intt);
							break;
						case 1:
							Intent intt2 = new Intent();
							intt2.setClass(SlidingsActivity.this, constitution.class);
							startActivity(intt2);
							break;
						case 2:
							Intent intt0 = new Intent();
							intt0.setClass(SlidingsActivity.this, tizhiceshi.class);
							startActivity(intt0);
							break;
						case 3:
							Intent intt3 = new Intent();
							intt3.setClass(SlidingsActivity.this, suggestActivity.class);
							startActivity(intt3);
							break;
						case 4:
							// "0" makes SlidingActivity's equals("1") test fail, so it stays on
							// the logged-out screen.
							loginState.setlogin("0");

							Intent intt4 = new Intent();
							intt4.setClass(SlidingsActivity.this, SlidingActivity.class);
							startActivity(intt4);
							// Finishing after the start removes this logged-in screen from the
							// back stack, so back cannot return to it.
							SlidingsActivity.this.finish();
							break;

					}

				}

				catch(Exception er){
					// Failures from starting any target activity, or from logout, become a toast
					// instead of a crash.
					Toast.makeText(SlidingsActivity.this.getApplicationContext(), "异常！", Toast.LENGTH_SHORT).show();
				}

			}
		});


		// -------右侧-----------------------------
		View rightView = getLayoutInflater().inflate(R.layout.about, null);
		// 设置右侧视图
		mSlidingMenu.setRightView(rightView);
		TextView tv1=(TextView) this.findViewById(R.id.about);
		String aboutHtml="<html><head><title>团队文化</title></head>"
				+ "<body><p>     </p>"
				+ "健康无价，从我做起！"
				+ "</body></html>";
		// Makes the about text scrollable inside its TextView.
		tv1.setMovementMethod(ScrollingMovementMethod.getInstance());



		tv1.setText(Html.fromHtml(aboutHtml));
		// -------中间-----------------------------
		View centerView = getLayoutInflater().inflate(R.layout.center, null);
		mSlidingMenu.setCenterView(centerView);
		Button showLeftMenu = (Button) centerView
				.findViewById(R.id.center_left_btn);
		showLeftMenu.setOnClickListener(this);
		Button showRightMenu = (Button) centerView
				.findViewById(R.id.center_right_btn);
		showRightMenu.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		// Shared listener for both center buttons, chosen by view id.
		switch (v.getId()) {
			case R.id.center_right_btn:

				mSlidingMenu.showRightView();

				break;

			case R.id.center_left_btn:

				mSlidingMenu.showLeftView();

				break;
		}
	}
	//将手机的返回键挟持
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Only the first key-down opens the dialog; repeats from a held key are ignored.
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
				final AlertDialog dlg = new AlertDialog.Builder(this)
					.setIcon(R.drawable.tuichu)
					.setTitle("退出确认")
					.setMessage("确定要退出五谷人生吗？")
					.setPositiveButton("确定", new DialogInterface
							.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							MyApplication.getInstance().exit();
						}
					})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int
								which) {
							dialog.dismiss();
						}
					})
					.create();
				dlg.show();
			}
			// Down, repeat and up events of back are all consumed, so default back handling never
			// runs.
			flag = true;
		}else{
			// Keys other than back pass through normally.
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}
}
