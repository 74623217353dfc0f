/*
 * Feedback screen. validate rejects blank input. A SuggestTask then shows a progress dialog and
 * POSTs the suggestion text, together with the email held in mylogin, to url_suggestion through
 * JSONParser. A success value of "1" starts SlidingActivity. onPostExecute toasts the reply and
 * finishes this screen only on the exact thank-you message.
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

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class suggestActivity extends Activity {
	EditText suggestion;
	private ProgressDialog pDialog;
	Button submit;

	private mylogin loginState;
	JSONParser jsonParser = new JSONParser();
	private static final String TAG_SUCCEED = "success";
	private static final String TAG_MESSAGE = "message";
	private static final String url_suggestion = "https://service.example/android/suggestion.php";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The mylogin instance is fetched once here, before any task can read the email from it.
		// The cast requires mylogin to be the application class.
		loginState = (mylogin) getApplication();
		// 将意见反馈界面绑定
		setContentView(R.layout.suggest);

		// 获取java点上的UI值
		suggestion = (EditText) findViewById(R.id.suggest);
		submit = (Button) findViewById(R.id.suggestsubmit);

		// 提交按钮监听事件
		submit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (validate())
				// 调用异步任务执行数据交互
					new SuggestTask().execute();

			}

		});
	}

	// 对输入的内容进行正确性判断
	private boolean validate() {
		boolean valid = true;

		// Trimming applies only to this emptiness test, e.g. "  " is rejected.
		String description = suggestion.getText().toString().trim();
		// 对输入的内容进行非空判断
		if (description.equals("")) {
			valid = false;
			Toast.makeText(suggestActivity.this, "你还没有填写意见！！", Toast.LENGTH_SHORT)
					.show();
		}

		return valid;
	}

	class SuggestTask extends AsyncTask<String, String, String> {

		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(suggestActivity.this);
			pDialog.setMessage("提交中..");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		protected String doInBackground(String... args) {

			// The text is sent untrimmed, with any spaces around it kept.
			String suggest = suggestion.getText().toString();
			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("suggestion", suggest));
			// mylogin.onCreate sets the email to "". It keeps that value until a login response
			// stores the entered email, so without a login an empty email is sent.
			params.add(new BasicNameValuePair("email", loginState.getemail()));

			// getting JSON Object
			String string = "";
			try {
				JSONObject json = jsonParser.makeHttpRequest(url_suggestion, "POST",
						params);
				Log.v("uploadsucceed", "uploadsucceed");
				// A null reply becomes the network-error text rather than an exception.
				if (json != null) {
					// 获取回传的message字符
					string = json.getString(TAG_MESSAGE);
					// 获取回传的success字符
					String success = json.getString(TAG_SUCCEED);
					if (success.equals("1")) {

						// 提交成功后，跳转到SlidingActivity界面
						Intent intent1 = new Intent();
						intent1.setClass(suggestActivity.this,
								SlidingActivity.class);
						startActivity(intent1);
					}
				} else {
					string = "网络异常，请检查您的网络！";
				}
			} catch (Exception e) {
				e.printStackTrace();
				// The exception text, for example a missing "success" key, becomes the toast
				// message.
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
			Toast.makeText(suggestActivity.this, string, Toast.LENGTH_LONG).show();
			// Only this exact reply text closes the feedback screen. Any other message leaves it
			// open so the user can edit and resend.
			if (string.equals("感谢您给我们提供的建议！")) {

				// 返回上一界面，关闭反馈界面
				finish();
			}

		}

	}
}
