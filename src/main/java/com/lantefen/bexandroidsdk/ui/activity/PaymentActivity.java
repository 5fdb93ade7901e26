/*
 * Card and installment selection screen for a payment. initViews shows progress, binds the views
 * and calls PaymentFlow.initPayment. Its callback stores the PaymentVerifyResponse, and
 * showPaymentData fills in the logo and amount and a card pager whose last page is a placeholder
 * card labelled "ADD" that opens AddCardActivity. Changing page runs showCard, which drops any
 * installment choice and sets the buttons from the card's brand. Picking from the installment
 * dialog runs showInstallment, and onContinue hands the selected card and installmentCount to
 * PaymentFlow.proceedPayment. Results on request 2 reload the screen through initViews; RESULT_OK
 * on request 7 and result 9 on either request are passed to this screen's caller.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.internal.ArrayUtils;
import com.lantefen.bexandroidsdk.internal.DialogUtils;
import com.lantefen.bexandroidsdk.internal.FormatUtils;
import com.lantefen.bexandroidsdk.internal.ImageLoader;
import com.lantefen.bexandroidsdk.internal.ZoomPageTransformer;
import com.lantefen.bexandroidsdk.n.bexdomain.Brand;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.Installment;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;
import com.lantefen.bexandroidsdk.ui.adapter.CardPagerAdapter;
import com.lantefen.bexandroidsdk.ui.adapter.InstallmentOptionsAdapter;
import com.lantefen.bexandroidsdk.ui.dialog.TitledDialogBuilder;
import com.lantefen.bexandroidsdk.ui.view.CardViewPager;

import me.grantland.widget.AutofitTextView;

/**
 * Payment Activity.
 */
public class PaymentActivity extends BaseActivity2 implements View.OnClickListener, CardPagerAdapter.OnCardClickListener {

    private Toolbar toolbar;
    private RelativeLayout installmentContainer;
    private AppCompatTextView unusableCardMessage;
    private AppCompatTextView installmentText;
    private AppCompatTextView paymentInfoTitle;
    private AutofitTextView amountText;
    private AppCompatImageView merchantLogo;
    private AppCompatButton installmentButton;
    private AppCompatButton continueButton;
    private AppCompatImageButton addCardButton;
    private CardViewPager cardPager;
    private CardPagerAdapter cardAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Set only by the initPayment callback; until then it is null, which showInstallmentDialog
     * checks for.
     */
    private PaymentVerifyResponse paymentVerifyResponse;

    /**
     * Set by showCard. onCardClick compares taps against it, so only the card currently shown
     * reacts to a tap.
     */
    private CardsMWInfo selectedCard;

    /**
     * Recomputed as a side effect of every hasSingleInstallment call, so it always belongs to the
     * card last passed to that method.
     */
    private Brand brand;
    private boolean installmentSelected;
    /**
     * resetState sets it to 1, but showCard sets it to 0, so it stays 0 until showInstallment
     * stores the chosen option's count.
     */
    private int installmentCount = 1;
    private int pageIndex = 0;
    private String amountLabel = "";
    private boolean installmentOptionEnabled = false;
    private boolean installmentOptionConfirmed = false;
    private String installmentOptionLabel = "";
    private String installmentOptionDetail = "";

    /**
     * Only the first load opens AddCardActivity by itself when no saved card exists. It is cleared
     * once the user returns from request 2.
     */
    private boolean firstLaunch = true;


