/*
 * Runs the pumpkin-building screen. A flipper holds two rows of category buttons, and each button
 * opens a scrolling grid of item thumbnails. Tapping a thumbnail places that item on the
 * DrawPicture canvas as a layer, an extra picture or a new background. The last item placed from a
 * layered category is kept in mirror so the mirror button can add it again. Static fields such as
 * backgroundID, userHasDeleted and sawAd carry state between activity instances, and premium
 * thumbnails are locked unless the unlock-all product is owned.
 */
package com.game.pumpkinmaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.chartboost.sdk.ChartBoost;
import com.game.pumpkinmaker.data.DataRepository;
import com.game.pumpkinmaker.ui.DrawPicture;
import com.game.pumpkinmaker.ui.Picture;
import com.game.pumpkinmaker.ui.StorePicture;
import com.sunstorm.android.library.MGSettings;
import com.sunstorm.android.library.R;

import java.util.ArrayList;

/**
 * One screen instance builds its category buttons and listeners in onCreate, opens the first grid
 * in onResume, and rebuilds the grid on each category tap.
 */
public class FoodMaker extends Activity {
    private ImageButton nextButton;
    private ImageButton mirrorButton;
    private ImageButton redoButton;
    private ImageButton backButton;
    private ImageButton resetButton;
    /**
     * Drawable id of the chosen background, or -1 after a reset. It is static, so it outlives
     * recreation and is applied again in onCreate and onResume.
     */
    public static int backgroundID;    
    private RelativeLayout relativeLayout;
    private ScrollView materialSelector;
    private ViewFlipper flipper;
    private DrawPicture canvas;
    private AudioManager audio;
    
    private int canvasHeight;
    private Animation anim;
    private boolean sawIt = true, sawItS; //for custom toasts show only once...
    /**
     * Tag string of the category whose grid was opened last. It starts null and is set by the
     * category listener or by the first-run path in onResume; the item and mirror handlers compare
     * it against the material names.
     */
    private String chooseName;
    private int postAchievements;
    private DataRepository dataRepo;
    private ProgressDialog dialog;
    /**
     * True until the first grid has been opened; onResume then opens the dish grid automatically.
     * A restore from saved state clears it so that does not happen again.
     */
    private boolean first = true;
    /**
     * When set, onStart and onResume each clear the canvas back to the pink wall and reset the
     * flag to false.
     */
    public static boolean userHasDeleted;
    /**
     * Drawable id of the item last placed from a layered category, or 0 when there is none. The
     * mirror button does nothing while it is 0.
     */
    private int mirror = 0; 
    // true while the first group of category buttons is showing
    private boolean isFlipperOnGroupOne = true;
    /**
     * Decides whether thumbnails get a lock overlay and whether tapping a premium item opens the
     * purchase dialog.
     */
    private boolean hasPremium = false;
    // this is used to decide whether pop ChartBoost.
    public static int sawAd;
    
    //Categories of the main menu items
    private enum material {
        /**
         * Order matters. The first four values fill the first flipper row and the rest fill the
         * second. The lowercase names build drawable names such as dishbutton and are the exact
         * strings chooseName is compared with.
         */
        dish, icecream, skrups, toppings, goodies, grossout, veg, extras
    }
    
