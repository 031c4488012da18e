/*
 * Holds final references to the views of one screen layout, so code reaches each view through a
 * field instead of looking it up. The constructor is the only place the fields are set: it copies
 * each kept argument into the field of the same name with no checks, so a null argument leaves a
 * null field. The class has no other behaviour; holders build one instance and then read its
 * fields.
 */
package ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutBinding {

    public final ConstraintLayout root;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    /**
     * Nothing in this class loads an ad into it; the binding only keeps the reference.
     */
    public final AdView adView;
    public final CardView cardTop;
    public final TextView label;
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final MaterialTextView textOne;
    public final MaterialTextView textTwo;
    public final MaterialCardView cardThird;
    public final MaterialTextView textThree;
    public final MaterialTextView textFour;
    public final MaterialCardView cardFourth;
    public final MaterialCardView cardFifth;
    public final MaterialCardView cardSixth;
    public final MaterialTextView textFive;
    public final ConstraintLayout panel;
    public final CardView cardInner;
    public final TextView statusText;
    public final MaterialCardView cardSeventh;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView valueText;
    public final ImageView imageView;
    /**
     * Stored without an adapter or layout manager, and a RecyclerView shows no items until both
     * are set.
     */
    public final RecyclerView listView;
    public final FrameLayout frameLayout;
    /**
     * The three radio buttons are separate fields, and nothing here groups them so that selecting
     * one clears the others.
     */
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final ConstraintLayout optionsLayout;
    public final RadioButton radioThird;
    public final CardView cardBottom;
    public final TextView countText;
    /**
     * No adapter is attached here, so it shows pages only once one is set.
     */
    public final ViewPager2 pager;
    public final ConstraintLayout container;
    public final TextView delayedView;

    // Some of the passed views are accepted but not kept.
    public LayoutBinding(
            ConstraintLayout root,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            AdView adView,
            CardView cardTop,
            TextView label,
            MaterialTextView headerText,
            MaterialTextView captionText,
            MaterialCardView cardFirst,
            MaterialCardView cardSecond,
            MaterialTextView textOne,
            MaterialTextView textTwo,
            MaterialCardView cardThird,
            MaterialTextView textThree,
            MaterialTextView textFour,
            MaterialCardView cardFourth,
            MaterialCardView cardFifth,
            MaterialCardView cardSixth,
            MaterialTextView textFive,
            ConstraintLayout panel,
            CardView cardInner,
            TextView statusText,
            MaterialTextView detailText,
            MaterialCardView cardSeventh,
            LinearLayout extraLayout,
            TextView footerText,
            TextView hintText,
            TextView valueText,
            ImageView imageView,
            RecyclerView listView,
            FrameLayout frameLayout,
            RadioButton radioFirst,
            RadioButton radioSecond,
            ConstraintLayout optionsLayout,
            RadioButton radioThird,
            CardView cardBottom,
            TextView countText,
            MaterialCardView extraCard,
            ViewPager2 pager,
            ConstraintLayout container,
            TextView delayedView
    ) {
        // No copying takes place, so the binding shares the caller's view objects rather than
        // holding its own.
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.adView = adView;
        this.cardTop = cardTop;
        this.label = label;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.cardThird = cardThird;
        this.textThree = textThree;
        this.textFour = textFour;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.cardSixth = cardSixth;
        this.textFive = textFive;
        this.panel = panel;
        this.cardInner = cardInner;
        this.statusText = statusText;
        this.cardSeventh = cardSeventh;
        this.footerText = footerText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.imageView = imageView;
        this.listView = listView;
        this.frameLayout = frameLayout;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.optionsLayout = optionsLayout;
        this.radioThird = radioThird;
        this.cardBottom = cardBottom;
        this.countText = countText;
        this.pager = pager;
        this.container = container;
        // Once this returns, every field is fixed for the life of the binding.
        this.delayedView = delayedView;
    }
}
