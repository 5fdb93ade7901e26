/*
 * Renders an array of Installment options as list rows for the installment options dialog, one row
 * per entry, recycling rows through a holder stored in each view's tag. Each row shows the
 * installment count text and the monthly and total amounts, each rounded by FormatUtils before
 * formatting. The row at selectedIndex is green with white text, and the other rows alternate two
 * background colours by position parity.
 */
package com.lantefen.bexandroidsdk.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.internal.FormatUtils;
import com.lantefen.bexandroidsdk.n.bexdomain.Installment;

/**
 * adapter class for installments options dialog class
 */
public class InstallmentOptionsAdapter extends BaseAdapter {

  private Context context;
  private Installment[] installments;
  private LayoutInflater inflater;
  /**
   * The -1 default is overwritten by the constructor; passing -1 or any index outside the array
   * highlights no row.
   */
  private int selectedIndex = -1;
  /**
   * Forwarded to FormatUtils.getInstallmentText for every row.
   */
  private boolean showDetails;

  public InstallmentOptionsAdapter(Context context, Installment[] installments, boolean showDetails, int selectedIndex) {
    this.context = context;
    this.installments = installments;
    this.showDetails = showDetails;
    this.selectedIndex = selectedIndex;
    this.inflater = LayoutInflater.from(context);
  }

  public Installment getInstallment(int position) {
    return installments[position];
  }

  @Override
  public int getCount() {
    return installments.length;
  }

  @Override
  public Object getItem(int position) {
    return getInstallment(position);
  }

  @Override
  public long getItemId(int position) {
    // The position serves as the id, so ids are only meaningful for the array as given.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    InstallmentViewHolder holder;
    // A recycled row keeps its old colours, which is why both branches below set every colour
    // again.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.bxsdk_list_item_installment_options_dialog, parent, false);
      holder = new InstallmentViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (InstallmentViewHolder) convertView.getTag();
    }

    Installment installment = getInstallment(position);
    // Amounts are rounded before formatting, so the text shows the rounded value.
    double monthlyAmount = FormatUtils.roundAmount(installment.getAmountInst(), true);
    double totalAmount = FormatUtils.roundAmount(installment.getTAmount(), true);

    if (position == selectedIndex) {
      holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.bex_green));
      holder.countText.setTextColor(ContextCompat.getColor(context, R.color.white));
      holder.monthlyAmountText.setTextColor(ContextCompat.getColor(context, R.color.white));
      holder.totalAmountText.setTextColor(ContextCompat.getColor(context, R.color.white));
    } else {
      // Even positions get the gray row colour and odd positions off-white: rows 0, 2 and 4 are
      // gray, while rows 1 and 3 are off-white.
      holder.container.setBackgroundColor(ContextCompat.getColor(context,
          (position % 2 == 0) ? R.color.bex_row_gray : R.color.bxsdk_bex_off_white));
      holder.countText.setTextColor(ContextCompat.getColor(context, R.color.black));
      holder.monthlyAmountText.setTextColor(ContextCompat.getColor(context, R.color.black));
      // The total amount stays green on unselected rows, while the count and monthly amount are
      // black.
      holder.totalAmountText.setTextColor(ContextCompat.getColor(context, R.color.bex_green));
    }

    // The count text is built from getNofInst, getExpInst and the adapter's showDetails flag.
    holder.countText.setText(FormatUtils.getInstallmentText(context, installment.getNofInst(),
        installment.getExpInst(), showDetails));
    holder.monthlyAmountText.setText(FormatUtils.formatAmount(context, monthlyAmount, true, true));
    holder.totalAmountText.setText(FormatUtils.formatAmount(context, totalAmount, true, true));

    return convertView;
  }

  static class InstallmentViewHolder {
    LinearLayout container;
    AppCompatTextView countText, monthlyAmountText, totalAmountText;

    public InstallmentViewHolder(View view) {
      this.container = view.findViewById(R.id.lnr_installment_options_item);
      this.countText = view.findViewById(R.id.apptxt_installment_count);
      this.monthlyAmountText = view.findViewById(R.id.apptxt_monthly_amount);
      this.totalAmountText = view.findViewById(R.id.apptxt_total_amount);
    }
  }
}
