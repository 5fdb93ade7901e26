/*
 * Declares a screen with buttons for a date, a begin terminal, an end terminal and a query, plus
 * fields for the chosen date and terminals. It registers as both the click listener and the
 * date-picker listener type.
 */
package tr.com.calsadex.androidapp;

import android.view.View;
import android.widget.Button;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import tr.com.calsadex.androidapp.base.BaseActivity;

public class SelectTerminalActivity extends BaseActivity implements View.OnClickListener,DatePickerDialog.OnDateSetListener {

    private Button btnDate;
    private Button btnBeginTerminal;
    private Button btnEndTerminal;
    private Button btnSorgula;
    DatePickerDialog datePickerDialog;
    private String date;
    private String beginTerminal;
    private String endTerminal;

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {}

    @Override
    public void onClick(View v) {}
}
