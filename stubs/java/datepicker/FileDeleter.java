// Stand-in for Android-PickerView's TimePickerBuilder/TimePickerView (com.contrarywind:Android-PickerView,
// not served), which this code names datepicker.FileDeleter: build().show() opens the platform date
// picker on the given date and range and hands the chosen day to the listener.
package datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * Only the title, initial date and date range reach the dialog. The cancel and submit texts,
 * colours, sizes, cyclic, outside-cancelable and dialog-mode setters ignore their arguments in
 * this stub, while the library applies them to its own wheel picker.
 */
public class FileDeleter {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();
    private Calendar start, end;
    private String title;

    public FileDeleter(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public FileDeleter setCancelText(String text) { return this; }
    public FileDeleter setCancelColor(int color) { return this; }
    public FileDeleter setButtonTextSize(int size) { return this; }
    public FileDeleter setSubmitText(String text) { return this; }
    public FileDeleter setSubmitColor(int color) { return this; }
    public FileDeleter setTitleSize(int size) { return this; }
    public FileDeleter setTitleText(String text) { title = text; return this; }
    public FileDeleter isCyclic(boolean cyclic) { return this; }
    public FileDeleter setOutSideCancelable(boolean cancelable) { return this; }
    public FileDeleter isDialog(boolean dialog) { return this; }
    public FileDeleter setDate(Calendar date) { this.date = date; return this; }
    public FileDeleter setRangeDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }

    public Picker build() {
        return new Picker();
    }

    public class Picker {
        public DatePickerDialog dialog;

        public void show() {
            dialog = new DatePickerDialog(context, (view, y, m, d) -> {
                Calendar c = Calendar.getInstance();
                c.set(y, m, d);
                listener.onTimeSelect(c.getTime(), view);
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            if (start != null) dialog.getDatePicker().setMinDate(start.getTimeInMillis());
            if (end != null) dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
            if (title != null) dialog.setTitle(title);
            dialog.show();
        }
    }
}