    /**
     * Shows installment holder.
     *
     * @param installment installment object
     */
    private void showInstallment(final Installment installment) {
        // The summary text depends on the number of installments, the expected installments and
        // whether the response says installment descriptions are available.
        String installmentText = FormatUtils.getInstallmentText(this,
                installment.getNofInst(),
                installment.getExpInst(),
                this.paymentVerifyResponse.isInstDescAvailable());

        // This is the per-installment amount; the total used for the amount label comes from
        // getTAmount below.
        double installmentAmount = FormatUtils.parseAmount(installment.getAmountInst(), true);

        // The one-installment text is shown alone. Any other text gets the formatted
        // per-installment amount added through the selected_installment_summary format.
        this.installmentText.setText(
                installmentText.equals(this.getString(R.string.installment_1_exp)) ? installmentText :
                        this.getString(R.string.selected_installment_summary,
                                installmentText,
                                FormatUtils.formatAmount(this,
                                        installmentAmount, true, true)));

        // This is the count passed to proceedPayment from onContinue.
        this.installmentCount = installment.getNofInst();
        // The installment total is shown without replacing amountLabel, so showCard later
        // redraws the base amount.
        String installmentLabel = FormatUtils.formatAmount(this, FormatUtils.parseAmount(installment.getTAmount(), true), true, true);
        this.showAmount(installmentLabel);
        // Setting installmentSelected lets the next continue press go to payment instead of
        // reopening the dialog.
        installmentSelected = true;
        this.installmentOptionEnabled = false;
        this.installmentOptionConfirmed = false;
        this.installmentOptionDetail = "";
        this.installmentOptionLabel = "";

    }

    /**
     * Shows the amount field. relative size is 0.7 of xml layout.
     *
     * @param stringAmount string value of amount
     */
    private void showAmount(String stringAmount) {

        SpannableString spanString = new SpannableString(stringAmount);

        // Everything from the last comma to the end is drawn at 70% size. For "1.234,56 TL",
        // lastIndexOf gives 5, so ",56 TL" is shrunk.
        int comma = stringAmount.lastIndexOf(",");
        spanString.setSpan(new RelativeSizeSpan(0.7f), comma, stringAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        this.amountText.setText(spanString);
    }

    /**
     * Shows payment data and overwrites existing data.
     *
     * @param response response object.
     */
    private void showPaymentData(final PaymentVerifyResponse response) {

        // Earlier card and installment choices are dropped before new data is shown, because this
        // runs again after every reload.
        this.resetState();

        SdkSession.getInstance().setPaymentVerifyResponse(response);

        ImageLoader.getInstance().load(this, response.getMerchantLogo(), this.merchantLogo, null, R.drawable.isyerleri_logo_emptydata);

        // The amount shown is the sum of CAmount and SAmount. For example, 100,00 plus 5,50 gives
        // 105.5, which is then formatted.
        Double caAmount = FormatUtils.parseAmount(response.getBankListHolder().getCAmount(), true);
        Double saAmount = FormatUtils.parseAmount(response.getBankListHolder().getSAmount(), true);

        this.amountLabel = FormatUtils.formatAmount(this, caAmount + saAmount, true, true);
        this.showAmount(amountLabel);

        CardsMWInfo[] cards = response.getCardMobileList();

        // This placeholder is appended as the last page. Other methods recognise it by its "ADD"
        // label to hide the payment controls and open AddCardActivity.
        CardsMWInfo fakeCard = new CardsMWInfo();
        fakeCard.setCardLabel("ADD");

        CardsMWInfo[] pretty = ArrayUtils.appendElement(cards, fakeCard);

        this.setupCards(pretty);

        // A single page means only the ADD placeholder is present. On the first load the token is
        // marked valid and AddCardActivity opens at once.
        if (pretty.length == 1) {
            this.paymentInfoTitle.setText(R.string.purchase_add_card_text);

            if (this.firstLaunch) {
                SdkSession.getInstance().setTokenValid(true);
                this.openAddCard();
            }
        } else {
            this.paymentInfoTitle.setText(R.string.purchase_select_card_text);
        }
    }

    /**
     * Creates and sets custom pager adapter.
     *
     * @param cards added card list.
     */
    private void setupCards(final CardsMWInfo[] cards) {
        // A new adapter is built on every load, so the pager always shows the latest card list.
        this.cardAdapter = new CardPagerAdapter(PaymentActivity.this, cards);
        this.cardAdapter.setOnCardClickListener(this);
        this.cardPager.setAdapter(this.cardAdapter);
        // The off-screen limit equals the number of pages, so every card page stays built while
        // the user swipes.
        this.cardPager.setOffscreenPageLimit(cards.length);
        this.cardPager.setPageMargin(this.getResources().getDimensionPixelOffset(R.dimen.viewpager_margin));
        this.cardPager.setPageTransformer(false, new ZoomPageTransformer());
        // The previous listener is removed before a new one is added, so reloads after adding a
        // card do not stack listeners and run showCard several times per swipe.
        if (this.pageChangeListener != null) {
            this.cardPager.removeOnPageChangeListener(this.pageChangeListener);
        }
        this.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // The card is read from the current adapter at the moment the page changes, and
                // pageIndex follows the position.
                showCard(PaymentActivity.this.cardAdapter.getCard(position));
                PaymentActivity.this.pageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        };
        this.cardPager.addOnPageChangeListener(this.pageChangeListener);

        // ViewPager does not call onPageSelected for the first page when an adapter is set, so the
        // first card is shown explicitly.
        this.showCard(cards[0]);
    }

