/*
 * Builds the logged-out home screen: a three-pane SlidingMenu with a left menu holding login and
 * register buttons, a right pane of about text, and a center pane whose two buttons slide either
 * side pane into view. On creation it registers with MyApplication and reads the login flag from
 * the application object; when the flag is "1" it starts SlidingsActivity and finishes itself.
 * Menu taps are dispatched by item id to other activities. The back key is intercepted to ask for
 * exit confirmation.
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

public class SlidingActivity extends Activity implements View.OnClickListener {

	// 屏幕侧滑对象
	SlidingMenu mSlidingMenu;
	// 菜单数据
	public String[] menuItems = new String[] { "五行养生", "膳食推荐","体质自测", "意见反馈","退出登录"};
	/**
	 * Set in onCreate to the most recently created instance; nothing in this class clears it.
	 */
	public static SlidingActivity instance=null;
	/**
	 * The application object seen as mylogin; it holds the login flag that this screen and
	 * SlidingsActivity both read and write.
	 */
	private  mylogin loginState;

	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cast only succeeds when the manifest's application class is mylogin, otherwise
		// onCreate throws ClassCastException.
		loginState=(mylogin)getApplicationContext();
		setContentView(R.layout.indexmain);
		MyApplication.getInstance().addActivity(this);
		instance = this;
		DisplayMetrics dm = new DisplayMetrics();

		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		// 实例化侧滑对象
		mSlidingMenu = (SlidingMenu) this.findViewById(R.id.slidingMenu);
		// Side panes get five sixths of the screen width, divided first in integer math: 1000 px
		// gives 1000 / 6 = 166, times 5 = 830, not 833.
		mSlidingMenu.setAlignScreenWidth(dm.widthPixels / 6 * 5);

		//判断是否登录过
		if(loginState.getlogin().equals("1")){

			// Only the exact string "1" counts as logged in; SlidingsActivity writes "0" on
			// logout, so returning here after logout does not bounce back.
			Intent intt = new Intent();
			intt.setClass(this,SlidingsActivity.class);
			this.startActivity(intt);
			this.finish();
		}

		// -------左侧-----------------------------
		View leftView = getLayoutInflater().inflate(R.layout.index, null);
		// 设置左侧视图
		mSlidingMenu.setLeftView(leftView);

		//登录页面按钮
		Button loginButton=(Button) this.findViewById(R.id.login_button);
		// These buttons are looked up through the activity, not through leftView, so they are
		// found only once setLeftView has put leftView into the content hierarchy.
		Button regButton=(Button) this.findViewById(R.id.reg_button);
		loginButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intt = new Intent();
				intt.setClass(SlidingActivity.this,loginActivity.class);
				startActivity(intt);
			}
		});
		regButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intt = new Intent();
				intt.setClass(SlidingActivity.this,regActivity.class);
				startActivity(intt);
			}
		});
		// The menu list sits in the left layout too; each row shows one entry of menuItems.
		ListView listview = (ListView) this.findViewById(R.id.menu);
		listview.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, menuItems));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Any exception from starting a target activity, such as one missing from the
				// manifest, is shown as a short toast instead of crashing the screen.
				try {
					// ArrayAdapter uses the position as the item id, so these cases follow the
					// order of menuItems; reordering it means renumbering them.
					switch ((int)id) {

						case 0:
							Intent intt = new Intent();
							intt.setClass(SlidingActivity.this, wuxingmain.class);
							startActivity(intt);
							break;
						case 1:
							Intent intt2 = new Intent();
							intt2.setClass(SlidingActivity.this, constitution.class);
							startActivity(intt2);
							break;
						case 2:
							Intent intt0 = new Intent();
							intt0.setClass(SlidingActivity.this, tizhiceshi.class);
							startActivity(intt0);
							break;
						case 3:
							Intent intt3 = new Intent();
							intt3.setClass(SlidingActivity.this, suggestActivity.class);
							startActivity(intt3);
							break;
						// The last entry, the logout item, has no session to end here, so it only
						// tells the user they are not logged in.
						case 4:
							Toast.makeText(SlidingActivity.this, "您还没有登录！", Toast.LENGTH_SHORT).show();
							break;
					}

				}


				catch(Exception er){
					Toast.makeText(SlidingActivity.this.getApplicationContext(), "异常！", Toast.LENGTH_SHORT).show();
				}

			}
		});

		// -------右侧-----------------------------

		View rightView = getLayoutInflater().inflate(R.layout.about, null);
		// 设置右侧视图
		mSlidingMenu.setRightView(rightView);
		TextView tv=(TextView) this.findViewById(R.id.about);
		String aboutHtml="<html><head><title>团队文化</title></head>"
				+ "<body><p>     </p>"
				+ "健康无价，从我做起！"
				+ "</body></html>";
		// Lets the about TextView scroll its own text when the text is taller than the view.
		tv.setMovementMethod(ScrollingMovementMethod.getInstance());

		 tv.setText(Html.fromHtml(aboutHtml));
		// -------中间-----------------------------
		View centerView = getLayoutInflater().inflate(R.layout.center, null);
		// The center buttons are found through centerView itself, so they do not depend on the
		// activity's view lookup.
		mSlidingMenu.setCenterView(centerView);
		Button showLeftMenu = (Button) centerView
				.findViewById(R.id.center_left_btn);
		showLeftMenu.setOnClickListener(this);
		Button showRightMenu = (Button) centerView
				.findViewById(R.id.center_right_btn);
		showRightMenu.setOnClickListener(this);

	}

	/**
	 * 按钮响应事件
	 */
	@Override
	public void onClick(View v) {

		// Both center buttons share this listener, and the view id decides which side pane slides
		// in.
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
			// The dialog opens only on the first key-down, so holding the key does not stack
			// dialogs.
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
			// Back is consumed for the down, repeat and up events alike, so the default back
			// handling never finishes the activity.
			flag = true;
		}else{
			// All other keys go through normal dispatch.
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}

}
