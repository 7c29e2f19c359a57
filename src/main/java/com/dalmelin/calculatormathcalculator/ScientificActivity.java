/*
 * Runs the scientific calculator screen, wiring the display, CalculatorHolder, CalculatorEngine
 * and CalculatorController together. One shared ButtonInputHandler is attached to every button in
 * the two key tables and to the display's key events. Settings from the default preferences set
 * window flags, the shift switch and the digit limit on create and again on every resume, so
 * changes made in UserSettingActivity take effect on return. Several fields are static, so the
 * context, handler, labels, degree button and settings are shared across instances. Long presses
 * on a few keys open store pages or another screen, and the menu opens the settings.
 */
package com.dalmelin.calculatormathcalculator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dalmelin.calculatormathcalculator.adhelper.Pasa_N_Ac;

public class ScientificActivity extends Activity implements CalculatorController.ControllerCallback, View.OnClickListener {
	Button raiseButton,rootButton,percButton,powButton;
	/**
	 * Static, so it refers to the button of whichever instance ran initViews last.
	 */
	public static Button degButton;
	TextView byLabel,powLabel,rootLabel,lnInLabel,logInLabel,sinInLabel,cosInLabel,tanInLabel;
	static InputMethodManager inputMethodManager;  
	public Activity activity;
	public FrameLayout bannerContainer;
	private CalculatorEngine engine;
	private CalculatorController controller;
	private CalculatorHolder holder;
  
  private String initialText = "";   
  /**
   * Set at the start of onCreate to this activity; the rest of onCreate passes it wherever a
   * Context is needed.
   */
  static Context appContext;
  /**
   * One handler exists for the whole process; each onCreate points it at the new controller.
   */
  static ButtonInputHandler buttonHandler = new ButtonInputHandler();  

  	/**
  	 * Set in onCreate to 60% of screen height and 80% of width; for example, 1920 by 1080 pixels
  	 * gives 1152 and 864.
  	 */
  	static int displayHeight;   
  	static int displayWidth;  
  
	CalculatorDisplay display;
	public static TextView  fseLabel, drgLabel, shiftLabel, numHypLabel;
    CalculatorEditText inputField;
	CalculatorEditText outputField;
	DisplayMetrics displayMetrics;
	/**
	 * Defaults to 13 and is replaced from the "max_digits" preference by loadSettings and by
	 * setMaxDigits.
	 */
	public static int maxDigits = 13;
	public static boolean shiftEnabled = true;
	/**
	 * Applies the default preferences. "prefScreen" keeps the screen on, "prefNoti" true shows the
	 * status bar while false makes the window fullscreen, "key_shift" sets shiftEnabled, and
	 * "max_digits" sets maxDigits. The digit value is stored as a string, so Integer.parseInt
	 * throws NumberFormatException if it is not a whole number.
	 */
	private void loadSettings() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		 Boolean screenOn = settings.getBoolean("prefScreen", false);
         if (screenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         }
         
