package com.telmera.slidingmenu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 侧滑菜单：左右两侧视图宽为对齐宽度，中间视图铺满屏幕并盖在两侧之上；
 * showLeftView()/showRightView() 把中间视图移开对齐宽度，露出左侧或右侧视图，再调用一次则移回。
 */
public class SlidingMenu extends ViewGroup {

	private View mLeftView, mRightView, mCenterView;
	private int mAlignScreenWidth;
	// 中间视图的水平偏移：0 盖住两侧，正值露出左侧，负值露出右侧
	private int mCenterOffset;

	public SlidingMenu(Context context) {
		super(context);
	}

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAlignScreenWidth(int width) {
		mAlignScreenWidth = width;
		requestLayout();
	}

	public void setLeftView(View view) {
		mLeftView = view;
		addView(view);
	}

	public void setRightView(View view) {
		mRightView = view;
		addView(view);
	}

	/** 中间视图最后设置，最后绘制，盖在两侧之上。 */
	public void setCenterView(View view) {
		mCenterView = view;
		addView(view);
	}

	public void showLeftView() {
		slide(mAlignScreenWidth, mLeftView, mRightView);
	}

	public void showRightView() {
		slide(-mAlignScreenWidth, mRightView, mLeftView);
	}

	private void slide(int offset, View shown, View hidden) {
		mCenterOffset = mCenterOffset == offset ? 0 : offset;
		if (shown != null)
			shown.setVisibility(VISIBLE);
		// 两侧视图相互重叠，露出一侧时隐藏另一侧
		if (hidden != null)
			hidden.setVisibility(mCenterOffset == 0 ? VISIBLE : INVISIBLE);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
		int side = MeasureSpec.makeMeasureSpec(Math.min(mAlignScreenWidth, width), MeasureSpec.EXACTLY);
		int full = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int tall = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(child == mCenterView ? full : side, tall);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l, height = b - t;
		if (mLeftView != null)
			mLeftView.layout(0, 0, mLeftView.getMeasuredWidth(), height);
		if (mRightView != null)
			mRightView.layout(width - mRightView.getMeasuredWidth(), 0, width, height);
		if (mCenterView != null)
			mCenterView.layout(mCenterOffset, 0, mCenterOffset + width, height);
	}
}
