/*
 * Converts between amount strings, doubles and display text, and builds the installment label and
 * the masked card number for the UI. Parsing strips separators and optionally divides by 100, and
 * formatting uses a DecimalFormat pattern with an optional currency suffix taken from resources.
 */
package com.lantefen.bexandroidsdk.internal;

import android.content.Context;

import com.lantefen.bexandroidsdk.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FormatUtils {
    /**
     * Removes every ',' and '.' before parsing, so the string is read as whole digits. For
     * example, "12,50" gives 1250.0, or 12.5 when isZeroKurus is true. Unparseable or null input
     * yields 0.0.
     */
    public static double parseAmount(String amount, boolean isZeroKurus) {
        try {
            return (isZeroKurus) ? (Double.parseDouble(amount.replaceAll("[,.]", "")) / 100.0) : Double.parseDouble(amount.replaceAll("[,.]", ""));
        }catch(final Exception ex) {
            return 0.0;
        }
    }

    /**
     * Same parsing as parseAmount, rounded half up to 2 decimals.
     */
    public static double roundAmount(String amount, boolean isZeroKurus) {
        return BigDecimal.valueOf(parseAmount(amount, isZeroKurus)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Grouping and decimal symbols come from the default locale. The fallback strings are used
     * only if formatting throws.
     */
    public static String formatAmount(Context context, double amount, boolean isKurus, boolean withTl) {
        String formattedAmount;
        try {
            DecimalFormat df = new DecimalFormat(isKurus ? "#,###,##0.00" : "#,###,##0");
            formattedAmount = df.format(amount);
        }catch(final Exception ex) {
            formattedAmount = isKurus ? "0,00" : "0";
        }
        return formattedAmount + (withTl ? (" " + context.getString(R.string.tl)) : "");
    }

    /**
     * Installments of 0 or 1 always show the installment_1_exp text. Otherwise the count itself is
     * shown, unless isPayment is true and additionalText is non-empty.
     */
    public static String getInstallmentText(Context context, int installment, String additionalText, boolean isPayment) {
        String installmentText = installment == 0 || installment == 1 ?
                context.getString(R.string.installment_1_exp) :
                isPayment
                        ? (StringUtils.isEmpty(additionalText) ? String.valueOf(installment) : additionalText)
                        : String.valueOf(installment);
        return installmentText;
    }

    /**
     * Pads a short or missing BIN with X to six characters and the last digits to four, so the
     * inputs must not be longer than six and four characters. For example, ("5400", "1234") gives
     * "5400  XX**  ****  1234". A BIN starting with '3' uses the shorter middle pattern, giving
     * "3712  34****  *1234".
     */
    public static String maskCardNumber(String binCode, String lastFourDigits) {
        binCode = StringUtils.orDefault(binCode, "");
        lastFourDigits = StringUtils.orDefault(lastFourDigits, "");
        String patternBin = "XXXXXX";
        binCode = binCode + patternBin.substring(binCode.length(), 6);
        String patternLastFour = "XXXX";
        lastFourDigits = lastFourDigits + patternLastFour.substring(lastFourDigits.length(), 4);
        String maskedCardNumber = binCode.substring(0, 4) + "  " + binCode.substring(4, 6)
                + ((binCode.charAt(0) == '3') ? "****  *" : "**  ****  ") +lastFourDigits;
        return maskedCardNumber;
    }
}
