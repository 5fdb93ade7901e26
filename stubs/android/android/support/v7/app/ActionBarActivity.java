package android.support.v7.app;

/**
 * Stand-in for the support library's ActionBarActivity, which appcompat-v7 dropped in 27: the
 * activity with an action bar is an AppCompatActivity.
 */
public class ActionBarActivity extends AppCompatActivity {
}
