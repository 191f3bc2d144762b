/*
 * Passes an album path list once between screens, and starts Umeng analytics in debug mode with an
 * online config update when the app starts.
 */
package com.peltezo.actionstyleapp;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyApplication extends Application {
	
	private ArrayList<String> albumList = null;
	
	/**
	 * 获取photolist
	 */
	public ArrayList<String> getAlbumList(){
		// Returns a new list holding the stored entries and then clears the stored list. A second
		// call returns an empty list, and the result is never null.
		ArrayList<String> list = new ArrayList<String>();
		if(albumList != null){
			list.addAll(albumList);
			albumList.clear();
		}
		return list;
	}

	/**
	 * 设置Photolist
	 * @param list
	 */
	public void setAlbumList(ArrayList<String> list){
		// Keeps the caller's list object itself, so getAlbumList later empties that same list.
		albumList = list;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		MobclickAgent.setDebugMode( true );
		MobclickAgent.updateOnlineConfig( this );
	}
	
}
