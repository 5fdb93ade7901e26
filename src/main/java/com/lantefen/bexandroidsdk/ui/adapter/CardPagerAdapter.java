/*
 * Supplies one inflated page per CardsMWInfo entry to a ViewPager, reading the array by position.
 * A page shows either a real card, with its image loaded through ImageLoader, holder name, masked
 * number and shadow background, or the add tile when the label is "ADD". Blocked cards are drawn
 * in greyscale. Taps on the card image go to the select listener and then to the click listener.
 */
package com.lantefen.bexandroidsdk.ui.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.internal.FormatUtils;
import com.lantefen.bexandroidsdk.internal.ImageLoader;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;

import me.grantland.widget.AutofitTextView;

public class CardPagerAdapter extends PagerAdapter {

  /**
   * Held as passed in; getCount and getCard read it directly, so positions must lie within 0 to
   * length minus 1.
   */
  private CardsMWInfo[] cards;
  private Context context;
  private OnCardClickListener cardClickListener;
  private OnCardSelectListener cardSelectListener;

  public CardPagerAdapter(Context context, CardsMWInfo[] cards) {
    this.context = context;
    this.cards = cards;
  }

  /**
   * Notifies the select listener and then the click listener about the clicked card.
   *
   * @param card clicked card
   */
  private void dispatchCardClick(CardsMWInfo card) {
    if (cardSelectListener != null) {
      cardSelectListener.onCardSelected(card);
    }

    if (cardClickListener != null) {
      cardClickListener.onCardClick(card);
    }
  }

  public CardsMWInfo getCard(int position) {
    // There is no bounds check; an out-of-range position throws ArrayIndexOutOfBoundsException.
    return cards[position];
  }

  public void setOnCardClickListener(OnCardClickListener cardClickListener) {
    this.cardClickListener = cardClickListener;
  }

  public void setOnCardSelectListener(OnCardSelectListener cardSelectListener) {
    this.cardSelectListener = cardSelectListener;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The page object is the view itself (see isViewFromObject), so it can be removed directly.
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    return cards.length;
  }

  @Override
  public int getItemPosition(Object object) {
    // Makes the pager recreate every page on notifyDataSetChanged()
    return PagerAdapter.POSITION_NONE;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    final CardsMWInfo card = getCard(position);
    View view = LayoutInflater.from(context).inflate(R.layout.bxsdk_card_holder, container, false);
    CardViewHolder cardViewHolder = new CardViewHolder(view);

    ColorMatrix matrix = new ColorMatrix();
    // Saturation 0 renders the image in greyscale for blocked cards, and 1 leaves its colours
    // unchanged.
    matrix.setSaturation(card.isBlocked() ? 0 : 1);
    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
    cardViewHolder.cardImage.setColorFilter(filter);

    if (!"ADD".equals(card.getCardLabel())) {
      ImageLoader.getInstance().load(context, card.getCardVisual(), cardViewHolder.cardImage, null, R.drawable.ic_card_front);
      cardViewHolder.ownerNameText.setText(card.getCardholderName());
      cardViewHolder.cardNumberText.setText(FormatUtils.maskCardNumber(card.getFirst6Digits(), card.getLast4Digits()));
      cardViewHolder.cardContainer.setBackgroundResource(R.drawable.bxsdk_card_shadow);
    } else {
      cardViewHolder.cardImage.setImageResource(R.drawable.ic_add_card_rectangle);
      // Every page inflates a fresh view, so hiding these texts for the add tile never carries
      // over to a real card.
      cardViewHolder.ownerNameText.setVisibility(View.GONE);
      cardViewHolder.cardNumberText.setVisibility(View.GONE);
      // Resource 0 clears the background, so the add tile has no shadow.
      cardViewHolder.cardContainer.setBackgroundResource(0);
    }

    // The position suffix keeps the names unique across pages; page 2, for example, gets
    // "appimgCard2".
    ViewCompat.setTransitionName(cardViewHolder.cardImage, "appimgCard" + position);
    ViewCompat.setTransitionName(cardViewHolder.cardNumberText, "aftxtCardNumber" + position);
    ViewCompat.setTransitionName(cardViewHolder.ownerNameText, "aftxtOwnerName" + position);

    // Only the card image is clickable, and it reports the card captured for this position.
    cardViewHolder.cardImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dispatchCardClick(card);
      }
    });

    // The returned view becomes the page key that the pager later passes to isViewFromObject and
    // destroyItem.
    container.addView(view);
    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  /**
   * interface for card click listener for calling back declared cards on oncardclick method
   */
  public interface OnCardClickListener {
    void onCardClick(CardsMWInfo card);
  }

  /**
   * interface for card select listener calling back declared card
   */
  public interface OnCardSelectListener {
    void onCardSelected(CardsMWInfo card);
  }

  /**
   * caching imageviews cardimage,cardnumber,ownername and cardcontainer from xml in view holder
   */
  static class CardViewHolder {

    private AppCompatImageView cardImage;

    private AutofitTextView cardNumberText, ownerNameText;

    private RelativeLayout cardContainer;

    /**
     * The views are looked up once per inflated page; a holder is never shared between pages.
     */
    public CardViewHolder(View view) {
      this.cardImage = view.findViewById(R.id.appimg_card);
      this.cardNumberText = view.findViewById(R.id.aftxt_card_number);
      this.ownerNameText = view.findViewById(R.id.aftxt_owner_name);
      this.cardContainer = view.findViewById(R.id.rel_card_holder);
    }
  }
}