    // Use to resume the array list after the android activity life
    // cycle destroyed the object.
    private ArrayList<Picture> allPic = new ArrayList<Picture>();
    private ArrayList<Picture> allPicBack = new ArrayList<Picture>();
    private ArrayList<Picture> allPicBack1 = new ArrayList<Picture>();
    private ArrayList<Picture> allPicBack2 = new ArrayList<Picture>();
    private ArrayList<Picture> allPicBack3 = new ArrayList<Picture>();
    private ArrayList<Picture> allPicBack4 = new ArrayList<Picture>();
    private ArrayList<Picture> allPicBack5 = new ArrayList<Picture>();
    private ArrayList<Picture> allPicBack6 = new ArrayList<Picture>();
    int label = 0;
    /**
     * Overwritten every time createImageView builds a thumbnail, using the canvas view's current
     * bottom, right and left.
     */
    public static int mRight, mLeft, mButtom; // canvas bounds
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View v = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.main, null);
        setContentView(v);
        
        // Checked once at creation; the result drives both the lock overlays and ad suppression.
        hasPremium = MGSettings.isProductUnlocked(getApplicationContext(),
                "com.sunstorm.android.pumpkin.unlockall");
        
        // no ads once the unlock-all product is owned
        if(hasPremium)
            sawAd = 100;
        
        relativeLayout = (RelativeLayout) findViewById(R.id.mainad);
        // The application object is the DataRepository, which holds the sounds and the picture
        // groups shared with other screens.
        dataRepo = (DataRepository) this.getApplicationContext();
        // define the buttons!!!
        nextButton = (ImageButton) findViewById(R.id.button5);

        backButton = (ImageButton) findViewById(R.id.button1);

        resetButton = (ImageButton) findViewById(R.id.button2);

        mirrorButton = (ImageButton) findViewById(R.id.button3);

        redoButton = (ImageButton) findViewById(R.id.button4);
        
        flipper = (ViewFlipper)findViewById(R.id.flipper);
        canvas = (DrawPicture) findViewById(R.id.canvas);
        
        materialSelector = (ScrollView) findViewById(R.id.materialSelector);
        materialSelector.setScrollbarFadingEnabled(true);
        materialSelector.setFillViewport(true);
        // Default background. It is replaced below when a saved backgroundID is restored, and
        // again in onResume.
        canvas.setBackgroundResource(R.drawable.pink_wall);
        audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        
        // Restoring after recreation. State comes partly from the saved bundle and partly from the
        // static fields and the repository, which outlive the activity.
        if (savedInstanceState != null) { 
            canvasHeight = getApplicationContext().getResources()
                    .getDisplayMetrics().heightPixels;

            // -1 marks a reset background, so the pink wall set above is kept.
            if (backgroundID != -1)
                canvas.setBackgroundResource(backgroundID);
            // reload the picture groups from the repository
            getPictureGroup();
            canvas.invalidate();

            // Defaults to the first row when the key is missing; the flipper is moved to the
            // second row once the rows are built.
            isFlipperOnGroupOne = savedInstanceState.getBoolean(
                    "isFlipperOnGroupOne", true);
            // getInt returns 0 when the key is absent, which leaves the mirror button inactive.
            mirror = savedInstanceState.getInt("mirror");
            canvasHeight = savedInstanceState.getInt("canvasHeight");
            if (mirror != 0) {
                // Shows the remembered item on the mirror button; the MATRIX scale type draws it
                // with the view's image matrix instead of fitting it.
                mirrorButton.setScaleType(ScaleType.MATRIX);
                mirrorButton.setImageResource(mirror);
            }

            // Stops onResume from forcing the dish grid open after a restore.
            first = false;
            // Sounds may have been released while the activity was gone, so they are reloaded if
            // the pool is empty.
            resumeSound();

        } else {
            // On a fresh start, canvasHeight comes from the launching intent and is -1 if it is
            // absent. It is later forwarded to FoodHandler.
            canvasHeight = getIntent().getIntExtra(
                    "canvasHeight", -1);

            first = true;
        }
        
        // The grid starts hidden and empty; onResume or a category tap fills it.
        materialSelector.setVisibility(View.INVISIBLE);
        materialSelector.removeAllViews();
        
        // Shared by all category buttons. Each button's tag is its material value, so toString
        // gives names such as icecream.
        View.OnClickListener categoryListner = new View.OnClickListener() {

            public void onClick(View v) {
                dataRepo.playTone("select_category");
                // step one, if the this table is showing and I select the
                // same thing, then just remove it...
                if (v.getTag().toString().equals(chooseName) && materialSelector.getVisibility() == View.VISIBLE) {
                    materialSelector.setVisibility(View.INVISIBLE);
                    materialSelector.removeAllViews();
                } else {
                //step two, make visible and add more
                materialSelector.setVisibility(View.VISIBLE);
                materialSelector.removeAllViews();
                chooseName = v.getTag().toString();
                Log.i("moto", "Name of Menu Item "+ chooseName);
                // makeTable casts the tag back to material, which works because every category
                // button was given a material tag.
                makeTable(v.getTag());
                }

            }
        };
        //two rows of category buttons for the flipper, all sharing the same categoryListner
        LinearLayout groupOne = new LinearLayout(this);
        LinearLayout groupTwo = new LinearLayout(this);
        // Weight 1.0 shares each row's width equally among its buttons, four per row for the eight
        // categories.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);


        material[] m = material.values();
        // one button per category, the first four go into the first row
        for (int i = 0; i < m.length; i++) {
            ImageButton btn = new ImageButton(this);
            // Button art is looked up by name, so toppings gives the drawable toppingsbutton;
            // getIdentifier returns 0 when no drawable has that name.
            int resID = getResources().getIdentifier("com.sunstorm.android.pumpkin" + ":drawable/" + m[i].toString() + "button", null, null);
            btn.setBackgroundResource(resID);
            btn.setTag(m[i]);
            btn.setOnClickListener(categoryListner);
            if (i <= 3) {
                groupOne.addView(btn, lp1);
            } else {
                groupTwo.addView(btn, lp1);
            }
        }
        
        // Child 0 is the first row and child 1 the second; isFlipperOnGroupOne tracks which one is
        // showing.
        flipper.addView(groupOne);
        flipper.addView(groupTwo);
    
        flipper.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right));
        
        // Brings back the second row if it was showing before recreation.
        if(!isFlipperOnGroupOne) {
            flipper.showNext();
        }
        
        nextButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dataRepo.playTone("button_press");
                // On the first row, next slides to the second row. On the second row, it saves the
                // canvas and opens FoodHandler.
                if(isFlipperOnGroupOne) {
                    flipper.showNext();
                    isFlipperOnGroupOne = false;
                    // The interstitial is only shown on a flip while sawAd is 0. Once it is set to
                    // 1, later flips skip the ad.
                    if(sawAd == 0) {
                    showChartBoost();
                    sawAd = 1;
                    }
                }
                else {
                    //this method takes all the canvas items and saves them to the ArrayList
                    canvas.savePictureGroup();
                    // canvasHeight is forwarded together with a from extra that names this screen
                    // as maker.
                    Intent i = new Intent(FoodMaker.this, FoodHandler.class);
                    i.putExtra("canvasHeight", canvasHeight);
                    i.putExtra("from", "maker");
                    startActivity(i);
                }
            }
        });

        mirrorButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dataRepo.playTone("short_tick");
                // mirror stays 0 until an item from a layered category is placed, so the button
                // does nothing before then.
                if (mirror != 0) {
                    // While DrawPicture sets stopAddIs, adding is blocked here, the same as in the
                    // item click handler.
                    if (DrawPicture.stopAddIs)
                        return;
                    // Adds the remembered item to the layer of the currently chosen category. If
                    // the user switched categories after placing it, the item goes into the new
                    // category's layer. No dish branch exists, so nothing is added while dish is
                    // chosen.
                    if (chooseName.equals("icecream")) {
                        canvas.addPictureBack(
                                mirror,
                                canvas.getBottom(),
                                canvas.getLeft(),
                                canvas.getRight());
                        canvas.invalidate();
                    } else if (chooseName.equals("skrups")) {
                        canvas.addPictureBack1(
                                mirror,
                                canvas.getBottom(),
                                canvas.getLeft(),
                                canvas.getRight());
                        canvas.invalidate();
                    } else if (chooseName.equals("toppings")) {
                        canvas.addPictureBack2(
                                mirror,
                                canvas.getBottom(),
                                canvas.getLeft(),
                                canvas.getRight());
                        canvas.invalidate();
                    } else if (chooseName.equals("goodies")) {
                        // The goodies and grossout layers take only the drawable, while the other
                        // layers also receive the canvas bottom, left and right.
                        canvas.addPictureBack3(mirror);
                        canvas.invalidate();
                    } else if (chooseName.equals("grossout")) {
                        canvas.addPictureBack4(mirror);
                        canvas.invalidate();
                    }else if (chooseName.equals("extras")) {
                        canvas.addPictureBack6(
                                mirror,
                                canvas.getBottom(),
                                canvas.getLeft(),
                                canvas.getRight());
                        canvas.invalidate();
                    } else if (chooseName.equals("veg")) {
                        canvas.addPictureBack5(
                                mirror,
                                canvas.getBottom(),
                                canvas.getLeft(),
                                canvas.getRight());
                        canvas.invalidate();
                    }
                }
            }
        });
        
        resetButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dataRepo.playTone("delete");
                // Clears every placed picture and returns to the pink wall. Setting backgroundID
                // to -1 stops onCreate and onResume from applying the old background again.
                canvas.resetPictureQuene();
                canvas.setBackgroundResource(R.drawable.pink_wall);
                backgroundID = -1;
                canvas.invalidate();

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dataRepo.playTone("button_press");
                // On the first row, back leaves for PumpkinActivity. On the second row, it only
                // flips back to the first row.
                if(isFlipperOnGroupOne) {
                Intent i = new Intent(FoodMaker.this, PumpkinActivity.class);
                // CLEAR_TOP reuses an existing PumpkinActivity in the task and finishes the
                // activities above it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                }
                else {
                    flipper.showPrevious();
                    isFlipperOnGroupOne = true;
                }

            }
        });

        redoButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dataRepo.playTone("undo");
                canvas.redoHandle();
                canvas.invalidate();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // An IllegalArgumentException raised during detach is caught, and the flipper is stopped
        // instead of crashing.
        try {
            super.onDetachedFromWindow();
        } catch (java.lang.IllegalArgumentException e) {
            flipper.stopFlipping();
        }

    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // on first start, open the first category
        if(first) {
            materialSelector.setVisibility(View.VISIBLE);
            materialSelector.removeAllViews();    
            // chooseName must equal the material name so that later item taps land in the dish
            // branch.
            chooseName = "dish";
            makeTable(material.values()[0]);
            first = false;    
        }

        // onStart runs first and already clears this flag, so this branch only catches a flag set
        // after onStart.
        if (userHasDeleted) {
            userHasDeleted = false;
            canvas.setBackgroundResource(R.drawable.pink_wall);
            canvas.resetPictureQuene();
            System.gc();
        } else if (backgroundID > 0) {
            canvas.setBackgroundResource(backgroundID);
        } else {
            canvas.setBackgroundResource(R.drawable.pink_wall);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the relevant list
        ArrayList<Picture> allPic = dataRepo.getPictureGroup();
        // store only the resource id, coordinates and edible flag
        // of each picture.
        ArrayList<StorePicture> tempPic = new ArrayList<StorePicture>();
        // Null entries are stored as null, so indices in the saved list match the repository list.
        for (int i = 0; i < allPic.size(); i++) {
            StorePicture temp = new StorePicture();
            if(allPic.get(i)!=null) {
                temp.setCanEat(allPic.get(i).isCanEat());
                temp.setRid(allPic.get(i).getRid());
                temp.setCoordX(allPic.get(i).getCoordX());
                temp.setCoordY(allPic.get(i).getCoordY());
                tempPic.add(temp);
            } else {
                tempPic.add(null);
            }
        }

        // The list is stored under the key test, with canvasHeight beside it. The onCreate shown
        // here reloads picture groups from the repository rather than from this list.
        outState.putSerializable("test", tempPic);
        outState.putInt("canvasHeight", canvasHeight);
        // The premium flag is read again each time state is saved.
        hasPremium = MGSettings.isProductUnlocked(getApplicationContext(),
        "com.sunstorm.android.pumpkin.unlockall");
        resumeSound();
    }
    
    /**
     * The repository reloads sounds only when its sound map is empty, so repeated calls do not
     * reload sounds that are already loaded.
     */
    private void resumeSound() {
        //reload the sounds if the sound pool is empty
        if (dataRepo.getSoundPoolMap().size() == 0)
            dataRepo.resumeSound();
    }
    
    //Dynamically creates the columns/rows by spacing them properly and dynamically set pic with resource id based off of MATERIAL enum values
    //by going through each enum and take the string of the material the get the Resource ID via getResources()
    public void makeTable(Object tag){
        
        // tag must be a material value. The grid has four columns and total divided by 4 rows,
        // rounded up.
        int total = getMaterialNum((material)tag);
       
        TableLayout tableLayout = new TableLayout(this);
        int i;

        // Rounds the row count up: 8 items give 2 rows, and 9 give 3.
        if(total % 4 == 0){ 
            i = total/4; 
        } else { 
            i = total/4+1; 
        }
        for (int row = 0; row < i; row++){
            TableRow tableRow = new TableRow(this);
            int j;
            // Full rows take 4 items and the last row takes the remainder. With 10 items, row 2
            // gets 10 - 8 = 2.
            if ((total - (row*4)) > 4){
                j = 4;
            } else { 
                j =  (total - (row*4)); 
            }
            for (int col = 0; col < j; col++){
                View nextItem = createImageView((material)tag, row, col);
                // createImageView tags each thumbnail with its premium flag as a Boolean. A locked
                // thumbnail is wrapped in a RelativeLayout with the lock added after it, so the
                // lock sits on top. The lock is not clickable, so the tap still reaches the
                // thumbnail.
                if((Boolean)nextItem.getTag() && !hasPremium) { // not hasPremium(since can't access all premium items && they are premium item), draw a lock
                    ImageView lock = new ImageView(this);
                    // Each cell is a square a quarter of the display width wide, the same size as
                    // the thumbnails.
                    lock.setLayoutParams(new TableRow.LayoutParams(getWindowManager().getDefaultDisplay().getWidth()/4, getWindowManager().getDefaultDisplay().getWidth()/4));

                    lock.setScaleType(ScaleType.CENTER_INSIDE);
                    lock.setClickable(false);
                    lock.setBackgroundResource(R.drawable.blue_lock);
                    RelativeLayout ll = new RelativeLayout(this);
                    ll.addView(nextItem);
                    ll.addView(lock);
                    tableRow.addView(ll);
                } else {
                tableRow.addView(nextItem);
                }
            }    
          tableLayout.addView(tableRow);
        }
        
        // A transparent one-cell row is appended after the items, leaving blank space at the end
        // of the scrolling grid.
        TableRow empty = new TableRow(this);
        ImageView emptyView = new ImageView(this);
        emptyView.setLayoutParams(new TableRow.LayoutParams(getWindowManager().getDefaultDisplay().getWidth()/4, getWindowManager().getDefaultDisplay().getWidth()/4));

        emptyView.setScaleType(ScaleType.CENTER_INSIDE);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        empty.addView(emptyView);
        tableLayout.addView(empty);
        Log.i("Foodmaker!", "emptyview set");
        
        // A ScrollView accepts only one child, so callers clear it with removeAllViews before
        // calling makeTable.
        materialSelector.addView(tableLayout);
          
    }
     
