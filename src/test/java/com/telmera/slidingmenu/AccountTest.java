package com.telmera.slidingmenu;

import static com.telmera.slidingmenu.Screens.follow;
import static com.telmera.slidingmenu.Screens.start;
import static com.telmera.slidingmenu.Screens.tap;
import static com.telmera.slidingmenu.Screens.tapMenu;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.telmera.slidingmenu.activity.SlidingActivity;
import com.telmera.slidingmenu.activity.SlidingsActivity;
import com.telmera.slidingmenu.activity.loginActivity;
import com.telmera.slidingmenu.activity.mylogin;
import com.telmera.slidingmenu.activity.regActivity;
import com.telmera.slidingmenu.activity.suggestActivity;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import server.ServerStub;

/** Sign up, log in, log out and feedback, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	private ServerStub server;
	private SSLSocketFactory systemTls;

	/** The stand-in answers over TLS alone: a form the app sent in the clear would not reach it. */
	@Before
	public void startServer() throws Exception {
		server = new ServerStub(0);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(server.port()));
		systemTls = HttpsURLConnection.getDefaultSSLSocketFactory();
		HttpsURLConnection.setDefaultSSLSocketFactory(server.tls().getSocketFactory());
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
		HttpsURLConnection.setDefaultSSLSocketFactory(systemTls);
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	private static regActivity signUp(String email, String name, String password, String repeat) {
		tap(start(SlidingActivity.class), R.id.reg_button);
		regActivity reg = follow(regActivity.class);
		type(reg, R.id.reg_email_edit, email);
		type(reg, R.id.reg_name_edit, name);
		type(reg, R.id.reg_password_edit, password);
		type(reg, R.id.reg_rpassword_edit, repeat);
		tap(reg, R.id.signin_button);
		return reg;
	}

	private static loginActivity logIn(String email, String password) {
		tap(start(SlidingActivity.class), R.id.login_button);
		loginActivity login = follow(loginActivity.class);
		type(login, R.id.username_edit, email);
		type(login, R.id.password_edit, password);
		tap(login, R.id.signin_button);
		return login;
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast().toString();
	}

	@Test
	public void signUpOpensLogInAndAUsedEmailIsRefused() {
		regActivity reg = signUp("li@example.com", "小李", "secret1", "secret1");
		assertEquals("注册成功，请登录！", toast());
		assertTrue(reg.isFinishing());
		follow(loginActivity.class);

		signUp("wang@example.com", "小王", "secret2", "secret2");
		assertEquals("注册成功，请登录！", toast());
		reg = signUp("li@example.com", "别人", "secret3", "secret3");
		assertEquals("该邮箱已被注册！", toast());
		assertFalse(reg.isFinishing());
	}

	@Test
	public void signUpTakesOneLetterNamesSubdomainsAndLongTopLevelDomains() {
		for (String email : new String[] { "a@example.com", "li@mail.example.com", "li@example.health" }) {
			signUp(email, "小李", "secret1", "secret1");
			assertEquals(email, "注册成功，请登录！", toast());
			follow(loginActivity.class);
		}
	}

	@Test
	public void signUpChecksItsFieldsBeforeSending() {
		String[][] cases = { { "", "小李", "secret1", "secret1", "注册信息不能为空！！" },
				{ "li@example", "小李", "secret1", "secret1", "邮箱格式不正确！！" },
				{ "li@example.com", "小李", "secret1", "secret2", "两次输入的密码不一致，请重新输入！！" },
				{ "li@example.com", "小李", "abcde", "abcde", "密码长度必须在6到12位之间！" } };
		for (String[] c : cases) {
			signUp(c[0], c[1], c[2], c[3]);
			assertEquals(c[4], toast());
			assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		}
		logIn("li@example.com", "abcde");
		assertEquals("nothing was registered", "该邮箱尚未注册！", toast());
	}

	@Test
	public void logInOpensTheUsersHomeAndAWrongPasswordIsCleared() {
		signUp("li@example.com", "小李", "secret1", "secret1");
		follow(loginActivity.class);

		loginActivity login = logIn("li@example.com", "wrong11");
		assertEquals("密码不正确！", toast());
		assertEquals("", ((EditText) login.findViewById(R.id.password_edit)).getText().toString());
		assertFalse(login.isFinishing());

		logIn("", "secret1");
		assertEquals("登陆信息不能为空！！", toast());

		login = logIn("li@example.com", "secret1");
		SlidingActivity guestHome = SlidingActivity.instance;
		assertEquals("登录成功！", toast());
		assertTrue(login.isFinishing());
		assertTrue(guestHome.isFinishing());
		SlidingsActivity home = follow(SlidingsActivity.class);
		assertEquals("小李", ((TextView) home.findViewById(R.id.username)).getText().toString());
	}

	@Test
	public void logInLinkOpensSignUp() {
		tap(start(SlidingActivity.class), R.id.login_button);
		tap(follow(loginActivity.class), R.id.register_link);
		follow(regActivity.class);
	}

	@Test
	public void logOutReturnsToTheGuestHomeWhichStopsForwarding() {
		mylogin state = (mylogin) RuntimeEnvironment.getApplication();
		state.setlogin("1");
		state.setusername("小李");
		SlidingActivity forwarding = start(SlidingActivity.class);
		assertTrue(forwarding.isFinishing());
		SlidingsActivity home = follow(SlidingsActivity.class);

		tapMenu(home, 4);
		assertEquals("0", state.getlogin());
		assertTrue(home.isFinishing());
		SlidingActivity guestHome = follow(SlidingActivity.class);
		assertFalse(guestHome.isFinishing());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void feedbackReachesTheServerWithTheUsersEmail() {
		((mylogin) RuntimeEnvironment.getApplication()).setemail("li@example.com");
		tapMenu(start(SlidingActivity.class), 3);
		suggestActivity suggest = follow(suggestActivity.class);
		tap(suggest, R.id.suggestsubmit);
		assertEquals("你还没有填写意见！！", toast());
		assertTrue(server.suggestions.isEmpty());

		type(suggest, R.id.suggest, "多些食谱");
		tap(suggest, R.id.suggestsubmit);
		assertEquals("感谢您给我们提供的建议！", toast());
		assertArrayEquals(new String[] { "多些食谱", "li@example.com" }, server.suggestions.get(0));
		assertTrue(suggest.isFinishing());
		follow(SlidingActivity.class);
	}

	@Test
	public void withNoServerLogInReportsTheNetwork() {
		server.stop();
		logIn("li@example.com", "secret1");
		assertEquals("网络异常，请检查您的网络！", toast());
	}
}
