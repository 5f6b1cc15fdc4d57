/*
 * Lets the teacher pick a day on a MaterialCalendarView and shows how many days away it is from
 * today. The selected Date is kept in the date field, which starts as now. next() passes it on to
 * XuanzehxiaozhushouActivity in seconds, along with the bid and gid received from the class list.
 * differentDays counts calendar days by year and day of year, so the time of day is ignored.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;

public class XuanZheRiQiActivity extends BaseActivity implements OnDateSelectedListener, OnMonthChangedListener {


    @BindView(R.id.calendarView)
    MaterialCalendarView calendarView;
    @BindView(R.id.time_tv)
    TextView timeTv;

    @Override
    public int setLayout() {
        return R.layout.activity_teacher_xuanzhe_riqi;
    }

    /**
     * 点击选择小助手
     */
    @OnClick(R.id.tv_right)
    void next() {
        Intent in = new Intent(this, XuanzehxiaozhushouActivity.class);
        in.putExtra("bid",getIntent().getStringExtra("bid"));
        in.putExtra("gid",getIntent().getStringExtra("gid"));
        // Milliseconds are divided by 1000 and the fraction is dropped, so 1234567 ms is sent as
        // "1234".
        in.putExtra("date",""+date.getTime()/1000);
        startActivity(in);
    }

    @Override
    public void initView() {
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("下一步");
        btLeft.setVisibility(View.VISIBLE);
        titletext.setText("选择日期");
        // Starts as the current moment, so pressing next before picking a day sends today.
        date = new Date();
        // Passing the same date twice always gives 0; with nothing selected, the text shows the
        // "no date chosen" message.
        timeTv.setText(getSelectedDatesString() + "  距离今天: " + differentDays(date, date));
        calendarView.setOnDateChangedListener(this);
        calendarView.setOnMonthChangedListener(this);
        calendarView.setRightArrowMask(getResources().getDrawable(R.mipmap.riqi_right));
        calendarView.setLeftArrowMask(getResources().getDrawable(R.mipmap.riqi_left));
        calendarView.setHeaderTextAppearance(R.style.CalendarViewTitleColor);
        calendarView.setWeekDayTextAppearance(R.style.CalendarViewTitleColor);
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @Nullable CalendarDay date, boolean selected) {
        // The count runs from today to the picked day, so a past day gives a negative number.
        timeTv.setText(getSelectedDatesString() + "  距离今天: " + differentDays(new Date(), date.getDate()));
        this.date = date.getDate();
    }

    /**
     * Written by initView and onDateSelected and read by next().
     */
    Date date;

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

    }

    /**
     * Uses the default style of the device locale, shared by every instance of the activity.
     */
    private static final DateFormat FORMATTER = SimpleDateFormat.getDateInstance();

    /**
     * Returns the picked day formatted, or a fixed message when the calendar has no selection.
     */
    private String getSelectedDatesString() {
        CalendarDay date = calendarView.getSelectedDate();
        if (date == null) {
            return "未选择日期";
        }
        return FORMATTER.format(date.getDate());
    }

    /**
     * Returns date2 minus date1 in whole calendar days: the lengths of the years in between, plus
     * the difference in day of year. For example, day 365 of a non-leap year to day 1 of the next
     * year gives 365 + (1 - 365) = 1.
     */
    public static int differentDays(Date date1, Date date2) {
        int days, timeDistance = 0;

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2)   //不同一年
        {

            // Runs only when date2 is in a later year, adding a full year length for each year
            // from year1 up to but not including year2.
            for (int i = year1; i < year2; i++) {
                //闰年
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else   //不是闰年
                {
                    timeDistance += 365;
                }
            }
            // date2 在更早的年份
            for (int i = year2; i < year1; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance -= 366;
                } else {
                    timeDistance -= 365;
                }
            }

            days = timeDistance + (day2 - day1);
        } else    //同一年
        {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            // In the same year the difference is plain, for example day 60 to day 69 gives 9.
            days = day2 - day1;
        }

        return days;

    }


    /**
     * Would give every day the white_point image as its selection background, since shouldDecorate
     * returns true for all days.
     */
    class MySelectorDecorator implements DayViewDecorator {

        private final Drawable drawable;

        public MySelectorDecorator(Activity context) {
            drawable = context.getResources().getDrawable(R.mipmap.white_point);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return true;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setSelectionDrawable(drawable);
        }
    }
}