/**
 * Builds the thumbnail for item index row*4+col of the category; for example, row 1, col 2 is item
 * 6. It tags the thumbnail with its premium flag and attaches a click handler that places the
 * item.
 */
private View createImageView(material tag, int row, int col) {
          final int position = ((row*4)+col);
          final String toString = tag.toString();
          boolean isPremium = false;
          
          int resID = -1;
          ImageView image = new ImageView(this);
          image.setLayoutParams(new TableRow.LayoutParams(getWindowManager().getDefaultDisplay().getWidth()/4, getWindowManager().getDefaultDisplay().getWidth()/4));

          image.setScaleType(ScaleType.CENTER_INSIDE);
          image.setBackgroundResource(R.drawable.item_pane_un);
        
          
        // Thumbnail names are thm_ plus a prefix plus the index, with dish using the wall prefix.
        // veg uses the extras resources and extrasList, and extras uses the veg ones, the same
        // pairing as in getMaterialNum and the click handler.
        switch (tag) {
            case dish: resID = getResources().getIdentifier("com.sunstorm.android.pumpkin" + ":drawable/thm_" + "wall" + position, null, null); image.setImageResource(resID);isPremium = ItemsList.dishList[position].Premium; break;
            case icecream: resID = getResources().getIdentifier("com.sunstorm.android.pumpkin" + ":drawable/thm_" + toString + position, null, null); image.setImageResource(resID);isPremium = ItemsList.icecreamList[position].Premium; break;
            case skrups: resID = getResources().getIdentifier("com.sunstorm.android.pumpkin" + ":drawable/thm_" + toString + position, null, null); image.setImageResource(resID);isPremium = ItemsList.skrupsList[position].Premium; break;
            case toppings: resID = getResources().getIdentifier("com.sunstorm.android.pumpkin" + ":drawable/thm_" + toString + position, null, null); image.setImageResource(resID); isPremium = ItemsList.toppingsList[position].Premium; break;
            case goodies: resID = getResources().getIdentifier("com.sunstorm.android.pumpkin" + ":drawable/thm_" + toString + position, null, null); image.setImageResource(resID); isPremium = ItemsList.goodiesList[position].Premium; break;
            case grossout: resID = getResources().getIdentifier("com.sunstorm.android.pumpkin" + ":drawable/thm_" + toString + position, null, null); image.setImageResource(resID);isPremium = ItemsList.grossoutList[position].Premium; break;
            case veg: resID = getResources().getIdentifier("com.sunstorm.android.pumpkin" + ":drawable/thm_" + "extras" + position, null, null); image.setImageResource(resID);isPremium = ItemsList.extrasList[position].Premium; break;
            case extras: resID = getResources().getIdentifier("com.sunstorm.android.pumpkin" + ":drawable/thm_" + "veg" + position, null, null); image.setImageResource(resID);isPremium = ItemsList.vegList[position].Premium; break;
            default:  resID = getResources().getIdentifier("com.sunstorm.android.pumpkin" + ":drawable/thm_" + "dish" + position, null, null); image.setImageResource(resID);isPremium = ItemsList.dishList[position].Premium; break;
        }
        
          image.setImageResource(resID);
          // makeTable reads this Boolean tag to decide on the lock overlay, and the click handler
          // reads it again.
          image.setTag(isPremium);

          image.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                    dataRepo.playTone("select_item");
                                     
                    // Any item tap closes the grid first, including a tap on a locked item.
                    materialSelector.setVisibility(View.INVISIBLE);
                    materialSelector.removeAllViews();
                    int resID = -1;
                    // while stopAddIs is set, no item is added.
                    boolean isItemPremium = (Boolean)v.getTag();
                    // showDialog(0) leads to onCreateDialog, which builds the purchase prompt; the
                    // Activity keeps that dialog and reuses it on later calls.
                    if(isItemPremium && !hasPremium){ // if the item is premium(locked) and the user don't have premium product
                        showDialog(0);
                    } else {// item is not premium(not locked) OR user has premium product
                // Full-size drawables share the thumbnail's index but drop the thm_ prefix, so
                // thm_toppings3 pairs with toppings3.
                if (!DrawPicture.stopAddIs) {
                    if (chooseName.equals("toppings")) {
                        resID = getResources().getIdentifier(
                                "com.sunstorm.android.pumpkin" + ":drawable/"
                                + "toppings" + position, null, null);
                        canvas.addPictureBack2(resID,
                                     canvas.getBottom(), 
                                     canvas.getLeft(),
                                     canvas.getRight());
                        canvas.invalidate();
                    }else if (chooseName.equals("grossout")) {
                        resID = getResources().getIdentifier(
                                "com.sunstorm.android.pumpkin" + ":drawable/"
                                + "grossout" + position, null, null);
                        canvas.addPictureBack4(resID);
                        canvas.invalidate();
                    } else if (chooseName.equals("extras")) {
                        resID = getResources().getIdentifier(
                                "com.sunstorm.android.pumpkin" + ":drawable/"
                                + "veg" + position, null, null);
                        canvas.addPictureBack6(resID,
                                     canvas.getBottom(), 
                                     canvas.getLeft(),
                                     canvas.getRight());
                        canvas.invalidate();
                    } else if( chooseName.equals("veg")) {
                        resID = getResources().getIdentifier(
                                "com.sunstorm.android.pumpkin" + ":drawable/"
                                + "extras" + position, null, null);
                        canvas.addPictureBack5(resID,
                                canvas.getBottom(), 
                                canvas.getLeft(), 
                                canvas.getRight());
                        canvas.invalidate();
                    } else if (chooseName.equals("goodies")) {
                        resID = getResources().getIdentifier(
                                "com.sunstorm.android.pumpkin" + ":drawable/"
                                + "goodies" + position, null, null);
                        canvas.addPictureBack3(resID);
                        canvas.invalidate();
                    } else if (chooseName.equals("dish")) {
                        // Dish items come from the wall drawables. The names tested below are
                        // placed as pictures on the canvas, and every other wall replaces the
                        // background.
                        resID = getResources().getIdentifier(
                                "com.sunstorm.android.pumpkin" + ":drawable/"
                                + "wall" + position, null, null);
                        String name = getResources().getResourceEntryName(
                                resID);
                        // For position 4 the name is wall4, which matches, so it is placed with
                        // addPic. For position 0, wall0 matches none of the tests, so it becomes
                        // the background.
                        if (name.contains("wall4") || name.contains("wall5") || name.contains("wall3") ||
                            name.contains("wall12") || name.contains("wall13") || name.contains("wall14") ||
                            name.contains("wall15") || name.contains("wall16") || name.contains("wall17") ||
                            name.contains("wall18") || name.contains("wall19") || name.contains("wall17") ||
                            name.contains("wall18") || name.contains("wall19") || name.contains("wall20") ||
                            name.contains("wall21") || name.contains("wall22")) {
                            canvas.addPic(resID);
                        } else {
                            // Keeping the id in backgroundID lets onCreate and onResume apply this
                            // background again after recreation or on return from another screen.
                            backgroundID = resID;
                            canvas.addBackground(resID);
                            canvas.setBackgroundResource(
                                    resID);
                            canvas.invalidate();
                        }
                    } else if (chooseName.equals("skrups")) {
                        resID = getResources().getIdentifier(
                                "com.sunstorm.android.pumpkin" + ":drawable/"
                                + "skrups" + position, null, null);
                        canvas.addPictureBack1(resID,
                                canvas.getBottom(), 
                                canvas.getLeft(), 
                                canvas.getRight());
                        canvas.invalidate();
                    } else if (chooseName.equals("icecream")) {
                        resID = getResources().getIdentifier(
                                "com.sunstorm.android.pumpkin" + ":drawable/"
                                + "icecream" + position, null, null);                      
                        canvas.addPictureBack(resID,
                                canvas.getBottom(), 
                                canvas.getLeft(), 
                                canvas.getRight());
                        canvas.invalidate();
                    }
                }

                // Only layered categories update the mirror. Dish taps, locked items and blocked
                // adds all leave the previous mirror item in place.
                if (DrawPicture.stopAddIs == false
                        &&  (chooseName.equals("goodies")
                                || chooseName.equals("icecream")
                                || chooseName.equals("grossout")
                                || chooseName.equals("extras")
                                || chooseName.equals("veg") 
                                || chooseName.equals("toppings") 
                                || chooseName.equals("skrups"))) {

                    mirror = resID;
                    mirrorButton.setScaleType(ScaleType.CENTER_INSIDE);
                    // The mirror button shows the placed item scaled to 40 percent, so a 200 by
                    // 150 bitmap becomes 80 by 60.
                    final float scale = 0.4f;
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    Bitmap bmp = BitmapFactory.decodeResource(
                            getResources(), resID);
                    Bitmap newbm = Bitmap.createBitmap(
                            bmp,
                            0,
                            0,
                            bmp.getWidth(),
                            bmp.getHeight(),
                            matrix, 
                            true);
                    mirrorButton
                            .setImageBitmap(newbm);
                            }
                    }
                }
            });
          // These statics are written for every thumbnail built, so they hold the canvas bounds
          // from the time the latest grid was made.
          mButtom = canvas.getBottom();
          mRight = canvas.getRight();
          mLeft = canvas.getLeft();
          return image;
    
}