    /**
     * Makes card show operation.
     *
     * @param card card object
     */
    private void showCard(final CardsMWInfo card) {

        // A new card drops the earlier installment choice, so the dialog does not mark an option
        // for the previous card.
        this.installmentSelected = false;

        this.selectedInstallmentIndex = -1;

        this.selectedCard = card;

        // This call also sets brand, which the installment dialog and onContinue read later.
        boolean singleInst = this.hasSingleInstallment(card);

        this.unusableCardMessage.setVisibility(this.selectedCard.isBlocked() ? View.VISIBLE : View.GONE);

        // The installment row is hidden for blocked cards and for the ADD placeholder.
        this.installmentContainer.setVisibility((this.selectedCard.isBlocked()
                || "ADD".equals(card.getCardLabel())) ? View.GONE : View.VISIBLE);

        // Only the single-installment case has text before any choice is made; otherwise the line
        // stays empty until showInstallment fills it.
        this.installmentText.setText(singleInst ? this.getString(R.string.installment_1_exp) : "");

        this.installmentButton.setGravity(("ADD".equals(card.getCardLabel())
                || singleInst) ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);

        // The down arrow appears only when a real card has several installment options.
        int drawableRight = (("ADD".equals(card.getCardLabel())
                || singleInst) ? 0 : R.drawable.ic_white_arrow_down);

        this.installmentButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0);

        this.continueButton.setVisibility(("ADD".equals(card.getCardLabel())
                || this.selectedCard.isBlocked()) ? View.GONE : View.VISIBLE);

        // The button checks its own visibility, not the container's, and is clickable only when
        // there is more than one option.
        this.installmentButton.setClickable(this.installmentButton.getVisibility() == View.VISIBLE && !singleInst);

        drawableRight = singleInst ? 0 : R.drawable.ic_right_arrow;

