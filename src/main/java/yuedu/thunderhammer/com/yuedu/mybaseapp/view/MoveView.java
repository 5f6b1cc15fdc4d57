/*
 * Lets the user drag an image by moving its left and top margins with the finger, then reports the
 * release through OnMoveFinishListener. onTouchEvent adds the change in raw screen coordinates
 * since the last event to the margins, inside a fixed box.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.DensityUtils;

public class MoveView extends SimpleDraweeView {
	
	private int lastX;
	private int lastY;
	private int left_Margin;
	private int top_Margin;

	
	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	private String role;


	public MoveView(Context context) {
		super(context);
	}

	public MoveView(Context context, AttributeSet set) {
		super(context, set);
	}

	@Override  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }  

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int rawX = (int) event.getRawX(); //距离屏幕左边X的距离
		int rawY = (int) event.getRawY(); //距离屏幕顶部的距离
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE: {
			// The parent must supply MarginLayoutParams, or this cast fails.
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
			// With lastX 100, rawX 130 and leftMargin 50, the candidate is 80.
			left_Margin = layoutParams.leftMargin + (rawX - lastX); //距离左边X距离
			top_Margin = layoutParams.topMargin + (rawY - lastY); //距离上面的距离

			// Margins must lie strictly between 0 and 700 dp (left) or 300 dp (top); a step
			// outside is dropped, yet the fields keep the rejected values for the getters.
			if (left_Margin>0&&top_Margin>0&&DensityUtils.dp2px(getContext(), 700)>left_Margin&&DensityUtils.dp2px(getContext(), 300)>top_Margin) {
				layoutParams.leftMargin = left_Margin;
				layoutParams.topMargin = top_Margin;
				setLayoutParams(layoutParams);
				requestLayout();
			} 
			
			break;
		}
		case MotionEvent.ACTION_UP: {
			// Called without a null check, so the listener must be set before the first release.
			onMoveFinishListener.moveFinish(this);
			
			break;
		}
		}
		// Saved on every action, including down, so the first move measures from where the touch
		// began.
		lastX = rawX;
		lastY = rawY;
		return true;
	}

	// 设置移动到自定义位置
	public void setWeiZhi(int left_Marg, int top_Marg) {
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
		// Only positive values apply, with no upper bound, and the getters' fields stay unchanged.
		if (left_Marg>0&&top_Marg>0) {
			layoutParams.leftMargin = left_Marg;
			layoutParams.topMargin = top_Marg;
			setLayoutParams(layoutParams);
			requestLayout();
		}
	}
	
	public int getLeft_Margin() {
		return left_Margin;
	}
	
	public int getTop_Margin() {
		return top_Margin;
	}
	
	public interface  OnMoveFinishListener {
		void moveFinish(View view);
	}
	
	OnMoveFinishListener onMoveFinishListener;
	
	public void setOnMoveFinishListener(OnMoveFinishListener onMoveFinishListener) {
		this.onMoveFinishListener = onMoveFinishListener;
	}
}
