/*
 * Binds a list of Journey objects to list rows showing route, departure hour, price, description,
 * bus type and a segment logo, and forwards taps on a row's info icon to the hosting activity. The
 * constructor loads two fonts from assets once and casts the activity to GetStationListListener,
 * so the activity must implement that interface. getView reuses recycled rows through a ViewHolder
 * tag. It therefore resets the color, visibility and text that vary between journeys on every
 * bind, so most values from a previously bound journey do not stay on screen.
 */
package tr.com.calsadex.androidapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import tr.com.calsadex.androidapp.R;
import tr.com.calsadex.androidapp.dto.response.Journey;

public class JourneyAdapter extends BaseAdapter{


    private final List<Journey> data;
    private final LayoutInflater layoutInflater;

    private final Activity activity;
    private final Context context;
    private Journey selectedJourney;
    private final Typeface typeface;
    private final Typeface tp;
    private GetStationListListener getStationListListener;



    public JourneyAdapter(List<Journey> data, Activity context) {
        this.data = data;
        this.context = context;

        this.activity = context;

        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Both typefaces are created once here rather than per row; construction fails if either
        // font file is missing from the assets.
        typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/Dosis-ExtraBold.ttf");

        tp = Typeface.createFromAsset(context.getAssets(),
                "fonts/verdana.ttf");

        // Throws ClassCastException if the activity does not implement GetStationListListener,
        // making that contract a precondition of construction.
        getStationListListener=(GetStationListListener)activity;
    }




    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Journey getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as the row id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

         // reuse views
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(
                    Activity.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(
                    R.layout.journey_list_row2, null);

            // configure view holder
            viewHolder = new ViewHolder();
            viewHolder.relativeLayout = (RelativeLayout)convertView.findViewById(R.id.relativeLayout);
            viewHolder.tv_kalkisSaat = (TextView)convertView.findViewById(R.id.tv_kalkisSaat);
            viewHolder.tv_guzergah = (TextView)convertView.findViewById(R.id.tv_guzergah);
            viewHolder.tv_busType = (TextView)convertView.findViewById(R.id.tv_busType);
            viewHolder.tv_fiyat = (TextView)convertView.findViewById(R.id.tv_fiyat);
            viewHolder.iv_busType = (ImageView)convertView.findViewById(R.id.iv_busType);
            viewHolder.tv_tlIcon = (TextView)convertView.findViewById(R.id.tv_tlIcon);
            viewHolder.rl_InfoIcon = (RelativeLayout)convertView.findViewById(R.id.rl_infoIcon);
            viewHolder.journeyDsc = (TextView)convertView.findViewById(R.id.journeyDsc);
            viewHolder.tv_busType2 = (TextView)convertView.findViewById(R.id.tv_busType2);



            // The holder is stored as the tag so the else branch can reach the same child views on
            // a recycled row without searching again.
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // setLetterSpacing exists only from API 21, so older devices keep default spacing; the
        // values are reapplied on every bind, recycled rows included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            viewHolder.tv_kalkisSaat.setLetterSpacing(-0.05f);
            viewHolder.tv_fiyat.setLetterSpacing(-0.05f);

        }

        viewHolder.tv_guzergah.setText(getItem(position).getGuzergah());

        // A next-day flag of exactly 1 picks the highlight color for the departure hour; any other
        // value, including 0, gets the default color. Both branches set the color because a
        // recycled row could otherwise keep the highlight from an earlier next-day journey.
        if(getItem(position).getNextDayJourney()==1)
        {
            viewHolder.tv_kalkisSaat.setTextColor(Color.parseColor("#f47d30"));
        }
        else
        {
            viewHolder.tv_kalkisSaat.setTextColor(Color.parseColor("#111111"));
        }

        viewHolder.tv_kalkisSaat.setText(getItem(position).getStopHour());

        viewHolder.tv_kalkisSaat.setTypeface(typeface);

        viewHolder.tv_fiyat.setText(getItem(position).getInitPrice());

        viewHolder.tv_tlIcon.setTypeface(tp);

        // The listener is replaced on every bind so its captured position matches the journey now
        // shown in the recycled row; a tap stores that journey as selectedJourney and passes it to
        // the activity.
        viewHolder.rl_InfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedJourney(getItem(position));
                Journey journey = getSelectedJourney();
                getStationListListener.getStationList(journey);
            }
        });

        // A null or empty description hides the view entirely, taking no space; otherwise it is
        // made VISIBLE again, which a recycled row that was hidden needs before its text shows.
        if(getItem(position).getJourneyDsc()==null || getItem(position).getJourneyDsc().equals(""))
        {
            viewHolder.journeyDsc.setVisibility(View.GONE);

        }
        else
        {
            viewHolder.journeyDsc.setVisibility(View.VISIBLE);
            viewHolder.journeyDsc.setText(getItem(position).getJourneyDsc());
        }

        // Segment type ids 2 through 8 give the same orange color and "busType (schemaDsc)" text
        // in both bus-type views. Any other id clears the text in both views.
        if(getItem(position).getSegmentTypeId() == 3)
        {
            viewHolder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
            viewHolder.tv_busType.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");
            viewHolder.tv_busType2.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");


        }
        else if(getItem(position).getSegmentTypeId() == 2)
        {
            viewHolder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
            viewHolder.tv_busType.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");
            viewHolder.tv_busType2.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");


        }
        else if(getItem(position).getSegmentTypeId() == 6 || getItem(position).getSegmentTypeId() == 7)
        {
            viewHolder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
            viewHolder.tv_busType.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");
            viewHolder.tv_busType2.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");


        }
        else if(getItem(position).getSegmentTypeId() == 4)
        {
            viewHolder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
            viewHolder.tv_busType.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");
            viewHolder.tv_busType2.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");

        }
        else if(getItem(position).getSegmentTypeId() == 5)
        {
            viewHolder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
            viewHolder.tv_busType.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");
            viewHolder.tv_busType2.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");

        }
        else if(getItem(position).getSegmentTypeId() == 8)
        {
            viewHolder.tv_busType.setTextColor(Color.parseColor("#ec4e20"));
            viewHolder.tv_busType.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");
            viewHolder.tv_busType2.setText(getItem(position).getBusType() + " (" + getItem(position).getSchemaDsc()+")");

        }
        else
        {
            viewHolder.tv_busType.setText("");
            viewHolder.tv_busType2.setText("");
        }

        // Picasso loads the logo asynchronously and cancels any earlier pending request for the
        // same ImageView, so a recycled row does not end up showing a previous journey's logo.
        Picasso.with(convertView.getContext()).load(getItem(position).getSegmentLogoUrl()).into(viewHolder.iv_busType);

        return convertView;


    }

    /**
     * Written by the info-icon listener and read right back; the selection stays on the last
     * tapped journey until another tap.
     */
    private void setSelectedJourney(Journey selectedJourney) {
        this.selectedJourney = selectedJourney;
    }

    private Journey getSelectedJourney() {
        return this.selectedJourney;
    }


    /**
     * Callback the hosting activity implements to receive the journey whose info icon was tapped.
     */
    public interface GetStationListListener {
        void getStationList(Journey journey);
    }

    private class ViewHolder {
        RelativeLayout relativeLayout;
        TextView tv_kalkisyeri;
        TextView tv_varisyeri;
        TextView tv_kalkisSaat;
        TextView tv_guzergah;
        TextView tv_busType;
        TextView tv_fiyat;
        ImageView iv_busType;
        TextView tv_tlIcon;
        RelativeLayout rl_InfoIcon;
        TextView journeyDsc;
        TextView tv_busType2;
    }
}
