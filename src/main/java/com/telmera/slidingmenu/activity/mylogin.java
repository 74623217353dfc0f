/*
 * Application-wide login state shared by the activities. loginActivity writes the success flag,
 * username and email from each login response, and suggestActivity reads the email. onCreate
 * resets them to "0", empty strings and mark 0 when the process starts.
 */
package com.telmera.slidingmenu.activity;

import android.app.Application;

public class mylogin extends Application {
	public String loginsuccess, username,email;
	public int mark;

	public String getlogin() {
		return loginsuccess;
	}

	public void setlogin(String success) {
		loginsuccess = success;
	}

	public String getusername() {
		return username;
	}

	public void setusername(String userName) {
		username = userName;
	}
	
	public String getemail() {
		return email;
	}

	public void setemail(String emails) {
		email = emails;
	}
	
	public int getmark() {
		return mark;
	}

	public void setmark(int marks) {
		mark = marks;
	}

	public void onCreate() {
		super.onCreate();
		setlogin("0");
		setusername("");
		setemail("");
		setmark(0);
	}

}
