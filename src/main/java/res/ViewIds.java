package res;

import com.dalmelin.calculatormathcalculator.R;

/** View ids the screens look up or compare with; a name that differs from the bound view's is an alias of its id. */
public final class ViewIds {

    // start

    // hub
    public static final int navigationView = R.id.navigationView;
    public static final int darkModeSwitch = R.id.darkModeSwitch;
    public static final int navHeaderText = R.id.navHeaderText;
    public static final int navHeaderLayout = R.id.navHeaderLayout;
    public static final int navPremium = R.id.navPremium;
    public static final int navShare = R.id.navShare;
    public static final int navRate = R.id.navRate;
    public static final int navPrivacyPolicy = R.id.navPrivacyPolicy;
    public static final int categoryPanel = R.id.categoryPanel;
    public static final int tabCurrencyConverter = R.id.tabCurrencyConverter;
    public static final int tabUnitPrice = R.id.tabUnitPrice;
    public static final int tabSaleTax = R.id.tabSaleTax;
    public static final int tabTip = R.id.tabTip;
    public static final int tabLoan = R.id.tabLoan;
    public static final int tabInterest = R.id.tabInterest;
    public static final int categoryName = R.id.categoryName;
    public static final int categoryIcon = R.id.categoryIcon;
    public static final int categoryCircle = R.id.categoryCircle;
    public static final int exitAdContainer = R.id.exitAdContainer;

    // calculator, history, privacy, premium

    // algebra

    // finance

    // geometry and health

    // miscellaneous

    // unit converters

    private ViewIds() {
    }
}
