/*
 * Inflates the hub screen, whose root is a DrawerLayout, and binds its header, menu and premium
 * controls, five category cards, three images and seventeen numbered text views once, in the
 * constructor. The screen calls inflate(), sets getRoot() as its content and works the drawer
 * through drawerLayout. There is no separate rootView field, so drawerLayout is both the public
 * handle and what getRoot() returns. Every field refers to this one inflated tree, so a second
 * inflate() yields views unrelated to the first.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dalmelin.calculatormathcalculator.R;

/** View binding for res/layout/main.xml, the hub. */
public final class MainBinding {
    /**
     * The root itself, not a child lookup, so it is never null.
     */
    public final DrawerLayout drawerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    /**
     * menuButton is an ImageView, so the layout must hold an ImageView under that id or the
     * generic assignment throws ClassCastException.
     */
    public final ImageView menuButton;
    public final TextView premiumButton;
    public final ImageView scientificCalculatorButton;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final LinearLayout algebraCard;
    public final LinearLayout geometryCard;
    public final LinearLayout unitCard;
    public final LinearLayout healthCard;
    public final LinearLayout miscellaneousCard;
    /**
     * Typed as TextView, unlike the LinearLayout cards, so the layout must hold a TextView under
     * this id.
     */
    public final TextView openCategoryButton;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;

    private MainBinding(DrawerLayout root) {
        drawerLayout = root;
        contentLayout = root.findViewById(R.id.contentLayout);
        headerLayout = root.findViewById(R.id.headerLayout);
        menuButton = root.findViewById(R.id.menuButton);
        premiumButton = root.findViewById(R.id.premiumButton);
        scientificCalculatorButton = root.findViewById(R.id.scientificCalculatorButton);
        imageView1 = root.findViewById(R.id.imageView1);
        imageView2 = root.findViewById(R.id.imageView2);
        imageView3 = root.findViewById(R.id.imageView3);
        algebraCard = root.findViewById(R.id.algebraCard);
        geometryCard = root.findViewById(R.id.geometryCard);
        unitCard = root.findViewById(R.id.unitCard);
        healthCard = root.findViewById(R.id.healthCard);
        miscellaneousCard = root.findViewById(R.id.miscellaneousCard);
        openCategoryButton = root.findViewById(R.id.openCategoryButton);
        // The numbered text views are found by id one by one; any id the layout lacks leaves its
        // field null rather than failing here.
        textView1 = root.findViewById(R.id.textView1);
        textView2 = root.findViewById(R.id.textView2);
        textView3 = root.findViewById(R.id.textView3);
        textView4 = root.findViewById(R.id.textView4);
        textView5 = root.findViewById(R.id.textView5);
        textView6 = root.findViewById(R.id.textView6);
        textView7 = root.findViewById(R.id.textView7);
        textView8 = root.findViewById(R.id.textView8);
        textView9 = root.findViewById(R.id.textView9);
        textView10 = root.findViewById(R.id.textView10);
        textView11 = root.findViewById(R.id.textView11);
        textView12 = root.findViewById(R.id.textView12);
        textView13 = root.findViewById(R.id.textView13);
        textView14 = root.findViewById(R.id.textView14);
        textView15 = root.findViewById(R.id.textView15);
        textView16 = root.findViewById(R.id.textView16);
        textView17 = root.findViewById(R.id.textView17);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // The cast needs a DrawerLayout as the layout's root element; a different root class
        // throws ClassCastException before the constructor runs.
        return new MainBinding((DrawerLayout) inflater.inflate(R.layout.main, null, false));
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
