/*
 * Login screen. A click on the sign-in button first runs validate. If that passes, a Login
 * AsyncTask shows a progress dialog and POSTs the email and password to url_login through
 * JSONParser. It copies the response's success flag and username, plus the entered email, into the
 * mylogin Application object. When success is "1", it finishes the activity held in
 * SlidingActivity.instance and starts SlidingsActivity. The server message, or an error text, is
 * then toasted on the UI thread. The register link opens regActivity instead.
 */
package com.telmera.slidingmenu.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telmera.slidingmenu.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class loginActivity extends Activity {

	/**
	 * Login endpoint. It receives "email" and "password" as POST form parameters and answers with
	 * JSON holding success, message and username.
	 */
	private static final String url_login = "https://service.example/android/login.php";
	private EditText loginemail, password;
	private Button login;
	private TextView reglink;
	private ProgressDialog pDialog;
	JSONParser jsonParser = new JSONParser();
	private static final String TAG_SUCCEED = "success";
	private static final String TAG_MESSAGE = "message";
	private static final String TAG_NAME = "username";
	/**
	 * Both public fields are overwritten from doInBackground on every login attempt that gets a
	 * JSON reply.
	 */
	public String loginsuccess = "";
	public String username = "";
	private mylogin loginState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 将登录界面绑定到loginActivity类中
		setContentView(R.layout.login);

		loginemail = (EditText) findViewById(R.id.username_edit);
		password = (EditText) findViewById(R.id.password_edit);
		login = (Button) findViewById(R.id.signin_button);
		reglink = (TextView) findViewById(R.id.register_link);


		// 登录监听事件 登录
		login.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// validate toasts its own error, so on failure the click simply starts no task.
				if (validate())
					new Login().execute();
			}

		});

		// 转入注册界面
		reglink.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent();
				intent2.setClass(loginActivity.this, regActivity.class);
				startActivity(intent2);
			}

		});

	}
	
	// 使用AsyncTask异步获取数据
	class Login extends AsyncTask<String, String, String> {
		/** 这里使用应用于获取数据，在异步任务前执行UI线程显示一个进度条对话框。 **/
		protected void onPreExecute() {
			super.onPreExecute();
			// A new dialog is stored in the shared pDialog field on each run, and onPostExecute
			// dismisses it. Cancelable means the back key can close the dialog, but nothing here
			// stops the request.
			pDialog = new ProgressDialog(loginActivity.this);
			pDialog.setMessage("登陆中..");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		/** 此方法不在UI线程中执行，用于在后台中执行耗时操作，获取数据。 **/
		protected String doInBackground(String... args) {
			// 获取对应edittext上的字符串
			
			String email = loginemail.getText().toString().trim();
			String password1 = password.getText().toString().trim();
			String string = "";

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// key和value
			params.add(new BasicNameValuePair("email", email));
			// The email and password are sent trimmed, the same values that validate checked for
			// emptiness.
			params.add(new BasicNameValuePair("password", password1));

			try {
				// A null result from makeHttpRequest is treated below as a network failure rather
				// than an exception.
				JSONObject json = jsonParser.makeHttpRequest(url_login, "POST",
						params);
				Log.v("uploadsucceed", "uploadsucceed");
				if (json != null) {
					// 获取回传的message字符
					string = json.getString(TAG_MESSAGE);
					// 获取回传的success字符
					String success = json.getString(TAG_SUCCEED);
					// 获取回传的username字符
					username = json.getString(TAG_NAME);
					loginsuccess = success;// 将登陆成功的值赋给loginsuccess
					// getApplication is cast to mylogin, so the manifest must use mylogin as the
					// application class. Otherwise the ClassCastException falls into the catch
					// block and its text is toasted.
					loginState = (mylogin)getApplication();
					
					// The state is written whatever success holds. A rejected login therefore
					// stores the server's failure flag together with the returned username.
					loginState.setlogin(loginsuccess);
					
					loginState.setusername(username);
					
					loginState.setemail(email);


					

					// Only the exact string "1" counts as success. The activity in
					// SlidingActivity.instance is finished before the new screen starts.
					if (success.equals("1")) {
						SlidingActivity.instance.finish();
						Intent intent1 = new Intent();
						intent1.setClass(loginActivity.this,
								SlidingsActivity.class);
						startActivity(intent1);
					}
				} else {
					string = "网络异常，请检查您的网络！";
				}
			} catch (Exception e) {
				e.printStackTrace();
				// The exception's toString becomes the toast text, so a missing JSON key (for
				// example no "username") surfaces as an error toast.
				string = e.toString();
			}

			// onPostExecute compares this string exactly. It clears the password box only for one
			// wrong-password message and finishes this activity only for one success message, so
			// the server's wording decides both actions.
			return string;
		}

		/** 在doInBackground 执行完成后，onPostExecute 方法将被UI线程调用，发来的字符串，用于toast **/
		@SuppressLint("ShowToast")
		protected void onPostExecute(String string) {
			// 用于关闭 对话框
			pDialog.dismiss();
			// 用于显示发送过来的字符，如果失败的话，根据情况进行该表
			Toast.makeText(loginActivity.this, string, Toast.LENGTH_LONG).show();
			// 密码错误时在UI线程中清空密码框
			if (string.equals("密码不正确！"))
				password.setText("");
			// 对应登录成功的情况
			if (string.equals("登录成功！"))
				finish();
		}

	}

	// 对输入的邮箱和密码进行非空判断
	private boolean validate() {
		boolean valid = true;

		String description1 = loginemail.getText().toString().trim();
		String description2 = password.getText().toString().trim();
		// The inputs are trimmed first, so a field holding only spaces counts as empty, e.g. "   "
		// becomes "".
		if (description1.equals("") || description2.equals("")) {
			valid = false;
			Toast.makeText(loginActivity.this, "登陆信息不能为空！！",
					Toast.LENGTH_SHORT).show();
		}
		return valid;
	}
}