//returning ItemList arrays length whichever the argument{dish,icecream,skrups,..}
private int getMaterialNum(material tag){
    int rc;
    // veg counts extrasList and extras counts vegList, the same pairing createImageView uses, so
    // the row count matches the lists it indexes.
    switch(tag) {
        case dish: rc = ItemsList.dishList.length; break;
        case icecream: rc = ItemsList.icecreamList.length; break;
        case skrups: rc = ItemsList.skrupsList.length; break;
        case toppings: rc = ItemsList.toppingsList.length; break;
        case goodies: rc = ItemsList.goodiesList.length; break;
        case grossout: rc = ItemsList.grossoutList.length; break;
        case veg: rc = ItemsList.extrasList.length; break;
        case extras: rc = ItemsList.vegList.length; break;
        default: rc = ItemsList.dishList.length;break;
    }
    return rc;
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returns true for keys handled here so the system skips its own handling; other keys return
    // false.
    boolean rc = true;

    switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:   
            dataRepo.playTone("button_press");
            // The hardware back key always finishes the screen, unlike the on-screen back button,
            // which first flips back to the first row.
            finish(); 
            break;
        case KeyEvent.KEYCODE_VOLUME_UP:
            // The volume keys change the music stream and show the system volume UI.
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            break;
        case KeyEvent.KEYCODE_VOLUME_DOWN:
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            break;
        default:
            rc = false;
        }
    return rc;
}