        this.installmentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0);

        // A non-clickable installment button is dimmed to half opacity.
        ViewCompat.setAlpha(this.installmentButton, this.installmentButton.isClickable() ? 1.0f : 0.5f);

        // The base amount is drawn again, replacing any installment total that showInstallment had
        // shown.
        this.showAmount(this.amountLabel);

        int text = "ADD".equals(card.getCardLabel()) ? R.string.purchase_add_card_text : R.string.purchase_select_card_text;
        this.paymentInfoTitle.setText(text);

        // From here until an option is chosen, proceedPayment would receive 0.
        this.installmentCount = 0;
    }

    /**
     * Checks only one installment exist or not.
     *
     * @param card selected card object.
     * @return true if only one installment exist
     */
    private boolean hasSingleInstallment(final CardsMWInfo card) {

        // findBrand can return null, for example for the ADD placeholder; the method then returns
        // false.
        this.brand = PaymentFlow.findBrand(this.paymentVerifyResponse, card);

        // One option with NofInst 1 gives true. One option with 3 gives false, and two options
        // give false whatever their counts.
        return (null != this.brand &&
                this.brand.getInsts().length == 1
                && this.brand.getInsts()[0].getNofInst() <= 1);
    }

    /**
     * Sets toolbar and its text
     */
    private void setupToolbar() {
        this.toolbar.setTitle(R.string.payment_title);

        this.addCardButton.setOnClickListener(this);

        this.setSupportActionBar(toolbar);
        final ActionBar actionBar = this.getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Opens the {@link AddCardActivity}
     */
    private void openAddCard() {
        this.startActivityForResult(new Intent(this, AddCardActivity.class), 2);
    }

    /**
     * -1 means nothing is chosen. The value is passed to the adapter so the current choice is
     * marked, and showCard resets it.
     */
    private int selectedInstallmentIndex = -1;

    private void showInstallmentDialog() {

        // Without brand options or payment data, the method returns without opening a dialog.
        if (null == this.brand || this.brand.getInsts() == null || null == this.paymentVerifyResponse) {
            return;
        }

        final InstallmentOptionsAdapter adapter = new InstallmentOptionsAdapter(PaymentActivity.this,
                this.brand.getInsts(),
                this.paymentVerifyResponse.isInstDescAvailable(),
                this.selectedInstallmentIndex);

        View root = this.getLayoutInflater().inflate(R.layout.bxsdk_dialog_installment_options, null);
        InstallmentDialogHolder holder = new InstallmentDialogHolder(root);

        holder.installmentList.setAdapter(adapter);

        final AlertDialog dialog = new TitledDialogBuilder(this, this.getString(R.string.installment_options))
                .setCancelable(true)
                .setPositiveButton(R.string.dialog_close, null)
                .setView(root)
                .create();

        // Tapping an option closes the dialog, records its position for the next opening and
        // applies it through showInstallment.
        holder.installmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                dialog.dismiss();

                PaymentActivity.this.selectedInstallmentIndex = position;

                PaymentActivity.this.showInstallment(adapter.getInstallment(position));
            }
        });

        dialog.show();
    }

    /**
     * Shows the installment options if none is selected yet, otherwise proceeds with the payment.
     */
    private void onContinue() {

        // Continue opens the dialog first when a choice is possible but none has been made. The
        // next press after a choice goes on to payment.
        if (this.installmentButton.isClickable() && !this.installmentSelected
                && this.brand != null && this.brand.getInsts().length != 0) {
            this.showInstallmentDialog();
            return;
        }

        // With a single option the button is not clickable, so this line runs directly with
        // installmentCount still 0 from showCard.
        PaymentFlow.proceedPayment(this, this.selectedCard, this.installmentCount);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCardClick(final CardsMWInfo card) {
        // A tap acts only on the card already shown; tapping a neighbouring page does nothing
        // here.
        if (this.selectedCard.equals(card)) {

            // The ADD placeholder opens AddCardActivity with request 2, just as the toolbar button
            // does.
            if ("ADD".equals(card.getCardLabel())) {
                this.startActivityForResult(new Intent(PaymentActivity.this, AddCardActivity.class), 2);
            } else if (!this.hasSingleInstallment(card)) {
                this.showInstallmentDialog();
            }
        }
    }

    /**
     * Drops the card and installment choice. The session's payment result is left alone.
     */
    private void resetState() {
        // Fields are reset but views are not; showPaymentData then redraws them through setupCards
        // and showCard.
        this.brand = null;
        this.installmentSelected = false;
        this.installmentCount = 1;
        this.selectedInstallmentIndex = -1;
        this.pageIndex = 0;
        this.installmentOptionEnabled = false;
        this.installmentOptionConfirmed = false;
        this.installmentOptionLabel = "";
        this.installmentOptionDetail = "";
    }

    /**
     * Shows the screen as loading until initPayment's callbacks hide the progress. On the first
     * call the views are not bound yet.
     */
    private void resetViews() {
        // On the first call the views are still null, so the null check protects this line.
        this.showProgress();
        if (this.continueButton != null) {
            this.continueButton.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the views and loads the payment data.
     */
    void initViews() {

        // This runs from onCreate and again after every AddCardActivity result, binding the views
        // and fetching payment data each time.
        this.resetViews();
        this.installmentSelected = false;

        this.toolbar = (Toolbar) this.findViewById(R.id.tlbr_green_payment);
        this.addCardButton = (AppCompatImageButton) this.findViewById(R.id.toolbar_add_card);
        this.installmentContainer = (RelativeLayout) this.findViewById(R.id.installment_container_rl);
        this.unusableCardMessage = (AppCompatTextView) this.findViewById(R.id.apptxt_unusable_card_message);
        this.installmentText = (AppCompatTextView) this.findViewById(R.id.installment_text);
        this.paymentInfoTitle = (AppCompatTextView) this.findViewById(R.id.apptxt_payment_info_title);
        this.amountText = (AutofitTextView) this.findViewById(R.id.aftxt_amount);
        this.merchantLogo = (AppCompatImageView) this.findViewById(R.id.appimg_merchant);
        this.cardPager = (CardViewPager) this.findViewById(R.id.pager_cards);
        this.installmentButton = (AppCompatButton) this.findViewById(R.id.appbtn_installment);
        this.continueButton = (AppCompatButton) this.findViewById(R.id.appbtn_continue);
        this.continueButton.setOnClickListener(this);
        this.installmentButton.setOnClickListener(this);
        this.setupToolbar();
        // Only the success callback is handled here; showPaymentData runs once the response
        // arrives.
        PaymentFlow.initPayment(this, new PaymentFlow.PaymentVerifyCallback() {
            @Override
            public void onPaymentVerified(final PaymentVerifyResponse response) {
                PaymentActivity.this.paymentVerifyResponse = response;
                PaymentActivity.this.showPaymentData(PaymentActivity.this.paymentVerifyResponse);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 10 (the session ended) always finishes with 10, whatever the request.
        if (resultCode == 10) {
            this.setResult(10);
            this.finish();
            return;
        }
        // Request 2 is AddCardActivity. Request 7 is not started by the code in this class, but
        // its result is handled here.
        switch (requestCode) {
            case 2:
                // Result 9 is passed to the caller. Any other result reloads the screen, and with
                // firstLaunch now false an empty list does not reopen AddCardActivity.
                if (resultCode == 9) {
                    this.setResult(9);
                    this.finish();
                } else {
                    this.firstLaunch = false;
                    this.initViews();
                }
                break;
            case 7:
                // RESULT_OK clears the choices and finishes with RESULT_OK. Result 9 is passed on
                // as well, and any other code leaves the screen open.
                if (resultCode == RESULT_OK) {
                    this.resetState();

                    this.setResult(RESULT_OK);
                    this.finish();
                } else if (resultCode == 9) {
                    this.setResult(9);
                    this.finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {

        // Back does not leave directly: cancelPayment runs only from the confirmation dialog.
        DialogUtils.showConfirmDialog(this, this.getString(R.string.dialog_title_info),
                this.getString(R.string.bxsdk_dialog_payment_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        PaymentFlow.cancelPayment(PaymentActivity.this);
                    }
                });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(final View view) {

        if (view.getId() == R.id.appbtn_continue) {
            this.onContinue();
        } else if (view.getId() == R.id.appbtn_installment) {
            this.showInstallmentDialog();
        } else if (view.getId() == R.id.toolbar_add_card) {
            this.openAddCard();
        }

        // The tapped view stays unclickable for 300 ms, so a double tap cannot open two dialogs or
        // start two activities.
        view.setClickable(false);

        // The Handler is made on the thread running onClick, so the runnable runs there after the
        // delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clickability is restored even for the installment button, which showCard may
                // have made unclickable; showCard sets it again on the next card change.
                view.setClickable(true);
            }
        }, 300);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before initViews looks up its views.
        this.setContentView(R.layout.bxsdk_activity_payment);

        this.initViews();
    }

    /**
     * Holds the list from the inflated installment dialog layout so showInstallmentDialog can
     * attach the adapter and the click listener to it.
     */
    class InstallmentDialogHolder {
        ListView installmentList;

        public InstallmentDialogHolder(View validated) {
            installmentList = (ListView) validated.findViewById(R.id.lsv_installment_options_dialog);
        }
    }

}
