// Stand-in for the RobotoCalendarView library (com.marcohc.robotocalendar): a month calendar built in code.
// Members: RobotoCalendarView(Context), RobotoCalendarView(Context, AttributeSet);
// setRobotoCalendarListener(RobotoCalendarListener) with onDayClick(Date), onRightButtonClick(), onLeftButtonClick()
// (the arrows move the shown month by one before the listener is told; marks are cleared on every month change);
// setDate(Date) shows the month of the date; getDate() the shown month (its first day, local midnight);
// markCircleImage1(Date) marks a day of the shown month with a circle. onDayClick gets the day at local midnight.
package com.marcohc.robotocalendar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RobotoCalendarView extends LinearLayout {
    public interface RobotoCalendarListener {
        void onDayClick(Date date);

        void onRightButtonClick();

        void onLeftButtonClick();
    }

    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final TextView[] days = new TextView[42];
    private RobotoCalendarListener listener;

    public RobotoCalendarView(Context context) {
        this(context, null);
    }

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button left = new Button(context, null, android.R.attr.borderlessButtonStyle);
        left.setText("<");
        left.setOnClickListener(v -> {
            month.add(Calendar.MONTH, -1);
            draw();
            if (listener != null) {
                listener.onLeftButtonClick();
            }
        });
        Button right = new Button(context, null, android.R.attr.borderlessButtonStyle);
        right.setText(">");
        right.setOnClickListener(v -> {
            month.add(Calendar.MONTH, 1);
            draw();
            if (listener != null) {
                listener.onRightButtonClick();
            }
        });
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        header.addView(left);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(right);
        addView(header);

        Calendar week = Calendar.getInstance();
        LinearLayout names = row(context);
        SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.getDefault());
        for (int i = 0; i < 7; i++) {
            week.set(Calendar.DAY_OF_WEEK, (week.getFirstDayOfWeek() + i - 1) % 7 + 1);
            TextView name = cell(context);
            name.setText(dayName.format(week.getTime()));
            names.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout line = row(context);
            for (int i = 0; i < 7; i++) {
                TextView day = cell(context);
                int size = Math.round(40 * getResources().getDisplayMetrics().density);
                day.setOnClickListener(v -> {
                    // With no listener set, a day click here does nothing, while the library
                    // throws an IllegalStateException asking for a listener first.
                    if (listener != null && v.getTag() != null) {
                        Calendar c = (Calendar) month.clone();
                        c.set(Calendar.DAY_OF_MONTH, (Integer) v.getTag());
                        listener.onDayClick(c.getTime());
                    }
                });
                days[r * 7 + i] = day;
                FrameLayout box = new FrameLayout(context);
                box.addView(day, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
                line.addView(box, new LayoutParams(0, size, 1));
            }
        }
        setDate(new Date());
    }

    private LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(Context context) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        return cell;
    }

    private void draw() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        int offset = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days.length; i++) {
            int day = i - offset + 1;
            boolean inMonth = day >= 1 && day <= count;
            days[i].setText(inMonth ? String.valueOf(day) : "");
            days[i].setTag(inMonth ? day : null);
            days[i].setBackground(null);
        }
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    public void setDate(Date date) {
        month.setTime(date);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        draw();
    }

    public Date getDate() {
        return month.getTime();
    }

    public void markCircleImage1(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (c.get(Calendar.YEAR) != month.get(Calendar.YEAR) || c.get(Calendar.MONTH) != month.get(Calendar.MONTH)) {
            return;
        }
        int offset = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), days[0].getCurrentTextColor());
        days[offset + c.get(Calendar.DAY_OF_MONTH) - 1].setBackground(circle);
    }
}
