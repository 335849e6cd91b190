// Replaces Android-PickerView TimePickerView: Android's date dialog, then its time dialog, as the type asks.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final boolean[] type;
    private final OnTimeSelectListener listener;
    /** Starts at now; fields not picked keep now's value, seconds are 0 unless picked. */
    private final Calendar calendar = Calendar.getInstance();

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
        if (!type[5]) {
            calendar.set(Calendar.SECOND, 0);
        }
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public void show() {
        if (type[0] || type[1] || type[2]) {
            // Android's date dialog always asks for year, month and day, and the time dialog here
            // gives only hour and minute, while the library's wheels show just the fields that
            // type selects, seconds included.
            new DatePickerDialog(context, (view, year, month, day) -> {
                calendar.set(year, month, day);
                if (type[3] || type[4]) {
                    showTime();
                } else {
                    listener.onTimeSelect(calendar.getTime(), view);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            showTime();
        }
    }

    private void showTime() {
        new TimePickerDialog(context, (view, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            listener.onTimeSelect(calendar.getTime(), view);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show();
    }
}