@Override
public void onStart() {
    postAchievements = 1;
    super.onStart();
    // Sets PumpkinActivity's static state to moreGamesButton each time this screen starts.
    PumpkinActivity.state = "moreGamesButton";

    // Same clear-on-delete as in onResume; it runs before onResume, so it normally sees the flag
    // first.
    if (userHasDeleted) {
        userHasDeleted = false;
        canvas.setBackgroundResource(R.drawable.pink_wall);
        canvas.resetPictureQuene();
        System.gc();
    }
}

@Override
protected void onStop() {
    super.onStop();
    // Requests a garbage collection each time the screen is hidden.
    System.gc();
}

@Override
protected void onDestroy() {
    super.onDestroy();
    // Removes the canvas from the mainad layout when the activity is destroyed.
    relativeLayout.removeView(canvas);
}

public void postToast(String st){
    
    // Shows the custom toast only once per activity instance. sawIt starts true and is set false
    // after the first toast, so later calls do nothing.
    if(sawIt == true){
        LayoutInflater li = getLayoutInflater();
        // Inflates the custom toast layout, then fills in the app icon and the given text before
        // showing it briefly, centred vertically.
        View layout = li.inflate(R.layout.customtoast, (ViewGroup)findViewById(R.id.toast_layout_root));
        ImageView image = (ImageView) layout.findViewById(R.id.ofimage);
        image.setImageResource(R.drawable.icon);
        TextView text = (TextView) layout.findViewById(R.id.oftextpop);
        text.setText(st);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
        sawIt = false;
    }
}

