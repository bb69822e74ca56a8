/*
 * Shows a picture that was saved earlier, named by a file name and sized by a width and a canvas
 * height that come from the launching intent or from saved state, inside an EatFridgeView, and
 * offers actions on it. The trash action clears the view and deletes the file from app storage.
 * The fridge action writes the view's bitmap back to that same file. The mail and upload actions
 * first call savaEatPic, which draws the picture over the wall background into facebook.png on
 * external storage, and only then send or read that file. Session listeners are added in onCreate
 * and removed in onDestroy, and a successful login starts the upload.
 */
package com.game.pumpkinmaker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.facebook.BaseRequestListener;
import com.facebook.LoginButton;
import com.facebook.SessionEvents;
import com.facebook.SessionStore;
import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.Util;
import com.game.pumpkinmaker.data.DataRepository;
import com.game.pumpkinmaker.ui.EatFridgeView;
import com.sunstorm.android.library.MGSettings;
import com.sunstorm.android.library.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * The activity handling the eat page, where the user can discard, store or mail the picture
 */
public class FridgeEat extends Activity {

	private DataRepository dataRepo;
	private ImageButton backBtn;;
	private ImageButton adsBtn;

	private ImageButton garbageBoxBtn;
	private ImageButton mailBtn;
	private RelativeLayout relativeLayout;
	
	private EatFridgeView handlerView;
	/**
	 * File name relative to the app files directory; the view loads it, the trash action deletes
	 * it and the fridge action rewrites it, all under this one name.
	 */
	private String selectedFile;
	/**
	 * Width and canvasHeight go to handlerView.initial; they are -1 when the launching intent
	 * lacks the extra.
	 */
	private int width;
	private ImageButton fridgeBtn;
	private boolean hasPremium;
	
	
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	private LoginButton facebookLinkBtn;
    private AsyncFacebookRunner mAsyncRunner;
    private Facebook mFacebook;
    // signed up with SessionEvents in onCreate, and taken off again in onDestroy
    private SampleAuthListener authListener = new SampleAuthListener();
    private SampleLogoutListener logoutListener = new SampleLogoutListener();
    
    
	/**
	 * Replaced in onCreate by getFilesDir() plus a slash, so deletes target the same directory
	 * that openFileOutput writes to.
	 */
	private String savedFilePath = "data/data/com.sunstorm.android.pumpkin/files/";
	/**
	 * Static and computed once when the class loads; both mail and upload read facebook.png from
	 * this directory.
	 */
	public static String outpath = Environment.getExternalStorageDirectory().toString()+"/sundaemaker";
	private int canvasHeight;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater mInflater = LayoutInflater.from(this
				.getApplicationContext());
		View v = mInflater.inflate(R.layout.fridgeeat, null);
		setContentView(v);
		
		dataRepo = (DataRepository) getApplicationContext();
		savedFilePath = getFilesDir() + "/";
		

		relativeLayout = (RelativeLayout) findViewById(R.id.frame1);
		adsBtn = (ImageButton) findViewById(R.id.adsBtn1);
		backBtn = (ImageButton) findViewById(R.id.backBtn1);
		garbageBoxBtn = (ImageButton) findViewById(R.id.garbageBoxBtn1);
		mailBtn = (ImageButton) findViewById(R.id.mailBtn1);
		fridgeBtn = (ImageButton)findViewById(R.id.fridgeBtn1);
		//the handlerview shows the selected picture
		handlerView = (EatFridgeView)findViewById(R.id.canvasEatHandler);
		handlerView.setBackgroundResource(R.drawable.pink_wall);	    
		  
		mFacebook = new Facebook(APP_ID);
		mAsyncRunner = new AsyncFacebookRunner(mFacebook);
		facebookLinkBtn = (LoginButton) findViewById(R.id.facebookBtn1);
		facebookLinkBtn.init(this, mFacebook);
		  
		// The stored session is restored before the listeners are added, so that the login button
		// starts from the saved login state.
		SessionStore.restore(mFacebook, this);
	    SessionEvents.addAuthListener(authListener);
	    SessionEvents.addLogoutListener(logoutListener);
	    
