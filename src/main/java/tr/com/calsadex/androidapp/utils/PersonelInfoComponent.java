/*
 * Inflates the passenger_info_detail layout into a form for one passenger. It holds name, surname,
 * an identity-number field, a second field named hes, and two checkboxes. When a Seat is given,
 * the header and seat number are filled in and styled by the seat's gender code. Ticking chk_tc
 * clears both number fields and switches the identity field between free text of up to 50
 * characters and digits of up to 11. The isForeign and isChild flags follow the two checkboxes.
 * Getters expose the views and flags so other code can read what was typed.
 */
package tr.com.calsadex.androidapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

import tr.com.calsadex.androidapp.PassengerInfoActivity;
import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dto.Seat;

public class PersonelInfoComponent extends RelativeLayout {

    private RelativeLayout rl_ana;
    private TextView tv_seatNo;
    private TextView tv_header;
    private EditText et_name;
    private EditText et_surname;
    private EditText et_tcNo;
    private EditText et_hes;
    /**
     * Null when the view is built through the AttributeSet constructor, which never assigns it.
     */
    private Seat seat;

    private CheckBox chk_tc;
    private CheckBox chk_cocuk;

    /**
     * Changed by the chk_tc listener; setForeign changes only this flag and leaves the checkbox as
     * it is.
     */
    private boolean isForeign = false;
    private boolean isChild = false;

    /**
     * @param context   Context
     * @param attrs     AttributeSet
     * @param defStyle  int
     */
    public PersonelInfoComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.passenger_info_detail, this);
        // defStyle is passed as the index; because seat is still null here, setViews skips the
        // header and seat-number branches and the index is never used.
        setViews(context, defStyle);
    }

    /**
     * @param context   PassengerInfoActivity
     * @param seat      Seat
     * @param index     int
     */
    public PersonelInfoComponent(PassengerInfoActivity context, Seat seat, int index) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.passenger_info_detail, this);
        this.seat = seat;
        // The index is put in front of the yolcuBilgileri string in the header, so index 2 gives
        // "2" followed by that text.
        setViews(context, index);
    }

    private void setViews(Context cntx, int index) {
        tv_seatNo = (TextView) findViewById(R.id.tv_seatNo);
        tv_header = (TextView) findViewById(R.id.tv_header);
        et_name = (EditText) findViewById(R.id.et_name);
        et_surname = (EditText) findViewById(R.id.et_surname);
        et_tcNo = (EditText) findViewById(R.id.et_tcNo);
        rl_ana = (RelativeLayout) findViewById(R.id.rl_ana);
        chk_tc = (CheckBox) findViewById(R.id.chk_tc);
        chk_cocuk = (CheckBox) findViewById(R.id.chk_cocuk);
        et_hes = (EditText) findViewById(R.id.et_hes);

        // Code 1 also sets the header colour and the seat background, while code 2 sets only the
        // texts and keeps the layout's own styling; any other code, or a null seat, leaves the
        // inflated texts unchanged.
        if (seat != null && seat.getGender() == 1) { //male
            tv_header.setText(index + cntx.getString(R.string.yolcuBilgileri));
            tv_header.setTextColor(Color.parseColor("#4A90E2"));
            tv_seatNo.setBackgroundResource(R.drawable.seat_with_passenger_male);
            tv_seatNo.setText(String.valueOf(seat.getSeatNo()));
        } else if (seat != null && seat.getGender() == 2) {
            tv_seatNo.setText(String.valueOf(seat.getSeatNo()));
            tv_header.setText(index + cntx.getString(R.string.yolcuBilgileri));
        }

        chk_tc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both number fields are cleared on every toggle, so a value typed for one input
                // mode is not kept in the other.
                if (chk_tc.isChecked()) {
                    et_tcNo.setText(null);
                    et_hes.setText(null);
                    et_tcNo.setInputType(InputType.TYPE_CLASS_TEXT);
                    // setFilters replaces any filters the layout gave the field. Until the box is
                    // first toggled, the field keeps whatever input type and filters the layout
                    // defined.
                    et_tcNo.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(50)});
                    et_tcNo.setHint("Pasaport Numarası");
                    isForeign = true;
                } else {
                    et_tcNo.setText(null);
                    et_hes.setText(null);
                    et_tcNo.setInputType(InputType.TYPE_CLASS_NUMBER);
                    et_tcNo.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(11)});
                    et_tcNo.setHint("T.C Kimlik Numarası");
                    isForeign = false;
                }
            }
        });

        chk_cocuk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chk_cocuk.isChecked()) {
                    isChild = true;
                } else {
                    isChild = false;
                }
            }
        });

    }

    /**
     * Field initialisers run before the constructor body, so this filter already exists when
     * setViews registers listeners that use it. Every inserted character must be an ASCII letter
     * or digit. If any one fails, returning "" drops the whole inserted chunk, so pasting "AB-12"
     * adds nothing. Returning null keeps the input unchanged.
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int start, int stop, Spanned spanned, int start1, int stop1) {
            for (int i = start; i < stop; i++) {
                if (!Pattern.compile("[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890]*").matcher(String.valueOf(charSequence.charAt(i))).matches()) {
                    return "";
                }
            }
            return null;
        }
    };

    public RelativeLayout getRl_ana() {
        return rl_ana;
    }

    public void setRl_ana(RelativeLayout rl_ana) {
        this.rl_ana = rl_ana;
    }

    public TextView getTv_seatNo() {
        return tv_seatNo;
    }

    public void setTv_seatNo(TextView tv_seatNo) {
        this.tv_seatNo = tv_seatNo;
    }

    public TextView getTv_header() {
        return tv_header;
    }

    public void setTv_header(TextView tv_header) {
        this.tv_header = tv_header;
    }

    public EditText getEt_name() {
        return et_name;
    }

    public void setEt_name(EditText et_name) {
        this.et_name = et_name;
    }

    public EditText getEt_surname() {
        return et_surname;
    }

    public void setEt_surname(EditText et_surname) {
        this.et_surname = et_surname;
    }

    public EditText getEt_tcNo() {
        return et_tcNo;
    }

    public void setEt_tcNo(EditText et_tcNo) {
        this.et_tcNo = et_tcNo;
    }

    public Seat getSeat() {
        return seat;
    }

    public void setSeat(Seat seat) {
        this.seat = seat;
    }

    public boolean isForeign() {
        return isForeign;
    }

    public void setForeign(boolean foreign) {
        isForeign = foreign;
    }

    public boolean isChild() {
        return isChild;
    }

    public void setChild(boolean child) {
        isChild = child;
    }

    public EditText getEt_hes() {
        return et_hes;
    }

    public void setEt_hes(EditText et_hes) {
        this.et_hes = et_hes;
    }

    public CheckBox getChk_tc() {
        return chk_tc;
    }

    /**
     * Like the other setters, this only swaps the stored reference; it does not move listeners or
     * change the inflated layout.
     */
    public void setCheckbox(CheckBox checkbox) {
        this.chk_tc = checkbox;
    }

    public CheckBox getChk_cocuk() {
        return chk_cocuk;
    }

    public void setChk_cocuk(CheckBox chk_cocuk) {
        this.chk_cocuk = chk_cocuk;
    }
}
