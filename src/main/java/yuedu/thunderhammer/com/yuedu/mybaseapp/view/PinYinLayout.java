/*
 * Shows text as vertical rows of at most 20 characters, each character paired with its pinyin;
 * settext splits the text and addItem builds one horizontal row per chunk.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HanZiToPinYin;

public class PinYinLayout extends LinearLayout {
	LayoutInflater inflater;
	TextView pingying;
	TextView tv;
	LinearLayout linearLayout2;
	public PinYinLayout(Context context) {
		super(context);
		this.inflater = LayoutInflater.from(context);
	}

	public PinYinLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Existing rows are never removed, so a second call appends; an empty string still adds one
	 * empty row.
	 */
	public void settext(String test) {
		setOrientation(LinearLayout.VERTICAL);
		int num = 20;
		char[] chars = test.toCharArray();
		String s="";
		int count = 0; //字数
		for (int i = 0; i < chars.length; i++) {
			// Each char is one UTF-16 unit; the 21st flushes the row and starts the next, so 45
			// characters give rows of 20, 20 and 5.
			if (count<num) {
				s=s+chars[i];
				count++;
			}
			else {
				addView(addItem(s));
				s=""+chars[i];
				count=1;
			}
		}
		addView(addItem(s));
	}

	LinearLayout addItem (String s){
		LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.text_layout_grout_h, null);
		char[] chars2 = s.toCharArray(); 
		for (char c : chars2) {
			linearLayout2 = (LinearLayout) inflater.inflate(R.layout.text_layout, null);
			pingying = (TextView) linearLayout2.findViewById(R.id.pingying);
			tv = (TextView) linearLayout2.findViewById(R.id.tv);
			// Pinyin is hidden when Global.bookLevelClick exceeds 2 as each row is built.
			if (Global.bookLevelClick>2) {
				pingying.setVisibility(View.GONE);
			}
			pingying.setText(HanZiToPinYin.toPinYin(c));
			tv.setText(c+"");
			linearLayout.addView(linearLayout2);
		}
		return linearLayout;
	}
}
