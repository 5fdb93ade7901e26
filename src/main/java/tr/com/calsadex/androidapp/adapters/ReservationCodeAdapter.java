/*
 * Shows one row per reservation code, pairing code i with seat i of the SelectedSeatList to show
 * passenger name, price, seat number and code. Tapping the PDF icon starts PdfViewActivity with
 * that row's code and the passenger's surname as extras. The code list and the seat list must stay
 * in the same order, and the seat list needs at least as many entries as there are codes.
 */
package tr.com.calsadex.androidapp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import tr.com.calsadex.androidapp.PdfViewActivity;
import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dto.Seat;
import tr.com.calsadex.androidapp.dto.SelectedSeatList;

public class ReservationCodeAdapter extends BaseAdapter {
    private final ArrayList<String> reservationCodes;
    private final SelectedSeatList param;
    private final LayoutInflater layoutInflater;
    private final Activity activity;

    public ReservationCodeAdapter(Activity context, ArrayList<String> reservationCodes, SelectedSeatList param) {
        // The inflater comes from the application context, while the Activity itself is kept
        // separately for starting the PDF screen.
        layoutInflater = LayoutInflater.from(context.getApplicationContext());
        this.reservationCodes = reservationCodes;
        this.param = param;
        this.activity = context;
    }

    @Override
    public int getCount() {
        // The row count follows the code list only; the seat list is indexed by the same position
        // with no bound check of its own.
        return reservationCodes.size();
    }

    @Override
    public String getItem(int position) {
        return reservationCodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.reservation_codes_list_detail, parent, false);
            holder = new ViewHolder();
            holder.tv_adSoyad = (TextView) convertView.findViewById(R.id.tv_adSoyad);
            holder.tv_tutar = (TextView) convertView.findViewById(R.id.tv_tutar);
            holder.tv_reservationCode = (TextView) convertView.findViewById(R.id.tv_refNo);
            holder.iv_pdfGoster = (ImageView) convertView.findViewById(R.id.iv_pdfGoster);
            holder.tv_koltukNo = (TextView) convertView.findViewById(R.id.tv_koltukNo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Items from getSelectedSeatList need a cast to Seat; name and surname are joined by a
        // single space.
        holder.tv_adSoyad.setText(((Seat) param.getSelectedSeatList().get(position)).getName() + " " + ((Seat) param.getSelectedSeatList().get(position)).getSurname());
        // The price gets a literal " TL" suffix, so 150 becomes "150 TL".
        holder.tv_tutar.setText(((Seat) param.getSelectedSeatList().get(position)).getFiyat() + " TL");
        holder.tv_reservationCode.setText(getItem(position));
        holder.tv_koltukNo.setText(String.valueOf(((Seat) param.getSelectedSeatList().get(position)).getSeatNo()));

        // The listener is reattached on each bind, so a recycled row opens the PDF for its current
        // position rather than the one it was first built for.
        holder.iv_pdfGoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PdfViewActivity.class);
                // PdfViewActivity receives the code under "code" and the surname under "lastname".
                intent.putExtra("code", reservationCodes.get(position));
                intent.putExtra("lastname",((Seat) param.getSelectedSeatList().get(position)).getSurname());
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views in the view tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        private TextView tv_adSoyad, tv_tutar, tv_reservationCode, tv_koltukNo;
        private ImageView iv_pdfGoster;
    }
}