@Override
protected Dialog onCreateDialog(int id) {
    // Every dialog id gets the same purchase prompt; this class only requests id 0.
    String title = "You don't own this item.  Would you like to buy this?";
    String message = "Purchasing this feature will unlock all Pumpkin making items and turn off all the ads.";
    return createDialog(title,message);
}

private Dialog createDialog(String title, String message) {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    // The dialog is not cancelable, so the user has to pick one button: NO just closes it, and YES
    // opens the StoreManager screen.
    builder.setTitle(title).setMessage(message).setCancelable(false)
            .setNegativeButton("NO", null)
            .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent intent = new Intent(FoodMaker.this,StoreManager.class);
                    startActivity(intent);

                }
            });

    return builder.create();
}

/*
 * read the picture groups from the data repository
 */

public void getPictureGroup() {
    // Reassigns all eight list fields from the repository getters. The getter numbers do not
    // follow the field suffixes, so allPicBack takes getPictureGroup9 and allPicBack1 takes
    // getPictureGroup2.
    allPic = dataRepo.getPictureGroup();
    allPicBack = dataRepo.getPictureGroup9();
    allPicBack1 = dataRepo.getPictureGroup2();
    allPicBack2 = dataRepo.getPictureGroup3();
    allPicBack3 = dataRepo.getPictureGroup4();
    allPicBack4 = dataRepo.getPictureGroup5();
    allPicBack5 = dataRepo.getPictureGroup6();
    allPicBack6 = dataRepo.getPictureGroup7();
}

// ChartBoost Monetization
public void showChartBoost() {

    // Uses the shared ChartBoost instance, binds it to this activity, sets the app id and
    // signature, then loads an interstitial for the Second Items location.
    ChartBoost cb = ChartBoost.getSharedChartBoost();
    cb.setContext(this);
    cb.setAppId("YOUR_CHARTBOOST_APP_ID");
    cb.setAppSignature("YOUR_CHARTBOOST_APP_SIGNATURE");
    cb.loadInterstitial("Second Items");
}

}
