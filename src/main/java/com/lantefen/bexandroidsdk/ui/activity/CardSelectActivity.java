/*
 * Shows the session's saved cards of type "C", followed by an "ADD" tile, in a CardViewPager. The
 * approve button either approves the current card through FlowHelper.approveCard or opens
 * AddCardActivity with request code 4. Page changes switch the button and info text between the
 * add and approve wording. When no card passes the filter, setupViews marks the token valid and
 * clicks the button itself, so the add screen opens at once. Results from AddCardActivity are
 * forwarded, except 6, which rebuilds the pager.
 */
package com.lantefen.bexandroidsdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.SdkSession;
import com.lantefen.bexandroidsdk.internal.DialogUtils;
import com.lantefen.bexandroidsdk.internal.StringUtils;
import com.lantefen.bexandroidsdk.internal.ZoomPageTransformer;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.ui.adapter.CardPagerAdapter;
import com.lantefen.bexandroidsdk.ui.view.CardViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one of the saved cards or start adding a new one.
 */
public final class CardSelectActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener,
        View.OnClickListener, CardPagerAdapter.OnCardSelectListener {

  private CardViewPager cardPager;

  private AppCompatButton approveButton;

  private CardPagerAdapter cardAdapter;

  private AppCompatTextView infoMessage;

  /**
   * Binds the views and fills the card pager.
   */
  private void setupViews() {
    cardPager = findViewById(R.id.pager_cards);
    approveButton = findViewById(R.id.appbtn_approve);
    approveButton.setOnClickListener(this); // Select button onClick listener

    CardsMWInfo[] cards = loadCards();
    cardAdapter = new CardPagerAdapter(this, cards);
    cardAdapter.setOnCardSelectListener(this);
    cardPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.viewpager_margin));
    cardPager.setPageTransformer(false, new ZoomPageTransformer());
    cardPager.setOffscreenPageLimit(cards.length); // Prefetch all view pages.
    // Removing before adding keeps a second setupViews call, made for result 6, from registering
    // this listener twice.
    cardPager.removeOnPageChangeListener(this);
    cardPager.addOnPageChangeListener(this); // PageChangeListener for button updates.
    cardPager.setAdapter(cardAdapter);

    // loadCards is called again rather than reusing cards. Because ADD is always appended last,
    // index 0 is ADD only when no card passed the filter.
    boolean isAddCard = "ADD".equals(loadCards()[0].getCardLabel());
    approveButton.setText(isAddCard ? R.string.add_card : R.string.approve_button);
    // Setting text to appropriate text
    infoMessage = findViewById(R.id.apptxt_info_msg);
    infoMessage.setText(isAddCard ? R.string.bxsdk_quickpayment_no_card_info_msg :
            R.string.bxsdk_quickpayment_select_card_info_msg);

    // If there is only one card in ADD mode, then start Add Card screen without user interaction.
    if (cards.length == 1 && "ADD".equals(cards[0].getCardLabel())) {
      // The token is marked valid before the click because AddCardActivity's back handling and
      // result mapping read this flag.
      SdkSession.getInstance().setTokenValid(true);
      approveButton.performClick(); // Programmatically activate onClick()
    }
  }

  /**
   * Returns the session's cards of type "C", followed by an "ADD" placeholder card.
   *
   * @return cards to show
   */
  private CardsMWInfo[] loadCards() {
    CardsMWInfo[] userCards = SdkSession.getInstance().getCards();
    // A null or empty array becomes a one-slot array holding null, which the filter drops, leaving
    // only the ADD tile.
    if (userCards == null || userCards.length == 0)
      userCards = new CardsMWInfo[1];
    List<CardsMWInfo> cards = new ArrayList<>();
    for (CardsMWInfo userCard : userCards) {
      // Only non-null cards whose type is exactly "C" are kept. For example, types C, D, C give
      // two cards plus ADD, which is three pages.
      if ((userCard != null) && (!StringUtils.isNullOrEmpty(userCard.getCardType())) && (userCard.getCardType().equals("C")))
        cards.add(userCard);
    }

    // The placeholder has only its label set and is always the last element.
    CardsMWInfo addCard = new CardsMWInfo();
    addCard.setCardLabel("ADD");
    cards.add(addCard);
    userCards = cards.toArray(new CardsMWInfo[cards.size()]);
    return userCards;
  }

  @Override
  public void onCardSelected(CardsMWInfo card) {
    // A tap only clicks the approve button, so the action follows the pager's current item, not
    // the card argument.
    approveButton.performClick();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 4 is the one used for the AddCardActivity launch in onClick.
    if (4 == requestCode) {
      switch (resultCode) {
        case RESULT_OK:
          setResult(RESULT_OK);
          finish();
          break;

        case 5:
          getIntent().putExtra("errorId", data.getStringExtra("errorId"));
          getIntent().putExtra("error", data.getStringExtra("error"));
          setResult(5, getIntent());
          finish();
          break;

        case 6:
          // Result 6 keeps this screen open and rebuilds the pager, button text and info message
          // from the current session cards.
          setupViews();
          break;

        case 9:
          setResult(9);
          finish();
          break;

        case 10:
          setResult(10);
          finish();
          break;

        default:
          break;
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back always goes through DialogUtils.confirmLeave, whatever the token state.
    DialogUtils.confirmLeave(this);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.appbtn_approve) {
      // The action depends on the page currently shown: the add tile opens AddCardActivity, and any other card
      // is approved.
      CardsMWInfo card = cardAdapter.getCard(cardPager.getCurrentItem());
      if ("ADD".equals(card.getCardLabel())) {
        Intent intent = new Intent(this, AddCardActivity.class);
        startActivityForResult(intent, 4);
      } else {
        FlowHelper.approveCard(this, cardAdapter, cardPager);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.bxsdk_activity_card_select);

    setupViews();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // This uses the same label logic as setupViews, applied to the page now selected.
    boolean isAddCard = "ADD".equals(cardAdapter.getCard(position).getCardLabel());
    approveButton.setText(isAddCard ? R.string.add_card : R.string.approve_button);
    infoMessage.setText(isAddCard ? R.string.bxsdk_quickpayment_no_card_info_msg :
            R.string.bxsdk_quickpayment_select_card_info_msg);
  }
}