	    hasPremium = MGSettings.isProductUnlocked(getApplicationContext(),"com.sunstorm.android.pumpkin.unlockall");
	    if(hasPremium){
	    	hasPremium = true;
	    }else{
	    	hasPremium = false;
	    }
	    // Saved state wins over the intent on recreation, and sounds are reloaded only in that
	    // case, and only if the repository's sound map is null or empty.
	    if(savedInstanceState != null){
	    	selectedFile = savedInstanceState.getString("selectedFile");
	    	width = savedInstanceState.getInt("width");
	    	canvasHeight = savedInstanceState.getInt("canvasHeight");
	    	resumeSound();
	    } else{
	    	Intent i = getIntent();
		    selectedFile = i.getStringExtra("selectedFile");
		    width = i.getIntExtra("width", -1);
		    canvasHeight = i.getIntExtra("canvasHeight", -1);
	    }
	    // The view must be given the file and its size before invalidate, because drawing depends
	    // on that setup.
	    handlerView.initial(selectedFile, canvasHeight, width);
	    handlerView.invalidate();
	    /*
	     * The following buttons handle the navigation in the page
	     */
	    
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dataRepo.playTone("button_press");
				finish();
			}
			});
		
		 adsBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dataRepo.playTone("button_press");
					Intent i = new Intent(FridgeEat.this, PumpkinActivity.class);
	            	  	// With CLEAR_TOP, if PumpkinActivity is already in the back stack, the
	            	  	// activities above it are closed; this one also finishes itself.
	            	  	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            	  	startActivity(i);
	            	  	finish();
				}
			});
		 /*
		  * this button handles the garbage box event and deletes the stored file of the picture
		  */
		  garbageBoxBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dataRepo.playTone("throw_in_trash");
					// The view is marked as garbage first; isGarbage then stops the fridge button
					// from writing the deleted file back.
					handlerView.garbageHandle();
					handlerView.invalidate();
					if(selectedFile != null){
						File f = new File(savedFilePath+selectedFile);
						if(f.exists()){
							f.delete();
						}
					}
				}
			});
		  
		  fridgeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dataRepo.playTone("freezer");
					// After the trash action, pressing the fridge button plays the sound but saves
					// nothing.
					if(!handlerView.isGarbage()){
						saveBitmapToFridge();
					}
				}
			});
		
		  mailBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dataRepo.playTone("short_tick");
					// The mail chooser opens only when savaEatPic returned 0, so the attached file
					// has just been written to outpath.
					if(savaEatPic() != -1)
					{
						  Intent intent = new Intent(Intent.ACTION_SEND);
					       File file = new File(outpath+ File.separator+ "facebook.png");
					       intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"me@mail.example"});
					       intent.putExtra(Intent.EXTRA_TEXT, "send picture to email");
					       intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
					       intent.setType("image/png");
					       Intent mailer = Intent.createChooser(intent, "send to mail");
					       startActivity(mailer); 
					}
				}
			});
		
	}// end of onCreate function
	
	
	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// These keys must match the ones read back in onCreate.
		bundle.putString("selectedFile", selectedFile);
		bundle.putInt("width", width);
		bundle.putInt("canvasHeight", canvasHeight);
		hasPremium = MGSettings.isProductUnlocked(getApplicationContext(),  
				"com.sunstorm.android.pumpkin.unlockall");
	}
	
	
	@Override
	protected void onDestroy() {
		// Without removing the listeners, SessionEvents would keep calling into this destroyed
		// activity.
		SessionEvents.removeAuthListener(authListener);
		SessionEvents.removeLogoutListener(logoutListener);
		super.onDestroy();
	}
	
	
	private void resumeSound(){
		if(dataRepo.getSoundPoolMap() == null || dataRepo.getSoundPoolMap().size() == 0 ){
			dataRepo.resumeSound();
		}
	}
	
	
	/*
	 *  when the user stored the bitmap to the fridge  
	 */
	protected void saveBitmapToFridge() {
		try {
			Bitmap bitmap = handlerView.getStoreBitmap();
			// MODE_PRIVATE replaces any existing content, so the file under selectedFile is
			// overwritten with the current bitmap as a PNG. A null selectedFile or null bitmap
			// throws, and the exception is only printed.
			FileOutputStream os  = FridgeEat.this.openFileOutput(selectedFile, MODE_PRIVATE);
			if (bitmap.compress(Bitmap.CompressFormat.PNG, 80, os)) {
				os.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/*
	 *  draws the picture over the background and saves it as facebook.png under outpath
	 */
	private int savaEatPic()
	{
		// Returns 0 on success. It returns -1 when the view has no bitmap, which also shows an
		// alert, or when an IOException occurs.
		try{
	    	Bitmap storeBitmap = handlerView.getStoreBitmap();
	    	if(storeBitmap == null){
	    		new AlertDialog.Builder(this).setMessage("picture not exist").setPositiveButton("OK", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                }

	            }).show();
	    		return -1;
	    	}
	    	// The composite has the stored bitmap's size, and anything drawn beyond it is clipped.
	    	Bitmap newb = Bitmap.createBitmap(storeBitmap.getWidth(), storeBitmap.getHeight(), Bitmap.Config.ARGB_8888);    
	        Canvas tempCanvas = new Canvas(newb); 

	        int backgroundID = handlerView.getBackgroundID();
				// A background ID of -1 from the view means none was chosen, so the default pink
				// wall is used.
				if(backgroundID == -1){
					backgroundID = R.drawable.pink_wall;
				}

	        if(backgroundID != -1){
	    	    	BitmapFactory.Options opt = new BitmapFactory.Options();
	    	        // RGB_565 uses 2 bytes per pixel instead of 4.
	    	        opt.inPreferredConfig = Bitmap.Config.RGB_565;
	    	        opt.inPurgeable = true;
	    	        opt.inInputShareable = true;
	    	        InputStream is = this.getResources().openRawResource(backgroundID);
	    	        Bitmap backgroundBitmap = BitmapFactory.decodeStream(is, null, opt);	
	    	        is.close();
	    	        int contentTop = this.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();   
	    	        int contentButtom = this.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getBottom(); 

	    	        Matrix matrix = new Matrix();
	    	        // The width is scaled to the stored picture and the height to the content
	    	        // area. Example: a stored width of 480 and a background width of 320 give
	    	        // scaleX 1.5, and a content area spanning 0 to 800 over a background height of
	    	        // 480 gives scaleY about 1.67.
	    	        float scaleX = (float)storeBitmap.getWidth()/backgroundBitmap.getWidth();
	    	        float scaleY = (float)(contentButtom-contentTop)/backgroundBitmap.getHeight();
	    	        matrix.postScale(scaleX, scaleY);
	    	         Bitmap dstbmp = Bitmap.createBitmap(backgroundBitmap, 0, 0,  
	    	        		 backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), matrix, true);
	    	        
	    	        tempCanvas.drawBitmap(dstbmp, 0, 0, null); 
	    	    }
	        
	        // The picture is drawn after the background so that it sits on top.
	        tempCanvas.drawBitmap(storeBitmap, 0, 0, null);  
	        tempCanvas.save(Canvas.ALL_SAVE_FLAG);			
			tempCanvas.restore();
	    	
			// mkdir creates only the last directory level.
			File filepath =  new File(outpath);
			 if(!filepath.exists()){
				 filepath.mkdir();
			 }
			 
	         FileOutputStream fos;
	   
				// The fixed name means each call overwrites the previous composite.
				fos = new FileOutputStream(outpath + File.separator+ "facebook.png");
				 newb.compress(Bitmap.CompressFormat.PNG, 80,fos);
			     fos.flush();
			     fos.close();
			 	
	         }
	         catch (IOException e) {
				e.printStackTrace();
				return -1;
			}
		return 0;		
	}
				
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		  // Passes results to the Facebook object so that a login started by the login button can
		  // finish.
		  mFacebook.authorizeCallback(requestCode, resultCode, data);
		}

		
		public class SampleAuthListener implements SessionEvents.AuthListener {

		    public void onAuthSucceed() {
		    	// A successful login uploads the current picture right away.
		    	uploadPic();
		    }

		    public void onAuthFail(String error) {
		        
		    }
		}
		
		public class SampleLogoutListener implements SessionEvents.LogoutListener {
		    public void onLogoutBegin() {
		       
		    }
		    
		    public void onLogoutFinish() {
		       
		    }
		}
		


		public class SampleUploadListener extends BaseRequestListener {

		    public void onComplete(final String response, final Object state) {
		        JSONObject jsonObject;
		        try {
		                // Expects a JSON reply with a src field; a parse error or an API error is
		                // only printed.
		                jsonObject = Util.parseJson(response);
		                final String src = jsonObject.getString("src");
		                // The runner calls back on its worker thread, so the log step is posted to
		                // the UI thread.
		                FridgeEat.this.runOnUiThread(new Runnable() {
		                    public void run() {
		                        Log.i("test", "Hello there, photo has been uploaded at \n" + src);
		                    }
		                });
		        } catch (JSONException e) {
		            e.printStackTrace();
		        } catch (FacebookError e) {
		            e.printStackTrace();
		        }
		    }
		}
		
		public void uploadPic(){
			
			Bundle params = new Bundle();
		    // The method parameter names the REST call, and the PNG bytes go under picture.
		    params.putString("method", "photos.upload");
		    if(savaEatPic() != -1){
		    	 try {
		    	     	FileInputStream is = new FileInputStream(new File(outpath + File.separator+ "facebook.png"));
		    	     	
		    	     	// The whole composite file is read into one array before it is added to
		    	     	// the request.
		    	     	byte[] imgData = new byte[is.available()];
		    	     	is.read(imgData);
		    	     	is.close();
		    	     		params.putByteArray("picture", imgData);
		    	    		mAsyncRunner.request(null, params, "POST", new SampleUploadListener(), null);
		    	     	
		    	     	
		    	 } catch(Exception e) {
		    	        e.printStackTrace();
		    	 }
		    }
		}
	
		 @Override
	     public boolean onKeyDown(int keyCode, KeyEvent event) {
			 // Only the back key is consumed, and it plays the press tone and closes the page;
			 // other keys return false so that the system handles them.
			 boolean isHandled = false;
			 switch(keyCode) {
			 case KeyEvent.KEYCODE_BACK:
				 isHandled = true;
				 dataRepo.playTone("button_press");
				 finish();
				 break;
			 }
			 return isHandled;
		 }

  
}
