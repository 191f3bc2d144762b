/*
 * Shows a four-page image guide in a ViewPager when the stored ISONE value reads 1; otherwise it
 * opens SplashActivity and finishes at once. initData builds the page views and the adapter, and
 * initPoint binds one indicator dot per page from the children of the ll layout. onPageSelected
 * then moves the current dot through setCurDot. initPoint and setCurDot share currentIndex.
 * initPoint must run after initData because it sizes the dot array from viewPagerList. Tapping the
 * fourth page also leaves for SplashActivity.
 */
package com.peltezo.actionstyleapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltezo.utils.Data;

import java.util.ArrayList;
import java.util.List;

public class IndexActivity extends Activity implements View.OnClickListener,ViewPager.OnPageChangeListener{
	
	private ViewPager viewPager;
	private ImageView[] points;
	private List<View> viewPagerList = new ArrayList<View>();
	
	private final int VIEW1 = 0;
	private final int VIEW2 = 0;
	private final int VIEW3 = 0;
	private final int VIEW4 = 0;
	
	/**当前点位数*/
	private int currentIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManger.getManager().addActivity(this);
		Data data = Data.getInstance(this, "ISONE");
		int value = data.get("ISONE", "ISONE");
		// Only the value 1 shows the guide; any other value skips straight to the splash screen.
		if(value == 1){
			setContentView(R.layout.index);
			initData();
			initPoint();
			// Writing 2 afterwards means a later read of ISONE no longer sees 1, so the guide is
			// skipped from then on.
			Data.getInstance(this, "ISONE").set("ISONE", "ISONE", 2);
		}else{
			Log.e(">>>>>>>>>>>>>>>>>>>>", "IndexActivity---65line");
			Intent intent = new Intent(this,SplashActivity.class);
			startActivity(intent);
			// finish() removes this activity, so pressing back from the splash screen does not
			// return here.
			finish();
		}
		
	}

	/**
	 * Pages are added in order 0 to 3, and this order decides both the pager order and which dot
	 * matches each page. Only the fourth page gets a click listener.
	 */
	public void initData() {
		viewPager = (ViewPager) findViewById(R.id.vPager);
		//添加图片
		View view1 = new View(this);
		view1.setBackgroundResource(R.drawable.index_1111);
		viewPagerList.add(view1);
		View view2 = new View(this);
		view2.setBackgroundResource(R.drawable.index_2222);
		viewPagerList.add(view2);
		View view3 = new View(this);
		view3.setBackgroundResource(R.drawable.index_3333);
		viewPagerList.add(view3);
		View view4 = new View(this);
		view4.setBackgroundResource(R.drawable.index_4444);
		// The last page acts as the exit: tapping it opens SplashActivity and finishes the guide.
		view4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.e(">>>>>>>>>>>>>>>>>>>>", "IndexActivity---53line");
				Intent intent = new Intent(IndexActivity.this,SplashActivity.class);
				startActivity(intent);
				finish();
			}
		});
		viewPagerList.add(view4);
		
		AppViewPagerAdapter adapter = new AppViewPagerAdapter(
				viewPagerList);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		// Registers this activity so that onPageSelected keeps the dots in step with swipes.
		viewPager.setOnPageChangeListener(this);
	}
	
	private void initPoint() {
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll);
		// One dot per page, so the ll layout must hold at least four children, and each of them
		// must be an ImageView or the cast below fails.
		points = new ImageView[viewPagerList.size()];
		// 绑定指示点ImageView数组
		for (int i = 0; i < viewPagerList.size(); i++) {
			points[i] = (ImageView) linearLayout.getChildAt(i);
			points[i].setEnabled(true);
		}
		currentIndex = 0;
		// A disabled dot marks the current page and enabled dots mark the others. The guide starts
		// on page 0.
		points[currentIndex].setEnabled(false);
	}


	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		setCurDot(position);
	}

	@Override
	public void onClick(View v) {
		
	}
	
	/**图片页切换****************************************************************/
	private void setCurView(int position) {
		// Positions outside 0 to size-1 are ignored, so no page change happens for them.
		if (position < 0 || position >= viewPagerList.size()) {
			return;
		}
		viewPager.setCurrentItem(position);
	}

	/**设置当前指示点**/
	private void setCurDot(int positon) {
		// Returns early when the page is already current, so the dots are not flipped twice.
		if (positon < 0 || positon > viewPagerList.size() 
				|| currentIndex == positon) {
			return;
		}
		// The new dot is disabled before the old one is re-enabled and currentIndex is moved. For
		// example, going from page 0 to 2 disables points[2], enables points[0] and sets
		// currentIndex to 2.
		points[positon].setEnabled(false);
		points[currentIndex].setEnabled(true);
		currentIndex = positon;
	}
	/**图片页切换***************************************************************/
	
	
	private class AppViewPagerAdapter extends PagerAdapter {
		/**
		 * Holds the same list object as viewPagerList, so the views are built once and reused.
		 */
		private List<View> list;

		public AppViewPagerAdapter(List<View> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}


		/**
		 * Only detaches the view from the pager. It stays in the list, so instantiateItem can add
		 * it again later.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			System.out.println("143行：" + container + "/" + position + "/" + object);
			((ViewPager) container).removeView(list.get(position));
		}

		/**
		 * Adds the prepared view as child 0 and returns the view itself as the page key, which
		 * isViewFromObject then matches by identity.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(list.get(position), 0);
			return list.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

}
