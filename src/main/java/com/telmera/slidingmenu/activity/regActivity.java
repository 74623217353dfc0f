/*
 * Registration screen. validate checks the four fields in a fixed order and toasts only the first
 * failure: all non-empty, then email format, then matching passwords, then a length of 6 to 12.
 * When it passes, a Reg AsyncTask POSTs the email, name and password to url_reg through
 * JSONParser. If the reply's success is "1", it opens loginActivity. onPostExecute toasts the
 * reply message and closes this screen only when that message exactly equals the
 * registration-success text.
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
import android.widget.Toast;

import com.telmera.slidingmenu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class regActivity extends Activity {
	private ProgressDialog pDialog;
	EditText email, username, password, rpassword;
	Button reg;
	JSONParser jsonParser = new JSONParser();
	private static final String TAG_SUCCEED = "success";
	private static final String TAG_MESSAGE = "message";
	private static final String url_reg = "https://service.example/android/request.php";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 将注册界面绑定
		setContentView(R.layout.reg);

		// 获取java点上的UI值
		email = (EditText) findViewById(R.id.reg_email_edit);
		username = (EditText) findViewById(R.id.reg_name_edit);
		password = (EditText) findViewById(R.id.reg_password_edit);
		rpassword = (EditText) findViewById(R.id.reg_rpassword_edit);
		reg = (Button) findViewById(R.id.signin_button);

		// 注册按钮监听事件
		reg.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (validate())
				// 调用异步任务执行数据交互
					new Reg().execute();

			}

		});
	}

	// 验证邮箱格式是否正确
	private boolean isValidEmail(String s) {
		Pattern pattern = Pattern
				.compile("^[A-Za-z0-9]([\\w\\._]*[a-zA-Z0-9])?@([A-Za-z0-9-_]+\\.)+([A-Za-z]{2,})");
		Matcher mc = pattern.matcher(s);
		return mc.matches();
	}

	// 对输入的内容进行正确性判断
	private boolean validate() {
		boolean valid = true;

		// Every value is trimmed before checking, so spaces alone never pass the empty test.
		String description1 = email.getText().toString().trim();
		String description2 = username.getText().toString().trim();
		String description3 = password.getText().toString().trim();
		String description4 = rpassword.getText().toString().trim();

		// 对输入的内容进行非空判断
		if (description1.equals("") || description2.equals("")
				|| description3.equals("") || description4.equals("")) {
			valid = false;
			Toast.makeText(regActivity.this, "注册信息不能为空！！", Toast.LENGTH_SHORT)
					.show();
		}

		// The later checks run only when all fields are filled. Each else-branch makes sure that
		// only one toast appears per click.
		if (valid) {
			// 验证邮箱格式是否正确
			if (!isValidEmail(description1)) {
				valid = false;
				Toast.makeText(regActivity.this, "邮箱格式不正确！！", Toast.LENGTH_SHORT)
						.show();
			} else {
				// 验证两次密码是否一致
				if (!description3.equals(description4)) {
					valid = false;
					Toast.makeText(regActivity.this, "两次输入的密码不一致，请重新输入！！",
							Toast.LENGTH_SHORT).show();
					password.setText("");
					rpassword.setText("");
				} else {
					// 验证密码长度是否为6到12位
					if (description3.length() < 6 || description3.length() > 12) {
						valid = false;
						Toast.makeText(regActivity.this, "密码长度必须在6到12位之间！",
								Toast.LENGTH_SHORT).show();
						password.setText("");
						rpassword.setText("");
					}

				}
			}
		}

		// 若输入均符合要求，则验证通过
		return valid;
	}

	class Reg extends AsyncTask<String, String, String> {

		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(regActivity.this);
			pDialog.setMessage("注册中..");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		protected String doInBackground(String... args) {

			String email1 = email.getText().toString().trim();
			// The name is trimmed only for the emptiness check in validate, so it is sent here
			// with any surrounding spaces.
			String name = username.getText().toString();
			String password1 = password.getText().toString().trim();
			
			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("email", email1));
			params.add(new BasicNameValuePair("name", name));
			params.add(new BasicNameValuePair("password", password1));

			// getting JSON Object
			String string = "";
			try {
				JSONObject json = jsonParser.makeHttpRequest(url_reg, "POST",
						params);
				Log.v("uploadsucceed", "uploadsucceed");
				// A null JSON result is shown as the network-error text instead of a server
				// message.
				if (json != null) {
					// 获取回传的message字符
					string = json.getString(TAG_MESSAGE);
					// 获取回传的success字符
					String success = json.getString(TAG_SUCCEED);
					// On "1" the login screen is started from here. This activity itself finishes
					// only if onPostExecute sees the exact success message.
					if (success.equals("1")) {
						Intent intent1 = new Intent();
						intent1.setClass(regActivity.this,loginActivity.class);
						startActivity(intent1);
					}
				} else {
					string = "网络异常，请检查您的网络！";
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception, including a missing "message" or "success" key, is shown to the
				// user as its toString text.
				string = e.toString();
			}

			return string;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		@SuppressLint("ShowToast")
		protected void onPostExecute(String string) {
			// dismiss the dialog once done
			pDialog.dismiss();
			Toast.makeText(regActivity.this, string, Toast.LENGTH_LONG).show();
			// The comparison is exact, so a success reply with any other wording leaves this
			// screen open behind the login screen.
			if (string.equals("注册成功，请登录！"))
				finish();
		}

	}
}
