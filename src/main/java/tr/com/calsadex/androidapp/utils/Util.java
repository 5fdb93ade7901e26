/*
 * Static helpers for checking the network, turning a JSON date string into "dd.MM.yyyy", replacing
 * Turkish capital letters with ASCII ones, and formatting a dotted price with a comma.
 */
package tr.com.calsadex.androidapp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Util {
	public static Boolean checkConnection(Context con) {
		ConnectivityManager manager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network, which gives false
		// here.
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}

	public static String JsonDateToDate(String dateTime){
		// Takes the text after "(" and stops five characters before ")", so "/Date(123+0300)/"
		// gives 123 and drops the offset; the result is formatted in the device's default time
		// zone.
		long milliseconds = Long.valueOf(dateTime.substring(dateTime.indexOf("(")+1, dateTime.indexOf(")")-5));
		DateFormat format = new SimpleDateFormat("dd.MM.yyyy");
		Date date = new Date(milliseconds);
		return format.format(date);
	}

	public static String ReplaceChars(String input){
		String output = null;
		try {
			 // Only these capital letters are replaced. A null input throws inside the try, and
			 // the catch returns null.
			 output = input.replace("Ş","S")
					.replace("Ç","C")
					.replace("İ","I")
					.replace("Ğ","G")
					.replace("Ü","U")
					.replace("Ö","O");
		}
		catch(Exception e){
			output = null;
		}
		return output;
	}

	public static String bkmPriceFormatter(String fare){
		// The fare must contain a dot with at least one digit after it; "12.5" gives "12,50", and
		// "12.345" is cut, not rounded, to "12,34".
		String amount = fare.split("\\.")[0], point = fare.split("\\.")[1].length() == 1 ?
				fare.split("\\.")[1] + "0" : fare.split("\\.")[1].substring(0,2);
		return amount + "," + point;
	}
}
