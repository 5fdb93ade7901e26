/*
 * Shows the picture and scrolling description for one bus type. The type string comes from the
 * "type" extra, read through the bundle that BaseActivity provides, and it is matched against six
 * fixed names.
 */
package tr.com.calsadex.androidapp;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import tr.com.calsadex.androidapp.base.BaseActivity;

public class FiloDetailActivity extends BaseActivity {

    private String type;
    private TextView t;
    private ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filo_detail);

        // The extra must be present, because type.equals is called on it directly below.
        type = bundle.getString("type");

        t = (TextView) findViewById(R.id.message_scroll);
        // Without this movement method, text longer than the view would be cut off instead of
        // scrolling inside the view.
        t.setMovementMethod(new ScrollingMovementMethod());

        img = (ImageView) findViewById(R.id.imageView2);

        // The names are distinct, so at most one branch runs. Any other value leaves the layout's
        // own picture and text in place.
        if (type.equals("vstyle")) {
            img.setImageResource(R.drawable.ivstyla);
            t.setText(R.string.vstyle);
        }

        if (type.equals("suit")) {
            img.setImageResource(R.drawable.isuit);
            t.setText(R.string.suit);
        }

        if (type.equals("mini")) {
            img.setImageResource(R.drawable.imini);
            t.setText(R.string.mini);
        }

        if (type.equals("free")) {
            img.setImageResource(R.drawable.ifree);
            t.setText(R.string.free);
        }

        if (type.equals("euro")) {
            img.setImageResource(R.drawable.ieuro);
            t.setText(R.string.euro);
        }

        if (type.equals("class")) {
            img.setImageResource(R.drawable.iclass);
            t.setText(R.string.classtype);
        }
    }
}