		 Boolean noti = settings.getBoolean("prefNoti", false);
         if (noti) {
            getWindow().clearFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN);
         } else {
            getWindow().addFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN);
         }
         
         Boolean prefShift = settings.getBoolean("key_shift", true);
         if (prefShift) {
            shiftEnabled = true;
         } else {
            shiftEnabled = false;
         }
         maxDigits = Integer.parseInt(settings.getString("max_digits", "13"));
	}
    /** Create and set up the content view. */
    @SuppressLint("NewApi")
	@Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scientific);
        // loadSettings runs later and sets or clears this flag again from "prefNoti", so the
        // preference decides the final state.
        getWindow().clearFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN);
   		if (Build.VERSION.SDK_INT!=Build.VERSION_CODES.O) {
		// Lock portrait mode except on API 26
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}  

     	Pasa_N_Ac.loadAd((FrameLayout)findViewById(R.id.fbbanner));
		appContext = this;
		// initViews must run before the label and degree-button calls further down, which read the
		// fields it fills.
		loadSettings();
	    initViews();
		AppRater.maybeShowRateDialog(this);
		display = (CalculatorDisplay) findViewById(R.id.display); 
		inputMethodManager = (InputMethodManager)appContext.getSystemService(Context.INPUT_METHOD_SERVICE);

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		displayHeight = (int) (displayMetrics.heightPixels * 0.60f);   
		displayWidth = (int) (displayMetrics.widthPixels * 0.80f);   
		        			        
        // The holder loads saved state first; its engine and saved mode feed the controller built
        // next.
        holder = new CalculatorHolder(appContext);
        holder.load();
        engine = holder.engine;
		
		controller = new CalculatorController(appContext, engine, display);

    	controller.setMode(holder.getSavedMode());
		// The controller's length limit comes from the display view, not from maxDigits.
		controller.setMaxLength((display.getMaxLength()));

		engine.setListener(new EngineListener(appContext, engine, controller));
	
		// Every button below uses this one handler for clicks and long clicks, so it needs the
		// controller first.
		buttonHandler.setController(controller);
		display.setOnKeyListener(buttonHandler);  
		
		TableLayout table = (TableLayout) findViewById(R.id.tableLayout1);
		// Button is a subclass of TextView, so the Button test must come first. Any other TextView
		// in a row gets a null click listener.
		for (int r = 0, n = table.getChildCount(); r < n; r++) {
	    	View v = table.getChildAt(r);
            if (v instanceof TableRow) {
                TableRow row = (TableRow) v;
                for (int c = 0, m = row.getChildCount(); c < m; c++) {
	            	v = row.getChildAt(c);
                    if (v instanceof Button) {
                        Button b = (Button) v;
                        b.setOnClickListener(buttonHandler);
                        b.setOnLongClickListener(buttonHandler);
                    } else if (v instanceof TextView) { // Text labels get no click listener
                        ((TextView) v).setOnClickListener(null);
	            }
                }
            }
        }
        
        table = (TableLayout) findViewById(R.id.tableLayout2);
        // Only the row count is read here; the second table's listeners are attached after the
        // labels are set.
        int n = table.getChildCount();

		display.setDisplayText(initialText, null);

		fseLabel.setText(TextFormatter.getFseMode(appContext));
		drgLabel.setText(TextFormatter.getAngleMode(appContext));
		 // The button shows the mode the user can switch to: "DEG" while the label reads "RAD",
		 // otherwise "RAD".
		 if (drgLabel.getText().toString().contentEquals("RAD")) 	{
		 degButton.setText("DEG");
		} else {
		 degButton.setText("RAD");
		}
    
		for (int r = 0; r < n; r++) {
            View v = table.getChildAt(r);
            if (v instanceof TableRow) {
                TableRow row = (TableRow) v;
				int m = row.getChildCount();
                for (int c = 0; c < m; c++) {
                    v = row.getChildAt(c);
                    if (v instanceof Button) {
                        Button b = (Button) v;
                        b.setOnClickListener(buttonHandler);
                        b.setOnLongClickListener(buttonHandler);
                    } else if (v instanceof TextView) { // Text labels get no click listener
                        ((TextView) v).setOnClickListener(null);
	            }
                }
            }
        }

        // Runs after both table loops, so on these keys it replaces the long-click listener set
        // there.
        setupLongClickListeners();	
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The translucent-status flag is cleared and the system-bar-backgrounds flag set just
        // above so that this colour is drawn.
        window.setStatusBarColor(getResources().getColor(R.color.status_bar));

      activity = this;
      bannerContainer = findViewById(R.id.fbbanner);
    	}  
    static void showMessage(String msg) {  }
    
    @Override public void onControllerReset() {  }
    /**
     * Finds this instance's views by id and sets superscript and root labels through
     * Html.fromHtml. The static labels and degButton take this instance's views.
     */
    public void initViews() {
		raiseButton = (Button) findViewById(R.id.buttonRaise);
		rootButton = (Button) findViewById(R.id.buttonRoot);
		percButton = (Button) findViewById(R.id.buttonPerc);
		powButton = (Button) findViewById(R.id.buttonPow);
		degButton = (Button) findViewById(R.id.buttonDeg);
		raiseButton.setText(Html.fromHtml("<i>Y</i><sup><i>x</i></sup>"));
		rootButton.setText(Html.fromHtml("&radic"));
		powButton.setText(Html.fromHtml("<i>x</i><sup><small>2</small></sup>"));
	    inputField = (CalculatorEditText) findViewById(R.id.txtInput);
		outputField = (CalculatorEditText) findViewById(R.id.txtOutput);
		drgLabel = (TextView) findViewById(R.id.textViewDRG);
		shiftLabel = (TextView) findViewById(R.id.textViewShift);
		fseLabel = (TextView) findViewById(R.id.textViewFSE);numHypLabel = (TextView) findViewById(R.id.textViewNumHyp);
		rootLabel = (TextView) findViewById(R.id.txtvRoot);
		byLabel = (TextView) findViewById(R.id.txtvBy);
		powLabel = (TextView) findViewById(R.id.txtvPow);
		lnInLabel = (TextView) findViewById(R.id.txtvLnIn);
		logInLabel = (TextView) findViewById(R.id.txtvLogIn);
		sinInLabel = (TextView) findViewById(R.id.txtvSinin);
		cosInLabel = (TextView) findViewById(R.id.txtvCosin);
		tanInLabel = (TextView) findViewById(R.id.txtvTanIn);
		rootLabel.setText(Html.fromHtml("<small>3</small>&radic"));
		byLabel.setText(Html.fromHtml("<small>1</small>/x"));   
		powLabel.setText(Html.fromHtml("x<sup><small>3</small></sup>"));
		lnInLabel.setText(Html.fromHtml("e<sup><small>x</small></sup>"));
		logInLabel.setText(Html.fromHtml("10<sup><small>x</small></sup>"));
    }
	@Override public void onClick(View v) { 	}

	  	private void setupLongClickListeners() {
        // Long-pressing divide opens this app's store page, falling back to the web page when no
        // app handles the market URI.
        findViewById(R.id.buttonDivide).setOnLongClickListener(new View.OnLongClickListener() {
        	public boolean onLongClick(View v) {
             try { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
             } catch (ActivityNotFoundException anfe) {
                 startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse("http://play.google.com/store/apps/details?id="+ getPackageName())));
             }
             // Returning false leaves the long press unconsumed, so the button's click listener
             // also runs when the finger lifts.
             return false;
           
        	}});

        findViewById(R.id.ButtonEqual).setOnLongClickListener(new View.OnLongClickListener() {
             public boolean onLongClick(View v) {
                    // Long-pressing equals builds an intent for MainActivity and hands it, with
                    // this activity, to Pasa_N_Ac.openActivity.
                    Intent intent = new Intent(ScientificActivity.appContext, com.dalmelin.calculatormathcalculator.Activity.MainActivity.class);
                    Pasa_N_Ac.openActivity(ScientificActivity. this , intent);
              
                    return false;
              }
        	});
        
        findViewById(R.id.Menu).setOnClickListener( new View.OnClickListener() {
             public void onClick(View v) {// Show Preference Settings
                    showPreferences();
              }
        	});
        
		 // Long-pressing subtract opens the store page of a fixed package id, not this app's.
		 findViewById(R.id.buttonSubtract).setOnLongClickListener(new View.OnLongClickListener() {
		        public boolean onLongClick(View v) {
		             try { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.example.scientificcalculatorulatorplus")));
		             } catch (ActivityNotFoundException anfe) {
		                 startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse("https://play.google.com/store/apps/details?id="+"com.example.scientificcalculatorulatorplus")));
		             }
		             return false;
		        	}});
	    	}
	  	private void showPreferences() {        	
             Intent launchPreferencesIntent = new Intent().setClass(this, UserSettingActivity.class);
             startActivity(launchPreferencesIntent);
     }

     /**
      * Called by UserSettingActivity; the next loadSettings overwrites it again from the same
      * preference.
      */
     public static void setMaxDigits(int maxDigits) {
         ScientificActivity.maxDigits = maxDigits;
     }
    @Override protected void onDestroy() { 
    	super.onDestroy();
    }

  	@Override
   public void onPause() {
   	   super.onPause();
   }
  	
   @Override
   protected void onResume() {
	    super.onResume();
	    loadSettings();
   }
}
